/*
 * Follows a notice from the list of all notices to its detail page under Robolectric and the stub
 * server. The list activity loads two notices, and its laid-out first row is tapped. The intent
 * that tap records is used to build NoticeActivity, which fetches the notice and fills its title.
 */
package com.book.hydrogenEnergy.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
 * Reading a notice: the list of all notices opens one, which shows its title.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Every activity in the test is built after the server is up and user 1 is logged in.
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void readsANotice() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class);
        NoticeListActivity listActivity = Robolectric.buildActivity(NoticeListActivity.class, list).setup().get();
        RecyclerView notices = listActivity.findViewById(R.id.lv_content);
        // The seed holds two notices; asserting before the load ends would see an empty adapter.
        TestServer.await(() -> notices.getAdapter().getItemCount() == 2);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        layOut(notices);
        View first = notices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("平台系统升级公告", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());

        first.performClick();
        // Robolectric captures the start request instead of launching it, so the same intent with
        // its extras can build the next activity.
        Intent opened = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), opened.getComponent().getClassName());
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, opened).setup().get();
        TextView title = notice.findViewById(R.id.tv_title);
        // The detail page loads its notice separately, so its title is awaited even though the
        // list already showed it.
        TestServer.await(() -> "平台系统升级公告".equals(title.getText().toString()));
        assertEquals("公告详情", ((TextView) notice.findViewById(R.id.tv_top_title)).getText().toString());
    }

    /**
     * Gives the view an exact 1080x1920 size and places it at the origin, enough for the rows read
     * here.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
