/*
 * Covers TopicList2Activity and TopicDetailsActivity. The list test waits for 2 topics on the
 * first tab and 1 on the second, then taps a topic. It checks that TopicDetailsActivity starts,
 * builds it from the captured intent, and checks its title, keywords and books. The second test
 * logs in, opens topic "601" directly and taps its second book to reach BookDetail2Activity. The
 * third test checks that JumpUtils.goTopic with 1 lands on the second tab's list. tearDown clears
 * SPUtils so the login made by one test does not carry over.
 */
package com.book.hydrogenEnergy.book.topic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.book.BookDetail2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The topic list's second tab, and a topic opened from it with its keywords and books; a topic's
 * book opened.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicList2ActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void opensATopicFromTheList() throws Exception {
        TopicList2Activity list = Robolectric.buildActivity(TopicList2Activity.class).setup().get();
        RecyclerView topics = list.findViewById(R.id.lv_content);
        // The first tab loads 2 topics into the same RecyclerView that later shows the second tab.
        TestServer.await(() -> topics.getAdapter().getItemCount() == 2);
        assertEquals("氢能基础知识", text(topics, 0, R.id.tv_title));

        list.findViewById(R.id.tv_tab_2).performClick();
        // The tab click reloads the shared list; the new count, 1, shows the reload has happened.
        TestServer.await(() -> topics.getAdapter().getItemCount() == 1);
        assertEquals("燃料电池汽车系列", text(topics, 0, R.id.tv_title));
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The component class name shows which screen the row click started, without starting it.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen is built from the list's own intent, so its title shows only what the
        // list passed along.
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, opened).setup().get();
        assertEquals("燃料电池汽车系列", ((TextView) topic.findViewById(R.id.tv_top_title)).getText().toString());
        RecyclerView books = topic.findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 3);
        // The topic's keywords appear in tv_key separated by a single space.
        assertEquals("汽车 应用", ((TextView) topic.findViewById(R.id.tv_key)).getText().toString());
        assertEquals("燃料电池汽车构造", text(books, 0, R.id.tv_title));
    }

    @After
    public void tearDown() {
        // Clears the SPUtils store, where logIn leaves its state, after every test.
        SPUtils.getInstance().clear();
    }

    @Test
    public void aTopicsBookOpensItsDetail() throws Exception {
        // Only this test logs in; the other tests here run without a login.
        TestServer.logIn("1");
        // The intent is built by hand with the topic's id and title, skipping the list screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class).putExtra("id", "601").putExtra("title", "氢能基础知识");
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        RecyclerView books = topic.findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 2);
        assertEquals("储氢技术概论", text(books, 1, R.id.tv_title));

        books.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(topic).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), opened.getComponent().getClassName());
        BookDetail2Activity book = Robolectric.buildActivity(BookDetail2Activity.class, opened).setup().get();
        TextView title = book.findViewById(R.id.tv_title);
        // The book detail fills its title asynchronously, so the test polls until it matches the
        // tapped row.
        TestServer.await(() -> "储氢技术概论".equals(title.getText().toString()));
    }

    @Test
    public void goTopicOneOpensTheSecondTab() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // goTopic receives 1 with two nulls, and the started list is expected to show the second
        // tab's single topic.
        com.book.hydrogenEnergy.utils.JumpUtils.goTopic(from, 1, null, null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        TopicList2Activity list = Robolectric.buildActivity(TopicList2Activity.class, opened).setup().get();
        RecyclerView topics = list.findViewById(R.id.lv_content);
        TestServer.await(() -> topics.getAdapter().getItemCount() == 1);
        assertEquals("燃料电池汽车系列", text(topics, 0, R.id.tv_title));
    }

    /**
     * Same forced 1080x1920 layout as ListViews.row, so the view holder at the position exists
     * before it is read.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
