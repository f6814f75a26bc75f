/*
 * Drives a topic screen opened with id 601 against the test server, which every test starts first.
 * The test waits for the topic title and two article rows, then lays the list out so its rows
 * exist and clicks the second row. It then builds the activity that click started from the
 * captured intent and checks the article's title, author and date. Only the intent passes from one
 * screen to the next; the article screen shows nothing unless it is built from it.
 */
package com.book.hydrogenEnergy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A topic lists its articles; tapping one opens the article to read.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, since both screens load their content from it.
        TestServer.start();
    }

    @Test
    public void readsAnArticleOfTheTopic() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkDetailsActivity.class).putExtra("id", "601");
        TalkDetailsActivity topic = Robolectric.buildActivity(TalkDetailsActivity.class, intent).setup().get();
        RecyclerView articles = topic.findViewById(R.id.lv_content);
        TextView topicTitle = topic.findViewById(R.id.tv_title);
        // Both parts of the condition are needed: the list and the title can be filled by separate
        // answers, so waiting on one alone could read the other while it is still empty.
        TestServer.await(() -> articles.getAdapter().getItemCount() == 2 && topicTitle.length() > 0);
        assertEquals("氢能产业发展建言", topicTitle.getText().toString());

        // Until a measure and layout pass has run, the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition returns null.
        layOut(articles);
        View row = articles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("推动绿氢规模化应用", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();

        // The click only records a start request; the next screen is created by hand from this
        // intent below.
        Intent opened = shadowOf(topic).getNextStartedActivity();
        assertEquals(TalkArticleActivity.class.getName(), opened.getComponent().getClassName());
        TalkArticleActivity article = Robolectric.buildActivity(TalkArticleActivity.class, opened).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        TestServer.await(() -> title.length() > 0);
        assertEquals("推动绿氢规模化应用", title.getText().toString());
        assertEquals("赵博士", ((TextView) article.findViewById(R.id.tv_author)).getText().toString());
        assertEquals("2024-04-03", ((TextView) article.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * Lays the view out at a fixed 1080 by 1920 pixels with EXACTLY specs, so the short list here
     * binds its rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
