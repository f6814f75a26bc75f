/*
 * Opens the exam result screen with a result id, as a finished course would, and checks that its
 * title, score, question counts, submit time and time used are filled from the server's reply.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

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
 * A finished course's exam result: questions, mistakes, time used and score.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionResultActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The result is fetched for a logged-in user, so setUp logs in before the screen is built.
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void seesAResult() throws Exception {
        // as a course whose exam is done opens it: the id of its result
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionResultActivity.class).putExtra("id", "1371");
        ExhibitionResultActivity result = Robolectric.buildActivity(ExhibitionResultActivity.class, intent).setup().get();
        TextView score = result.findViewById(R.id.tv_score);
        // The fields stay empty until the reply arrives, so every assertion below waits for the
        // score to be set first.
        TestServer.await(() -> score.length() > 0);
        assertEquals("考试结果", ((TextView) result.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("得分：75分", score.getText().toString());
        assertEquals("共8题，答错2题，半对0题", ((TextView) result.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("交卷时间：2024-05-20 10:30", ((TextView) result.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("用时：12:34", ((TextView) result.findViewById(R.id.tv_time)).getText().toString());
    }
}
