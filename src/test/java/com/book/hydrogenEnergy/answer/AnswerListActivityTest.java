/*
 * Opens the question list as user 1 and waits for the pager's first page to hold rows. It
 * remembers the first question's title, taps that row and builds the details screen from the
 * started intent. The title read from the list is the only value carried across; the details
 * screen passes once it shows that same title. The page, row, count and text helpers come from
 * ListViews in the book package.
 */
package com.book.hydrogenEnergy.answer;

import static com.book.hydrogenEnergy.book.ListViews.count;
import static com.book.hydrogenEnergy.book.ListViews.page;
import static com.book.hydrogenEnergy.book.ListViews.row;
import static com.book.hydrogenEnergy.book.ListViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The question list: a question tapped in its category opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerListActivityTest {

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
    public void aListedQuestionOpensItsPage() throws Exception {
        AnswerListActivity list = Robolectric.buildActivity(AnswerListActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.vp_content);
        // Each part guards the next: the pager needs an adapter before page 0 can exist, and the
        // page must exist before its rows can be counted.
        TestServer.await(() -> pager.getAdapter() != null && page(pager, 0) != null && count(page(pager, 0)) > 0);
        // Read before the click, since the later comparison needs the list's own value rather than
        // a fixed string.
        String title = text(row(page(pager, 0), 0), R.id.tv_title);

        row(page(pager, 0), 0).performClick();
        // getNextStartedActivity removes the start it returns, so it is read once and the intent
        // is reused.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AskDetailsActivity.class.getName(), opened.getComponent().getClassName());
        AskDetailsActivity details = Robolectric.buildActivity(AskDetailsActivity.class, opened).setup().get();
        TestServer.await(() -> title.equals(text(details, R.id.tv_title)));
    }
}
