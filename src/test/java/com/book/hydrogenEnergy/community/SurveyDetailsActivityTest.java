/*
 * Answers survey 621 under Robolectric and the stub server, then checks the scored result and the
 * ranking. Once the intro page is in, tapping the join control shows the questions. Each option is
 * a CheckBox inside a nested list, ticked through tap, which presses the box around the click.
 * Submitting finishes the activity, shows a toast and starts the result page; a second open then
 * shows the user's own result and ranking. The second test logs in as user 3 and removes that
 * user's submission afterwards so the ranking's participant count holds for other tests.
 */
package com.book.hydrogenEnergy.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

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
 * Answering a survey, then seeing my result (score, wrong answers) and my place in the ranking; a
 * changed answer scored as the last choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyDetailsActivityTest {

    /**
     * Every test begins logged in as user 1; the second test switches users itself.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void answersTheSurveyAndSeesTheResult() throws Exception {
        SurveyDetailsActivity activity = open();
        RecyclerView questions = questions(activity);
        // By the second test, the right answers are option 1, option 0 and option 0. Here question
        // 2 gets option 1, so one of three is wrong.
        tap(option(questions, 0, 1));
        tap(option(questions, 1, 0));
        tap(option(questions, 2, 1));
        // btn_right submits the ticked answers.
        activity.findViewById(R.id.btn_right).performClick();
        // The activity finishes on a successful submit, so that is awaited before the toast and
        // the next activity are checked.
        TestServer.await(activity::isFinishing);
        TestServer.await(() -> "提交成功".equals(toastText()));
        // Submitting also starts the result page, read from what Robolectric recorded.
        assertEquals(SurveyResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity reloads the survey now that user 1 has answered it.
        SurveyDetailsActivity again = open();
        View mine = again.findViewById(R.id.ll_my);
        // ll_my becomes visible only after the load, so the wait keeps the click below from
        // landing too early.
        TestServer.await(() -> mine.getVisibility() == View.VISIBLE);
        again.findViewById(R.id.tv_join).performClick();
        TextView count = again.findViewById(R.id.tv_num);
        TestServer.await(() -> count.getText().length() > 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_result).getVisibility());
        // The result counts all three questions, answered or not.
        assertEquals("本次练习：3道", count.getText().toString());
        assertEquals("答错：1 道", ((TextView) again.findViewById(R.id.tv_wrong)).getText().toString());
        // Both tests' expectations fit ten points a question: one wrong of three gives 20 here,
        // and all three right give 30 in the next test.
        assertEquals("得分：20 分", ((TextView) again.findViewById(R.id.tv_result_score)).getText().toString());

        again.findViewById(R.id.tv_rank).performClick();
        RecyclerView ranking = again.findViewById(R.id.lv_rank);
        // Two rows: the seeded user 2 and user 1's new submission.
        TestServer.await(() -> ranking.getAdapter().getItemCount() == 2);
        assertEquals("共 2 人参与", ((TextView) again.findViewById(R.id.tv_join_num)).getText().toString());
        // These fields show user 1's own place and score, apart from the list rows.
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_rank_num)).getText().toString());
        assertEquals("张三", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("20分", ((TextView) again.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void aChangedAnswerIsScoredAsTheLastChoice() throws Exception {
        // Overrides the login from setUp, so these answers belong to user 3 and not user 1.
        TestServer.logIn("3");
        try {
            SurveyDetailsActivity activity = open();
            RecyclerView questions = questions(activity);
            // every answer right, the last two after a wrong first choice
            tap(option(questions, 0, 1));
            // Question 1 is ticked twice, first 1 then 0; only the last choice should count.
            tap(option(questions, 1, 1));
            tap(option(questions, 1, 0));
            tap(option(questions, 2, 1));
            tap(option(questions, 2, 0));
            activity.findViewById(R.id.btn_right).performClick();
            TestServer.await(activity::isFinishing);

            // The result page is built directly from an intent, not from the recorded one.
            Intent result = new Intent(RuntimeEnvironment.getApplication(), SurveyResultActivity.class).putExtra("id", "621");
            SurveyResultActivity sheet = Robolectric.buildActivity(SurveyResultActivity.class, result).setup().get();
            TextView score = sheet.findViewById(R.id.tv_result_score);
            TestServer.await(() -> score.length() > 0);
            // Thirty points means both changed questions were scored by their final choice.
            assertEquals("得分：30 分", score.getText().toString());
        } finally {
            // the survey's ranking counts everyone who sent it: user 3's answers go again
            StubServer.store().rows("surveyCommit").removeIf(c -> "3".equals(c.get("userId").getAsString()));
        }
    }

    /**
     * Builds a fresh SurveyDetailsActivity for survey 621; each call makes a new instance.
     */
    private static SurveyDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyDetailsActivity.class).putExtra("id", "621");
        return Robolectric.buildActivity(SurveyDetailsActivity.class, intent).setup().get();
    }

    // the survey's questions, shown by 参与 once its introduction is in
    private static RecyclerView questions(SurveyDetailsActivity activity) throws InterruptedException {
        // The join control works only after the intro HTML is loaded, which the WebView shadow
        // reports through its last loadDataWithBaseURL data.
        WebView intro = activity.findViewById(R.id.wb_content);
        TestServer.await(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        activity.findViewById(R.id.tv_join).performClick();
        RecyclerView questions = activity.findViewById(R.id.lv_question);
        // Survey 621 has three questions; they are laid out so their rows and nested option lists
        // exist.
        TestServer.await(() -> questions.getAdapter().getItemCount() == 3);
        layOut(questions);
        return questions;
    }

    private static CheckBox option(RecyclerView questions, int question, int option) {
        // Each question row holds its own RecyclerView of options under ll_choose; it is laid out
        // with its parent, so its holders exist.
        RecyclerView options = questions.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.ll_choose);
        // The option row's item view is itself the CheckBox.
        return (CheckBox) options.findViewHolderForAdapterPosition(option).itemView;
    }

    // A finger press: the option list only takes changes made while the box is pressed.
    private static void tap(CheckBox box) {
        // Pressed is set only for the click and reset after, so a later programmatic change is not
        // taken as the user's.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    // The text of the latest toast: a plain Toast's text, or the text in the view of a toast that
    // shows its own view (com.blankj ToastUtils).
    private static String toastText() {
        // No toast yet gives null, which the await treats as not matched and keeps waiting.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Robolectric records text only for toasts made with text; a toast with its own view gives
        // null here.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text != null ? text.toString() : textIn(toast.getView());
    }

    /**
     * Searches the view tree depth first and returns the text of the first TextView found.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            // Children are tried in order; the first non-null text wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        // Null when the view is neither a TextView nor a group holding one, including a null view.
        return null;
    }
}
