/*
 * Robolectric tests of the job screens, run against TestServer while logged in as user "1". The
 * first test waits for the category tabs and the "all" page, searches for a job, opens its
 * details, sends the résumé, and then finds that job in a newly built MyDeliverActivity, whose
 * list comes from the server. The second selects the second tab, recreates the activity and checks
 * that the selected tab and its two jobs come back. The helpers pull a fragment's list out of the
 * pager, lay a list out before reading a row, and let the main looper idle before a click.
 */
package com.book.hydrogenEnergy.hire;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Looking for a job: the jobs show by category, a search finds one, its page opens, my résumé is
 * sent to it, and it then shows in my deliveries.
 */
@RunWith(RobolectricTestRunner.class)
public class HireListActivityTest {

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
    public void findsAJobSendsMyResumeAndSeesItInMyDeliveries() throws Exception {
        HireListActivity hires = Robolectric.buildActivity(HireListActivity.class).setup().get();
        TabLayout tabs = hires.findViewById(R.id.ll_tab);
        // Tabs appear only after the categories load: "全部" first, then three categories.
        TestServer.await(() -> tabs.getTabCount() == 4);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("研发", tabs.getTabAt(1).getText().toString());
        // page() reaches the fragment's list for position 0 through the pager adapter.
        RecyclerView all = page(hires.findViewById(R.id.vp_content), 0);
        TestServer.await(() -> all.getAdapter().getItemCount() == 4);

        // Goes through click(), so the earlier click's re-enable runnable has run first.
        click(hires, R.id.iv_right);
        Intent search = shadowOf(hires).getNextStartedActivity();
        SearchHireActivity searching = Robolectric.buildActivity(SearchHireActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.et_search)).setText("电解");
        click(searching, R.id.btn_search);
        RecyclerView found = searching.findViewById(R.id.lv_content);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("电解槽工艺工程师", text(row(found, 0), R.id.tv_job));

        row(found, 0).performClick();
        Intent open = shadowOf(searching).getNextStartedActivity();
        HireDetailsActivity job = Robolectric.buildActivity(HireDetailsActivity.class, open).setup().get();
        TextView send = job.findViewById(R.id.tv_send);
        // The send button's text changes only once the job details have loaded, so the test waits
        // for it.
        TestServer.await(() -> "我要应聘".equals(send.getText().toString()));
        assertEquals("电解槽工艺工程师", text(job, R.id.tv_job));
        assertEquals("12K-20K", text(job, R.id.tv_price));
        assertEquals("示例氢能装备有限公司", text(job, R.id.tv_name));

        click(job, R.id.tv_send);
        // After the delivery succeeds, the button reads "已投递".
        TestServer.await(() -> "已投递".equals(send.getText().toString()));

        // A fresh activity loads its list from the server, so this row shows the delivery was
        // recorded there.
        MyDeliverActivity mine = Robolectric.buildActivity(MyDeliverActivity.class).setup().get();
        RecyclerView delivered = mine.findViewById(R.id.lv_content);
        TestServer.await(() -> delivered.getAdapter().getItemCount() == 1);
        assertEquals("我的投递", text(mine, R.id.tv_top_title));
        assertEquals("电解槽工艺工程师", text(row(delivered, 0), R.id.tv_job));
    }

    @Test
    public void aCategoryTabKeepsItsJobsWhenTheScreenIsRecreated() throws Exception {
        ActivityController<HireListActivity> controller = Robolectric.buildActivity(HireListActivity.class).setup();
        TabLayout tabs = controller.get().findViewById(R.id.ll_tab);
        TestServer.await(() -> tabs.getTabCount() == 4);
        ViewPager pager = controller.get().findViewById(R.id.vp_content);
        // Selecting position 1 shows the first real category.
        pager.setCurrentItem(1);
        RecyclerView research = page(pager, 1);
        TestServer.await(() -> research.getAdapter().getItemCount() == 2);

        // as after a rotation, or a return to the app after the system ended it
        controller.recreate();
        TabLayout restoredTabs = controller.get().findViewById(R.id.ll_tab);
        TestServer.await(() -> restoredTabs.getTabCount() == 4);
        ViewPager restored = controller.get().findViewById(R.id.vp_content);
        // The selected page must survive recreation.
        assertEquals(1, restored.getCurrentItem());
        RecyclerView again = page(restored, 1);
        // The adapter may not be set yet right after recreation, so the wait checks for null
        // before counting rows.
        TestServer.await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
    }

    private static RecyclerView page(ViewPager pager, int position) {
        // instantiateItem hands back the fragment for that position; its view must already exist,
        // or getView returns null.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.lv_content);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measured and laid out at 1080×1920, so the holder at that position can be found.
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // ButterKnife ignores a click until the runnable re-enabling clicks has run on the main looper.
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
