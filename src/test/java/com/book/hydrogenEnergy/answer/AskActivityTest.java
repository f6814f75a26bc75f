/*
 * Covers asking a question against the test server as user 1. The ask screen is either reached
 * from the list's button or built directly. Before each send, the test takes the number of issue
 * rows in StubServer's store, so a refused send can be shown to have written nothing. A successful
 * send finishes the ask screen, and a new list screen then shows the question under the second
 * category. The third test only reads the first category as seeded.
 */
package com.book.hydrogenEnergy.answer;

import static com.book.hydrogenEnergy.book.ListViews.click;
import static com.book.hydrogenEnergy.book.ListViews.count;
import static com.book.hydrogenEnergy.book.ListViews.page;
import static com.book.hydrogenEnergy.book.ListViews.row;
import static com.book.hydrogenEnergy.book.ListViews.text;
import static com.book.hydrogenEnergy.book.ListViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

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

import stubserver.StubServer;

/**
 * Asking a question from the question list: an empty title is refused, a full question is sent
 * and then shows under its category; an empty description is refused with its own message. The list
 * shows each question's reply count.
 */
@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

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
    public void askAQuestionAndSeeItListed() throws Exception {
        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        TabLayout tabs = list.findViewById(R.id.ll_tab);
        // Two tabs mean the categories have arrived; the second is the category the new question
        // is filed under.
        TestServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("燃料电池", tabs.getTabAt(1).getText().toString());
        // click is the ListViews helper; the ask screen is then built by hand from the recorded
        // intent.
        click(list, R.id.tv_go_answer);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AskActivity.class.getName(), next.getComponent().getClassName());

        AskActivity ask = Robolectric.buildActivity(AskActivity.class, next).setup().get();
        Spinner type = ask.findViewById(R.id.ask_type);
        // The category spinner gets its two entries from the server, and setSelection(1) below
        // needs the second entry to exist.
        TestServer.await(() -> type.getAdapter() != null && type.getAdapter().getCount() == 2);
        // Row count taken before any send and compared again after each refusal.
        int stored = StubServer.store().rows("issue").size();

        // nothing typed: the screen refuses and sends nothing
        click(ask, R.id.btn_ask);
        // With every field empty, the title message is the one shown.
        assertEquals("请输入标题", toast());
        assertEquals(stored, StubServer.store().rows("issue").size());

        ((EditText) ask.findViewById(R.id.et_title)).setText("燃料电池怎样回收？");
        // Index 1 is the second category, whose tab title was checked above.
        type.setSelection(1);
        ((EditText) ask.findViewById(R.id.et_desc)).setText("报废的燃料电池里的铂能回收吗？");
        click(ask, R.id.btn_ask);
        TestServer.await(() -> "发布成功".equals(toast()));
        // A successful send closes the ask screen.
        assertTrue(ask.isFinishing());

        AnswerListActivity again = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        TabLayout tabs2 = again.findViewById(R.id.ll_tab);
        ViewPager pager = again.findViewById(R.id.vp_content);
        TestServer.await(() -> tabs2.getTabCount() == 2);
        tabs2.getTabAt(1).select();
        // Waits for exactly one row under the second category: the question just sent, listed with
        // the logged-in user's name.
        TestServer.await(() -> page(pager, 1) != null && count(page(pager, 1)) == 1);
        assertEquals("燃料电池怎样回收？", text(row(page(pager, 1), 0), R.id.tv_title));
        assertEquals("张三", text(row(page(pager, 1), 0), R.id.tv_name));
        assertFalse(again.isFinishing());
    }

    @Test
    public void anEmptyDescriptionIsAskedFor() throws Exception {
        // Built without an intent, unlike the first test, since the refusal does not depend on the
        // list screen.
        AskActivity ask = Robolectric.buildActivity(AskActivity.class).setup().get();
        Spinner type = ask.findViewById(R.id.ask_type);
        TestServer.await(() -> type.getAdapter() != null && type.getAdapter().getCount() == 2);
        int stored = StubServer.store().rows("issue").size();

        ((EditText) ask.findViewById(R.id.et_title)).setText("氢气管道能用天然气管道改造吗？");
        click(ask, R.id.btn_ask);
        // With a title but no description, the description message appears instead of the title
        // one.
        assertEquals("请描述你的问题", toast());
        assertEquals(stored, StubServer.store().rows("issue").size());
    }

    @Test
    public void theQuestionListShowsEachQuestionsReplies() throws Exception {
        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_content);
        // Waits for the two questions of the first category before reading its first row.
        TestServer.await(() -> pager.getAdapter() != null && page(pager, 0) != null && count(page(pager, 0)) == 2);
        assertEquals("加氢站的建设需要哪些审批？", text(row(page(pager, 0), 0), R.id.tv_title));
        // The reply count is shown as the number followed by a fixed suffix; the first question
        // here has two replies.
        assertEquals("2回复", text(row(page(pager, 0), 0), R.id.tv_num));
    }
}
