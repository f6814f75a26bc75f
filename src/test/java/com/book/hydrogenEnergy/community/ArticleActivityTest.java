/*
 * Opens ArticleActivity for article "701" as logged-in user "1". The test waits for its single
 * comment and checks the title, the top title and the comment count label. It then types a comment
 * and submits it, and waits for the list to grow to two and for the review toast. toastText and
 * textIn read the toast either as plain text or from the TextViews inside a custom toast view,
 * since the toast can be of either kind.
 */
package com.book.hydrogenEnergy.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.CommentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Reading an article: its title and comments show, and a comment written there joins the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Logging in as user "1" makes the posted comment carry that user's name, checked below as
        // "张三".
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void readsAnArticleAndComments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("id", "701");
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.lv_comment);
        TestServer.await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("氢燃料电池汽车示范城市群建设提速", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("资讯详情", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("评论(1)", ((TextView) activity.findViewById(R.id.tv_comm_num)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_content)).setText("希望家门口也能建加氢站");
        activity.findViewById(R.id.btn_reply).performClick();
        // The list and the toast are awaited separately, because each may appear after a different
        // delay.
        TestServer.await(() -> comments.getAdapter().getItemCount() == 2);
        TestServer.await(() -> "提交成功，待平台审核！".equals(toastText()));
        CommentAdapter adapter = (CommentAdapter) comments.getAdapter();
        // The new comment sits at adapter position 0, ahead of the existing one.
        assertEquals("希望家门口也能建加氢站", adapter.getItem(0).getContent());
        assertEquals("张三", adapter.getItem(0).getUserName());
    }

    // The text of the latest toast: a plain Toast's text, or the text in the view of a toast that
    // shows its own view (com.blankj ToastUtils).
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Before any toast has shown this returns null, so the await keeps polling.
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // A toast with its own view has no plain text, so its view tree is searched instead.
        return text != null ? text.toString() : textIn(toast.getView());
    }

    /**
     * Depth-first in child order: returns the text of the first TextView found, or null when the
     * tree has none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
