/*
 * Tracks whether a fragment is visible and asks the subclass to load when it is.
 * setUserVisibleHint covers pagers that send hints, and onResume covers fragments that get none.
 */
package com.book.hydrogenEnergy.base;

import com.book.hydrogenEnergy.base.mvp.BasePresenter;

/**
 * A fragment that loads its data when it is first seen. A subclass sets isPre in initData once
 * its views are ready and calls lazyLoad itself; lazyLoad is called again when the fragment
 * becomes visible, and it checks isPre and isVisible before loading.
 */
public abstract class LazyFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected boolean isVisible;
    protected boolean isPre;

    /**
     * A pager that hands out visible hints tells the fragment here. Before the view exists,
     * initData's own call to lazyLoad does the loading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The hint can arrive before onCreateView, when no views are bound yet; in that case
        // loading waits for initData.
        if (isVisible && getView() != null) {
            lazyLoad();
        }
    }

    /**
     * A fragment that gets no hints (added directly, or a pager that only resumes the current
     * page) counts as visible from its first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The !isVisible test stops a resume that follows a hint from loading a second time, and
        // isHidden skips fragments hidden by a transaction.
        if (!isVisible && getUserVisibleHint() && !isHidden()) {
            isVisible = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
