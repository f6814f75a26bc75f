/*
 * A Robolectric test, run against TestServer while logged in as user "1", of ExpertDetailsActivity
 * opened for expert "801" with showIndex 1. It waits for the expert's name, checks the follower
 * count, the selected pager page and tab, and the books listed on that page. It then recreates the
 * activity and checks that page 1 is still selected and its list shows the same books again. The
 * helpers read the pager's current page and lay a list out before reading one row's text.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An expert opened on the tab asked for (1, the books) shows that tab with the expert's books.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailsActivityTest {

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
    public void opensOnTheTabAskedFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertDetailsActivity.class);
        intent.putExtra("id", "801");
        // showIndex picks the pager page shown first; 1 is the second tab.
        intent.putExtra("showIndex", 1);
        ActivityController<ExpertDetailsActivity> controller = Robolectric.buildActivity(ExpertDetailsActivity.class, intent).setup();
        ExpertDetailsActivity expert = controller.get();
        TextView name = expert.findViewById(R.id.tv_name);
        // The name is empty until the expert's details arrive.
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("王立新", name.getText().toString());
        assertEquals("1 关注", ((TextView) expert.findViewById(R.id.tv_follow_num)).getText().toString());

        ViewPager pager = expert.findViewById(R.id.vp_content);
        TabLayout tabs = expert.findViewById(R.id.ll_tab);
        assertEquals(1, pager.getCurrentItem());
        // The selected tab must match the page the pager shows.
        assertEquals("图文", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // current() goes through the adapter's getItem for the current index and takes that
        // fragment's view.
        RecyclerView books = current(pager).findViewById(R.id.lv_content);
        TestServer.await(() -> books.getAdapter().getItemCount() == 2);
        assertEquals("电堆设计实务", text(books, 0, R.id.tv_title));

        // recreated by the system, the pages come back with what they show
        controller.recreate();
        ViewPager restored = controller.get().findViewById(R.id.vp_content);
        // Right after recreation the pager may not have its adapter yet.
        TestServer.await(() -> restored.getAdapter() != null);
        assertEquals(1, restored.getCurrentItem());
        // instantiateItem hands back the fragment for position 1 in the rebuilt pager, so its view
        // is read here.
        Fragment page = (Fragment) restored.getAdapter().instantiateItem(restored, 1);
        RecyclerView booksAgain = page.getView().findViewById(R.id.lv_content);
        TestServer.await(() -> booksAgain.getAdapter().getItemCount() == 2);
        assertEquals("电堆设计实务", text(booksAgain, 0, R.id.tv_title));
    }

    /** The page the pager shows. */
    private static View current(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Without measuring and laying out, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
