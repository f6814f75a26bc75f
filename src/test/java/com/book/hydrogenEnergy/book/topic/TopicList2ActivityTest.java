package com.book.hydrogenEnergy.book.topic;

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

/**
 * The topic list's second tab, and a topic opened from it with its keywords and books.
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
        TestServer.await(() -> topics.getAdapter().getItemCount() == 2);
        assertEquals("氢能基础知识", text(topics, 0, R.id.tv_title));

        list.findViewById(R.id.tv_tab_2).performClick();
        TestServer.await(() -> topics.getAdapter().getItemCount() == 1);
        assertEquals("燃料电池汽车系列", text(topics, 0, R.id.tv_title));
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, opened).setup().get();
        assertEquals("燃料电池汽车系列", ((TextView) topic.findViewById(R.id.tv_top_title)).getText().toString());
        RecyclerView books = topic.findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 3);
        assertEquals("汽车 应用", ((TextView) topic.findViewById(R.id.tv_key)).getText().toString());
        assertEquals("燃料电池汽车原理", text(books, 0, R.id.tv_title));
    }

    @Test
    public void goTopicOneOpensTheSecondTab() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.book.hydrogenEnergy.utils.JumpUtils.goTopic(from, 1, null, null);
        Intent opened = shadowOf(from).getNextStartedActivity();
        TopicList2Activity list = Robolectric.buildActivity(TopicList2Activity.class, opened).setup().get();
        RecyclerView topics = list.findViewById(R.id.lv_content);
        TestServer.await(() -> topics.getAdapter().getItemCount() == 1);
        assertEquals("燃料电池汽车系列", text(topics, 0, R.id.tv_title));
    }

    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
