/*
 * Opens the result of survey 621 for user 2, whose submission is in the seed, and reads the counts
 * and score once the answer sheet has loaded.
 */
package com.book.hydrogenEnergy.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
 * The result of a survey the user has sent (seed: user 2 answered survey 621, one of three wrong).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyResultActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // User 2 is the seeded user with a sent survey, so the result exists without answering
        // first.
        TestServer.logIn("2");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void showsTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyResultActivity.class).putExtra("id", "621");
        SurveyResultActivity activity = Robolectric.buildActivity(SurveyResultActivity.class, intent).setup().get();
        RecyclerView sheet = activity.findViewById(R.id.lv_content);
        // The three counters are filled from the same load as the answer sheet, so waiting on its
        // three rows is taken to mean they are in too.
        TestServer.await(() -> sheet.getAdapter().getItemCount() == 3);
        assertEquals("本次练习：3道", text(activity, R.id.tv_num));
        assertEquals("答错：1 道", text(activity, R.id.tv_wrong));
        // One wrong answer of three gives 20 points, the same score user 1 reaches in
        // SurveyDetailsActivityTest.
        assertEquals("得分：20 分", text(activity, R.id.tv_result_score));
    }

    /**
     * Reads a TextView's text by id.
     */
    private static String text(SurveyResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
