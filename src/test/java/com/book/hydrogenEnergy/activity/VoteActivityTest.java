/*
 * Checks that a vote reorders the ranking on the vote screen for item 601, logged in as user 1.
 * The test switches between the list tab and the rank tab of one activity, and each tab refills
 * its own RecyclerView from the server. It reads the ranking before voting, votes for the third
 * listed work, waits for the confirming toast, and then reads the ranking again. rankName and
 * rankText lay the ranking out again on every read, so rows from a refill are bound before they
 * are read.
 */
package com.book.hydrogenEnergy.activity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Voting for an item moves it up the ranking (seed: the first item has one vote, the others none).
 */
@RunWith(RobolectricTestRunner.class)
public class VoteActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Voting needs a logged-in user, and tearDown wipes the stored login so it cannot carry
        // into other tests.
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        // SPUtils keeps its preferences across tests, so the login stored in setUp is cleared
        // here.
        SPUtils.getInstance().clear();
    }

    @Test
    public void voteChangesTheRanking() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class).putExtra("id", "601");
        VoteActivity activity = Robolectric.buildActivity(VoteActivity.class, intent).setup().get();
        RecyclerView items = activity.findViewById(R.id.lv_content);
        RecyclerView ranking = activity.findViewById(R.id.lv_rank);
        // The list tab fills first; the rank tab loads only after the tap below.
        TestServer.await(() -> items.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.tv_rank).performClick();
        TestServer.await(() -> ranking.getAdapter().getItemCount() == 3);
        assertEquals("燃料电池的秘密", rankName(ranking, 1));
        assertEquals("氢能汽车跑起来", rankName(ranking, 2));
        // The work at rank position 2 is the one that later moves to position 1, so its count
        // starts at zero.
        assertEquals("0票", rankText(ranking, 2, R.id.tv_num));

        // the list tab reads the works again: wait for that answer, not the rows already shown
        BooleanSupplier listed = TestServer.refilled(items);
        activity.findViewById(R.id.tv_list).performClick();
        TestServer.await(() -> listed.getAsBoolean() && items.getAdapter().getItemCount() == 3);
        layOut(items);
        // Adapter position 2 is the third work; it has not been voted for yet, so its button still
        // shows the unvoted label.
        View row = items.findViewHolderForAdapterPosition(2).itemView;
        TextView vote = row.findViewById(R.id.tv_vote);
        assertEquals("投票", vote.getText().toString());
        vote.performClick();
        // The toast is the sign that the vote went through; the row label is checked only after
        // it.
        TestServer.await(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // Laid out again so the row read is the one rebound after the vote.
        layOut(items);
        assertEquals("已投票", ((TextView) items.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_vote)).getText().toString());

        activity.findViewById(R.id.tv_rank).performClick();
        // Waits on the name at position 1 rather than on the row count, since the count is three
        // both before and after the vote.
        TestServer.await(() -> "氢能汽车跑起来".equals(rankName(ranking, 1)));
        // Its count went from 0 to 1, and the work it displaced keeps position 2.
        assertEquals("1票", rankText(ranking, 1, R.id.tv_num));
        assertEquals("燃料电池的秘密", rankName(ranking, 2));
    }

    private static String rankName(RecyclerView ranking, int position) {
        return rankText(ranking, position, R.id.tv_name);
    }

    /**
     * Returns null instead of throwing when the position has no bound row, so it can sit inside an
     * await condition that is polled before the ranking has loaded.
     */
    private static String rankText(RecyclerView ranking, int position, int id) {
        layOut(ranking);
        RecyclerView.ViewHolder holder = ranking.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Fixed 1080 by 1920 layout so the three ranked or listed rows are bound before a lookup.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
