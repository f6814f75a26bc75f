/*
 * Drives the expert list as the home tab opens it, logged in as user 2. open() builds a fresh
 * activity each time and waits for four experts. The test subscribes to the expert in row 2 and
 * waits for the row to show it. It then reopens the list to check that the subscription and the
 * follower count came back from the server, and unsubscribes. Every read goes through a laid-out
 * list, and the wait predicates lay it out again so rebound rows are read.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.ParamContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's "more experts" lists the experts; subscribing to one shows on its row and in
 * the list opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // User 2 starts unsubscribed from the expert in row 2, as the first assertion on its
        // button text requires.
        TestServer.logIn("2");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void listsExpertsAndSubscribes() throws Exception {
        RecyclerView list = open();
        assertEquals("王立新", text(list, 0, R.id.tv_name));
        assertEquals("孙卫东", text(list, 3, R.id.tv_name));
        assertEquals("订阅", text(list, 2, R.id.tv_follow));
        // The follower count is kept so the later check is relative: a reading of 5 must become 6.
        String followers = text(list, 2, R.id.tv_follow_num);

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_follow).performClick();
        TestServer.await(() -> {
            // Each poll lays the list out again, so a change the adapter has been told about is
            // bound to the row before its text is read.
            layOut(list);
            return "已订阅".equals(text(list, 2, R.id.tv_follow));
        });

        // A new activity fetches the list again, confirming that the subscription was stored on
        // the server and not only drawn on the old row.
        RecyclerView again = open();
        assertEquals("已订阅", text(again, 2, R.id.tv_follow));
        assertEquals(String.valueOf(Integer.parseInt(followers) + 1), text(again, 2, R.id.tv_follow_num));
        // and takes it back
        again.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_follow).performClick();
        // Undoing the subscription leaves user 2's follows as they were, for any later test that
        // uses the same store.
        TestServer.await(() -> {
            layOut(again);
            return "订阅".equals(text(again, 2, R.id.tv_follow));
        });
    }

    private static RecyclerView open() throws InterruptedException {
        // as the home tab starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertListActivity.class)
                .putExtra("companyType", ParamContent.EXPERTS);
        ExpertListActivity activity = Robolectric.buildActivity(ExpertListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // The adapter must already be attached when this runs, because getAdapter() is
        // dereferenced without a null check.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("专家", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        // Laying the list out once here lets the caller read rows 0 to 3 directly.
        layOut(list);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // The row must already be bound by a layout; an unbound position gives a null holder and a
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
