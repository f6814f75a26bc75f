/*
 * Walks through the messages of seeded user 1906 in MessageActivity. The first tab shows two
 * system notices. The second tab shows a card swap request first and a reply second, and accepting
 * the request rewrites that row. List counts, rows and texts are read through the shared Views
 * helpers.
 */
package com.book.hydrogenEnergy.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.mine.Views;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My messages (seeded user 1906, seed-mine.json): the system notices, then the replies and card
 * swap requests, one of which is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1906");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void seeMyMessagesAndTakeACard() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("我的消息", Views.text(activity, R.id.tv_top_title));
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Tab 0 loads as the screen opens.
        TestServer.await(() -> Views.count(list) == 2);
        assertEquals("您的入驻申请未通过审核", Views.text(Views.row(list, 0), R.id.tv_content));
        assertEquals("平台将于5月10日凌晨升级维护", Views.text(Views.row(list, 1), R.id.tv_content));

        ((TabLayout) activity.findViewById(R.id.ll_tab)).getTabAt(1).select();
        // Both tabs hold two rows, so the count alone can't show that the second tab's data has
        // arrived. The accept button in the first row shows it.
        TestServer.await(() -> Views.count(list) == 2 && Views.row(list, 0).findViewById(R.id.tv_yes) != null);
        View card = Views.row(list, 0);
        assertEquals("李四", Views.text(card, R.id.tv_user_name));
        assertEquals("氢能技术线上展", Views.text(card, R.id.tv_title));
        View reply = Views.row(list, 1);
        assertEquals("同意，尤其是加氢站配套。", Views.text(reply, R.id.tv_content));
        assertEquals("可以试试氢气吹扫加预热。", Views.text(reply, R.id.tv_my_content));
        assertEquals("电堆低温启动有哪些办法？", Views.text(reply, R.id.tv_title));

        card.findViewById(R.id.tv_yes).performClick();
        // After the accept request answers, the row is rebound with the agreed text and its accept
        // button is hidden.
        TestServer.await(() -> "已同意交换名片".equals(Views.text(Views.row(list, 0), R.id.tv_content)));
        assertEquals(View.GONE, Views.row(list, 0).findViewById(R.id.tv_yes).getVisibility());
    }
}
