/*
 * Robolectric test of FastFragmentTabHost, with shadows that let TabHost and TabSpec run their
 * real code. It builds a layout by hand, a weighted container above the tab host, then registers
 * two tabs that both use PageFragment. It checks that switching tabs hides the previous fragment
 * instead of replacing it: after switching back, the same fragment instance and the same view are
 * shown. setup must be called with the container id before tabs are added.
 */
package com.book.hydrogenEnergy.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.book.hydrogenEnergy.shadows.RealTabHostShadow;
import com.book.hydrogenEnergy.shadows.RealTabSpecShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Switching tabs shows the tab's fragment and keeps the previous one (hidden, not re-created).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabSpecShadow.class})
public class FastFragmentTabHostTest {

    // The FragmentManager creates this class from its name, so it must be public and static with a
    // no-argument constructor; a bare TextView is enough as the view to check.
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void switchingTabsKeepsTheFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because the tab host adds the tab fragments to it by that id.
        container.setId(View.generateViewId());
        FastFragmentTabHost tabHost = new FastFragmentTabHost(activity);
        // Weight 1 with zero height lets the container take the space left above the tab host.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(tabHost);
        activity.setContentView(root);

        FragmentManager fm = activity.getSupportFragmentManager();
        // setup comes before addTab, so the tab host has the activity, the FragmentManager and the
        // container when the tabs are registered.
        tabHost.setup(activity, fm, container.getId());
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("home"), PageFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("mine").setIndicator("mine"), PageFragment.class, null);
        tabHost.setCurrentTabByTag("home");
        tabHost.showDataView();
        // Fragment transactions are committed asynchronously, so the looper is idled before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = fm.findFragmentByTag("home");
        assertTrue(home.isVisible());
        // The view is kept so the test can later prove it was not rebuilt.
        View homeView = home.getView();

        // Clicking the tab widget's second child goes through the same path as a user tap, not
        // only through setCurrentTab.
        tabHost.getTabWidget().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = fm.findFragmentByTag("mine");
        assertTrue(mine.isVisible());
        assertTrue(home.isHidden());
        // Hidden means not visible, while the fragment still exists in the manager under "home".
        assertFalse(home.isVisible());

        tabHost.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Same instance and same view: switching back shows the kept fragment again instead of
        // creating a new one or its view.
        assertSame(home, fm.findFragmentByTag("home"));
        assertTrue(home.isVisible());
        assertSame(homeView, home.getView());
        // The roles are now reversed, so the fragment that was shown before is hidden in turn.
        assertTrue(mine.isHidden());
    }
}
