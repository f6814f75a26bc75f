/*
 * Sends feedback as user 1 from FeedbackActivity and checks it against the rows the stub store
 * holds under feedback. A blank entry must leave both the screen and the store unchanged. A filled
 * one finishes the screen and adds a row carrying the text and the user id.
 */
package com.book.hydrogenEnergy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** Feedback: an empty one is refused by the screen, a filled one is sent and stored. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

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
    public void anEmptyFeedbackIsRefusedAndAFilledOneStored() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", Views.text(activity, R.id.tv_top_title));
        // This count is the baseline for the refused send; the later read uses this same list, so
        // the test relies on it showing rows added after this call.
        List<JsonObject> stored = StubServer.store().rows("feedback");
        int before = stored.size();

        ((EditText) activity.findViewById(R.id.et_content)).setText("   ");
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals("内容不能为空！", Views.toast());
        assertFalse(activity.isFinishing());
        assertEquals(before, stored.size());

        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间阅读模式。");
        activity.findViewById(R.id.btn_sure).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("发送成功！", Views.toast());
        // The new row is taken as the last one in the list.
        JsonObject row = stored.get(stored.size() - 1);
        assertEquals("希望增加夜间阅读模式。", row.get("content").getAsString());
        // Tied to user 1, who was logged in during setUp.
        assertEquals("1", row.get("userId").getAsString());
    }
}
