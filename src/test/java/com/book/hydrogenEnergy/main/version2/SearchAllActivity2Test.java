/*
 * Drives the all-in-one search screen. A search swaps ll_normal for ll_result, and the result list
 * is reached through SearchAllFragment once that fragment has a view. Hits are gathered into sets
 * of types and names so the checks do not depend on order. The first activity is destroyed through
 * its controller before a fresh one is built, whose history list then shows the keyword. The toast
 * helpers read the text of either a plain toast or one that carries its own view.
 */
package com.book.hydrogenEnergy.main.version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.SearchExpertAdapter;
import com.book.hydrogenEnergy.adapter.SearchTagAdapter;
import com.book.hydrogenEnergy.bean.SearchBean;
import com.book.hydrogenEnergy.main.version2.fragment.SearchAllFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * Searching everything: a keyword found in videos and organisations lists both, and is kept in
 * the search history; a blank search is refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAllActivity2Test {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void searchFindsTwoKindsAndKeepsTheKeyword() throws Exception {
        ActivityController<SearchAllActivity2> controller = Robolectric.buildActivity(SearchAllActivity2.class).setup();
        SearchAllActivity2 activity = controller.get();
        // A fresh screen hides the history list, so the visible history later can only come from
        // the first search.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_history).getVisibility());

        ((EditText) activity.findViewById(R.id.et_search)).setText("氢");
        activity.findViewById(R.id.btn_search).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_normal).getVisibility());
        // The result tabs are made once their pager shows.
        TestServer.await(() -> allResults(activity) != null && allResults(activity).getAdapter().getItemCount() > 0);
        SearchExpertAdapter adapter = (SearchExpertAdapter) allResults(activity).getAdapter();
        Set<String> types = new HashSet<>();
        Set<String> names = new HashSet<>();
        // Every hit must contain the keyword. Types and names are collected so the checks below
        // hold whatever order the results come in.
        for (SearchBean hit : adapter.getData()) {
            assertTrue(hit.getName(), hit.getName().contains("氢"));
            types.add(hit.getType());
            names.add(hit.getName());
        }
        assertTrue(types.toString(), types.contains("video") && types.contains("organ"));
        assertTrue(names.toString(), names.contains("储氢技术系列课"));
        assertTrue(names.toString(), names.contains("示例氢能研究院"));
        // The first screen goes through pause, stop and destroy before the second is built, so the
        // second reads the history left after a full close.
        controller.pause().stop().destroy();

        SearchAllActivity2 again = Robolectric.buildActivity(SearchAllActivity2.class).setup().get();
        RecyclerView history = again.findViewById(R.id.lv_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        // The history adapter's item 0 is the keyword string itself.
        assertEquals("氢", ((SearchTagAdapter) history.getAdapter()).getItem(0));
    }

    @Test
    public void blankSearchShowsTheMessage() throws Exception {
        SearchAllActivity2 activity = Robolectric.buildActivity(SearchAllActivity2.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("   ");
        activity.findViewById(R.id.btn_search).performClick();

        assertEquals("搜索内容不能为空！", toastText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_normal).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_result).getVisibility());
    }

    /**
     * Returns null instead of throwing while no SearchAllFragment has a view, so it can sit inside
     * the await condition, which checks for null before it reads the adapter.
     */
    private static RecyclerView allResults(SearchAllActivity2 activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchAllFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.lv_content);
            }
        }
        return null;
    }

    // The text of the latest toast: a plain Toast's text, or the text in the view of a toast that
    // shows its own view (com.blankj ToastUtils).
    private static String toastText() {
        // Null when no toast has been shown since ShadowToast was last reset.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast is null for a toast built with its own view, so that case falls
        // back to searching the view.
        return text != null ? text.toString() : textIn(toast.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text in child order. It returns null
     * when the view is null or holds no TextView.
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
