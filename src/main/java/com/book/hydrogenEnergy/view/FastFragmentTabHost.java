/*
 * Links TabHost tab switching to fragment transactions. setup builds any missing hierarchy,
 * registers this class as the real tab listener, and stores the manager and the container. addTab
 * records a TabInfo for each tab and reads mFragmentManager, so setup must run first. onTabChanged
 * switches fragments only once showDataView has set mShowData, and then forwards the change to the
 * caller's listener. doTabChanged builds one transaction that hides the other tabs' fragments and
 * shows or adds the chosen one. mLastTab keeps a repeated change to the same tab from committing
 * anything.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments shown in a container elsewhere in the screen. Each tab's
 * fragment is created the first time its tab is shown and is then kept: switching tabs hides
 * the previous fragment and shows the chosen one, so nothing is re-created.
 * Fragments are shown from showDataView() on, so the tab chosen during setup is the first one
 * created.
 */
public class FastFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Kept in the order the tabs were added; doTabChanged searches it by tag.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment was last shown. It is null before the first transaction, so the first
     * showDataView always commits.
     */
    private TabInfo mLastTab;
    /**
     * False until showDataView. Before then, tab changes reach only the caller's listener,
     * including the one TabHost raises when the first tab is added.
     */
    private boolean mShowData;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Either restored from the manager in addTab or created lazily in doTabChanged.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * The content TabHost asks each tab for: an empty view, as the fragments live in the
     * container.
     */
    static class DummyTabFactory implements TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            // Minimum size zero so the placeholder takes no room in the zero-sized tabcontent
            // frame.
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FastFragmentTabHost(Context context) {
        super(context, null);
    }

    public FastFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param containerId id of the view the tabs' fragments are put in
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // Runs before super.setup(), which looks up the tabs and tabcontent views by id and fails
        // when they are missing.
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // Calls super because this class's own setOnTabChangedListener only stores the caller's
        // listener. This way the host always hears a change first.
        super.setOnTabChangedListener(this);
    }

    /**
     * TabHost needs a TabWidget (android:id/tabs) and a content frame (android:id/tabcontent):
     * adds whichever the layout lacks.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            addView(tw, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (findViewById(android.R.id.tabcontent) == null) {
            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            // Zero size because the per-tab placeholder views are never meant to be seen.
            addView(fl, new FrameLayout.LayoutParams(0, 0));
        }
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // Stored only; onTabChanged calls it after any fragment switch.
        mOnTabChangeListener = l;
    }

    /**
     * Adds a tab whose page is a fragment of class clss (created with args when first shown).
     */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Uses mContext and mFragmentManager, which are null until setup has been called.
        tabSpec.setContent(new DummyTabFactory(mContext));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // A fragment the manager restored after re-creation is reused.
        info.fragment = mFragmentManager.findFragmentByTag(info.tag);
        mTabs.add(info);
        // Adds the indicator. The first tab added becomes current, which calls onTabChanged.
        addTab(tabSpec);
    }

    /**
     * Starts showing fragments: the current tab's fragment is shown now, later tab changes
     * switch fragments.
     */
    public void showDataView() {
        mShowData = true;
        // Commits nothing when the current tab's fragment is already the one shown.
        FragmentTransaction ft = doTabChanged(getCurrentTabTag());
        if (ft != null) {
            ft.commit();
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mShowData) {
            FragmentTransaction ft = doTabChanged(tabId);
            if (ft != null) {
                ft.commit();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * Hides every other tab's fragment and shows (creating it the first time) the one of tabId;
     * null when that tab is already shown.
     */
    private FragmentTransaction doTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            // There is no break, so with duplicate tags the last matching tab wins.
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // An unknown tag or the tab already shown produces no transaction.
        if (newTab == null || newTab == mLastTab) {
            return null;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (TabInfo tab : mTabs) {
            if (tab != newTab && tab.fragment != null) {
                ft.hide(tab.fragment);
            }
        }
        if (newTab.fragment == null) {
            // Created by the manager's FragmentFactory from the class name. The default factory
            // needs a public no-argument constructor.
            newTab.fragment = mFragmentManager.getFragmentFactory()
                    .instantiate(mContext.getClassLoader(), newTab.clss.getName());
            newTab.fragment.setArguments(newTab.args);
            // Added under the tab's tag, which is what findFragmentByTag matches in addTab after
            // re-creation.
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        mLastTab = newTab;
        return ft;
    }
}
