/*
 * Opens lesson "5001" in the video player screen and checks its header fields and that the URL
 * player container is shown while tv_video is hidden. It checks the three tab labels, then taps
 * the notes tab and reads the HTML loaded into the NotesFragment's WebView. On the comment tab it
 * waits for the empty view, sends a comment, waits for one row and the success toast, and checks
 * that the input is cleared. After a recreate, the pager is still on the comment tab and lists
 * that one comment. The toastText and textIn helpers read a toast's text whether it was set as
 * plain text or placed in a custom view.
 */
package com.book.hydrogenEnergy.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.video.fragment.NotesFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A lesson played from its page: the player that fits its source, its title, and the three tabs
 * (introduction, notes, comments) switched by tapping them; a comment sent on the comment tab.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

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
    public void playAVideoAndSwitchItsTabs() throws Exception {
        // The "id" extra selects the lesson, and 5001 is the one the stub backend answers for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("id", "5001");
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        VideoPlayActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.ll_tab);
        ViewPager pages = activity.findViewById(R.id.vp_content);
        // The header assertions below run only after this wait, on the assumption that the lesson
        // detail has arrived once the tabs exist.
        TestServer.await(() -> tabs.getTabCount() == 3);

        assertEquals("第1讲 电化学基础", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("吴老师", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("2024-05-20", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        // a source played from its URL goes to the URL player
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_video).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_video).getVisibility());
        assertEquals("介绍", tabs.getTabAt(0).getText().toString());
        assertEquals("讲义", tabs.getTabAt(1).getText().toString());
        assertEquals("评论", tabs.getTabAt(2).getText().toString());
        assertEquals("吴老师", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());

        tabs.getTabAt(1).view.performClick();
        // Idling the main looper runs whatever the tab click posted before the pager's current
        // item is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        WebView notes = null;
        // The notes page is found among the activity's fragments by its type, and its root view is
        // taken as the WebView. If no NotesFragment is present, notes stays null and the shadowOf
        // call below fails.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof NotesFragment) {
                notes = (WebView) page.getView();
            }
        }
        // getLastLoadDataWithBaseURL records the arguments of the last loadDataWithBaseURL call,
        // so this checks the HTML handed to the WebView.
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("讲义：阳极氢氧化"));

        // the comment tab loads the lesson's comments (none yet) and takes a new one
        tabs.getTabAt(2).view.performClick();
        View empty = activity.findViewById(R.id.view_empty);
        // The visible empty view is the sign that the comment request finished with no comments,
        // so it is awaited before text is entered.
        TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(2, pages.getCurrentItem());
        ((EditText) activity.findViewById(R.id.et_content)).setText("1.23伏是怎么算出来的？");
        activity.findViewById(R.id.btn_reply).performClick();
        RecyclerView comments = activity.findViewById(R.id.lv_content);
        // Both conditions must hold together: the new comment is in the list and the empty view
        // has been hidden again.
        TestServer.await(() -> comments.getAdapter().getItemCount() == 1 && empty.getVisibility() == View.GONE);
        // toastText returns null until a toast exists, so the equals check stays false until the
        // success toast shows.
        TestServer.await(() -> "提交成功，待平台审核！".equals(toastText()));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_content)).getText().toString());

        // recreated by the system, the comment tab still lists this lesson's comment
        controller.recreate();
        ViewPager restored = controller.get().findViewById(R.id.vp_content);
        TestServer.await(() -> restored.getAdapter() != null);
        // After recreate the pager must come back on index 2, the comment tab that was selected
        // before.
        assertEquals(2, restored.getCurrentItem());
        Fragment page = (Fragment) restored.getAdapter().instantiateItem(restored, 2);
        RecyclerView commentsAgain = page.getView().findViewById(R.id.lv_content);
        TestServer.await(() -> commentsAgain.getAdapter().getItemCount() == 1);
    }

    // The text of the latest toast: a plain Toast's text, or the text in the view of a toast that
    // shows its own view (com.blankj ToastUtils).
    private static String toastText() {
        // ShadowToast.getLatestToast is null when no toast has been shown yet, and the helper then
        // returns null.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // getTextOfLatestToast is null for a toast that carries its own view, and in that case the
        // text is searched for in that view.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text != null ? text.toString() : textIn(toast.getView());
    }

    /**
     * Depth-first search that returns the text of the first TextView in child order. It returns
     * null for a null view or for a tree without a TextView.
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
