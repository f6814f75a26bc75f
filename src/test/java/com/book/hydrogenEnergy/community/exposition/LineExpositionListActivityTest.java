/*
 * Books and unbooks an online exhibition from the not-yet-started list as logged-in user 2. open
 * builds the list with appointFlag "0", waits for at least two items and lays them out, since
 * every check reads the item at position 1. text reads one view of a laid-out item. The booked
 * state is read again on a newly built list, so it must outlast the first screen.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/**
 * Booking an online exhibition that has not started yet from the list: the button turns to
 * booked, stays so when the list is opened again, and a second tap takes the booking back.
 */
@RunWith(RobolectricTestRunner.class)
public class LineExpositionListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("2");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void followsAnOnlineExhibition() throws Exception {
        RecyclerView list = open();
        // The title is shown with a prefix, which is stripped before comparing.
        assertEquals("加氢站装备线上展", text(list, 1, R.id.tv_title).replace("线上展 ", ""));
        assertEquals("预约", text(list, 1, R.id.tv_go));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_go).performClick();
        // The button changes only after the booking reply is handled, and a re-bound row shows
        // only after a layout pass, so each check lays the list out first.
        TestServer.await(() -> {
            layOut(list);
            return "已预约".equals(text(list, 1, R.id.tv_go));
        });

        RecyclerView again = open();
        assertEquals("已预约", text(again, 1, R.id.tv_go));
        // and takes it back
        again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_go).performClick();
        TestServer.await(() -> {
            layOut(again);
            return "预约".equals(text(again, 1, R.id.tv_go));
        });
    }

    private static RecyclerView open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineExpositionListActivity.class).putExtra("appointFlag", "0");
        LineExpositionListActivity activity = Robolectric.buildActivity(LineExpositionListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // More than one item is enough, as only position 1 is used.
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);
        layOut(list);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
