/*
 * Checks EssayDetailsActivity for the seeded contest 631 under Robolectric and the stub server.
 * The call-for-essays HTML arrives through a wrapped WebView whose shadow records the loaded data.
 * The header counters fill from the server. Two tabs are then switched by clicking: the vote
 * ranking and the list of works. The second test narrows the works with a search and restores them
 * with an empty query.
 */
package com.book.hydrogenEnergy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.book.ListViews;
import com.book.hydrogenEnergy.view.NoScrollWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Reading an essay contest: its call for essays, the ranking by votes and the works entered
 * (seed: contest 631, three works with 0, 2 and 1 votes); searching the works by name.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayDetailsActivityTest {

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
    public void readsTheContest() throws Exception {
        // The "type" extra is passed with "essay" along with the contest id; both tests open the
        // activity the same way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EssayDetailsActivity.class).putExtra("id", "631").putExtra("type", "essay");
        EssayDetailsActivity activity = Robolectric.buildActivity(EssayDetailsActivity.class, intent).setup().get();
        NoScrollWebView content = activity.findViewById(R.id.wb_content);
        // NoScrollWebView exposes its inner WebView through getView. Robolectric's ShadowWebView
        // remembers the last loadDataWithBaseURL call, which is how the page text is read.
        ShadowWebView page = shadowOf((android.webkit.WebView) content.getView());
        // The page, the vote count and the works count may arrive separately, so all three must be
        // present before any assertion.
        TestServer.await(() -> page.getLastLoadDataWithBaseURL() != null && text(activity, R.id.tv_vote_num).length() > 0
                && text(activity, R.id.tv_join_num).length() > 0);
        assertEquals("“我身边的氢能”主题征文", text(activity, R.id.tv_top_title));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("讲述你身边的氢能故事"));
        assertEquals("作品 3", text(activity, R.id.tv_join_num));
        assertEquals("浏览 236", text(activity, R.id.tv_view_num));
        // The total is the sum of the seeded votes: 0 + 2 + 1 = 3.
        assertEquals("投票 3", text(activity, R.id.tv_vote_num));

        // The ranking panel starts hidden; clicking tv_rank shows ll_rank.
        activity.findViewById(R.id.tv_rank).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_rank).getVisibility());
        // The work with 2 votes holds first place, so its name and "2票" fill the top slot.
        assertEquals("加氢站旁的早餐铺", text(activity, R.id.tv_name_1));
        assertEquals("2票", text(activity, R.id.tv_one_num));
        assertEquals("父亲的燃料电池实验室", text(activity, R.id.tv_name_2));
        RecyclerView ranking = activity.findViewById(R.id.lv_rank);
        // Position 2 in lv_rank is the third place in the ranking; row lays the list out first so
        // the holder exists.
        View last = row(ranking, 2);
        assertEquals("第一次坐氢能公交", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("张三", ((TextView) last.findViewById(R.id.tv_author)).getText().toString());
        // The count of participants is 2, which is a different figure from the 3 votes cast.
        assertEquals("参与人数：2", text(activity, R.id.tv_join_all_num));

        activity.findViewById(R.id.tv_join).performClick();
        RecyclerView works = activity.findViewById(R.id.lv_entry);
        assertEquals(3, works.getAdapter().getItemCount());
        // The second work carries the "已投票" mark for the logged-in user.
        assertEquals("已投票", ((TextView) row(works, 1).findViewById(R.id.tv_vote)).getText().toString());
    }

    @Test
    public void searchNarrowsTheWorks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EssayDetailsActivity.class).putExtra("id", "631").putExtra("type", "essay");
        EssayDetailsActivity activity = Robolectric.buildActivity(EssayDetailsActivity.class, intent).setup().get();
        RecyclerView works = activity.findViewById(R.id.lv_entry);
        // Waiting for all three works before searching makes the later drop to one a result of the
        // search, not of a partial load.
        TestServer.await(() -> works.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.tv_join).performClick();

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("氢能");
        // The query goes to the server on btn_search, so the narrowed list is awaited rather than
        // asserted at once.
        ListViews.click(activity, R.id.btn_search);
        TestServer.await(() -> works.getAdapter().getItemCount() == 1);
        assertEquals("第一次坐氢能公交", ((TextView) row(works, 0).findViewById(R.id.tv_title)).getText().toString());
        // The header count follows the search result, going from 3 to 1.
        assertEquals("作品 1", text(activity, R.id.tv_join_num));

        // An empty query brings back all three works rather than matching none.
        search.setText("");
        ListViews.click(activity, R.id.btn_search);
        TestServer.await(() -> works.getAdapter().getItemCount() == 3);
    }

    /**
     * Reads a TextView's text by id from the activity.
     */
    private static String text(EssayDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list at a fixed size before the lookup, since holders exist only
     * after layout.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
