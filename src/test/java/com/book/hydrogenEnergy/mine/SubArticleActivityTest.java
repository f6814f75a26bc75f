/*
 * Drives the list of articles from the user's subscribed keywords, logged in as 1906. The test
 * waits for the two articles and checks their titles in order. It then opens the second article
 * and taps the keyword entry. Each tap's intent is taken from the activity's queue right after the
 * tap, so the two started activities are checked in the order they were launched.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.community.ArticleActivity;
import com.book.hydrogenEnergy.main.SubscribeWordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The articles of the keywords seeded user 1906 subscribes to (seed-mine.json). */
@RunWith(RobolectricTestRunner.class)
public class SubArticleActivityTest {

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
    public void seeSubscribedArticles() throws Exception {
        SubArticleActivity activity = Robolectric.buildActivity(SubArticleActivity.class).setup().get();
        RecyclerView articles = activity.findViewById(R.id.lv_content);
        // The articles load after creation; both must be present before rows are read.
        TestServer.await(() -> Views.count(articles) == 2);
        assertEquals("氢燃料电池汽车示范城市群建设提速", Views.text(Views.row(articles, 0), R.id.tv_title));
        assertEquals("液氢储运标准征求意见稿发布", Views.text(Views.row(articles, 1), R.id.tv_title));

        Views.row(articles, 1).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        // Row 1 is article 703, passed as a String extra.
        assertEquals("703", article.getStringExtra("id"));
        // Views.click idles the main looper first. A performClick straight after the row tap could
        // be dropped by ButterKnife's click guard (see Views.click).
        Views.click(activity, R.id.tv_word);
        assertEquals(SubscribeWordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
