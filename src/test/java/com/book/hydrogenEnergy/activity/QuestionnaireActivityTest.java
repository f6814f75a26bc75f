/*
 * Robolectric tests of QuestionnaireActivity for survey 611, with the server started and user 1
 * logged in before each test. They lay the question list out by hand, tap options through tap so
 * the option list accepts them, press send and wait for the activity to finish. The first test
 * then opens the survey again and expects the send button to be hidden. The second test reads what
 * the server stored for user 2 and checks which option ids were kept for the first question.
 */
package com.book.hydrogenEnergy.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Answering a survey: pick the options, send, and the survey no longer offers sending again; a
 * changed one-answer choice is sent as the last choice alone.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        // Clears the session, so the next test starts with no user logged in.
        SPUtils.getInstance().clear();
    }

    @Test
    public void answersAndSendsTheSurvey() throws Exception {
        // The activity takes the survey id from the id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class).putExtra("id", "611");
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        RecyclerView questions = activity.findViewById(R.id.lv_question);
        // Survey 611 has two questions; the count reaching 2 means the server's answer has
        // arrived.
        TestServer.await(() -> questions.getAdapter().getItemCount() == 2);
        View send = activity.findViewById(R.id.btn_right);
        // Sending is offered because user 1 has not sent this survey yet.
        assertEquals(View.VISIBLE, send.getVisibility());

        // Laid out by hand, so findViewHolderForAdapterPosition finds the rows and their nested
        // option lists.
        layOut(questions);
        assertEquals("1.您是否了解氢燃料电池？", ((TextView) row(questions, 0).findViewById(R.id.tv_title)).getText().toString());
        CheckBox known = option(questions, 0, 0);
        assertEquals("了解", known.getText().toString());
        tap(known);
        tap(option(questions, 1, 1));
        tap(option(questions, 1, 2));

        send.performClick();
        // The activity finishes after a successful send, so waiting for isFinishing waits for the
        // server's answer.
        TestServer.await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A second activity with the same intent loads the survey again, now with user 1's answers
        // stored.
        QuestionnaireActivity again = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        View sendAgain = again.findViewById(R.id.btn_right);
        // The hidden send button is how the activity marks a survey that was already sent.
        TestServer.await(() -> sendAgain.getVisibility() == View.GONE);
    }

    @Test
    public void aChangedChoiceIsSentAlone() throws Exception {
        // Replaces setUp's session, so this test sends as user 2 and its stored answers can be
        // told apart from user 1's.
        TestServer.logIn("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class).putExtra("id", "611");
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        RecyclerView questions = activity.findViewById(R.id.lv_question);
        TestServer.await(() -> questions.getAdapter().getItemCount() == 2);
        layOut(questions);
        // Option 0 and then option 1 of the first question, then option 0 of the second.
        tap(option(questions, 0, 0));
        tap(option(questions, 0, 1));
        tap(option(questions, 1, 0));

        activity.findViewById(R.id.btn_right).performClick();
        TestServer.await(activity::isFinishing);
        // what the stand-in stored for question 611: the options user 2 sent for it
        StringBuilder first = new StringBuilder();
        // Goes through every stored commit and keeps those of survey 611 sent by user 2.
        for (JsonObject sent : StubServer.store().rows("surveyCommit")) {
            if ("611".equals(sent.get("surveyId").getAsString()) && "2".equals(sent.get("userId").getAsString())) {
                for (JsonElement answer : sent.getAsJsonArray("selectedList")) {
                    // Only answers whose questionId is 611 are kept, and their optionId values are
                    // joined in order.
                    if ("611".equals(answer.getAsJsonObject().get("questionId").getAsString())) {
                        first.append(answer.getAsJsonObject().get("optionId").getAsString());
                    }
                }
            }
        }
        // The joined values must be exactly 6112, so any extra id sent for that question fails the
        // test.
        assertEquals("6112", first.toString());
    }

    private static View row(RecyclerView questions, int position) {
        return questions.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox option(RecyclerView questions, int question, int option) {
        // Each question row holds its own RecyclerView of options, and each option's item view is
        // the CheckBox itself.
        RecyclerView options = row(questions, question).findViewById(R.id.ll_choose);
        return (CheckBox) options.findViewHolderForAdapterPosition(option).itemView;
    }

    // A finger press: the option list only takes changes made while the box is pressed.
    private static void tap(CheckBox box) {
        // The pressed state is set only around the click and cleared afterwards, so every tap
        // starts unpressed.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private static void layOut(View view) {
        // Measured EXACTLY at 1080 by 1920 pixels, so the list lays out like a phone screen
        // whatever its parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
