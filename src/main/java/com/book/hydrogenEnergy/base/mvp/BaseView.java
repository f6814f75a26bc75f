/*
 * Callbacks that the shared observers and base screens make on a screen; the base fragments give
 * empty defaults, except showError, which shows a toast.
 */
package com.book.hydrogenEnergy.base.mvp;

/**
 * What presenters and their observers tell every screen.
 */
public interface BaseView {

    /**
     * BaseObserver calls this on subscription, and calls hideLoading on error or on completion.
     */
    void showLoading();

    void hideLoading();

    void showError(String msg);

    // An answer whose code is not the success code.
    void onErrorCode(BaseModel model);

    // Download progress, shown while a file is saved.
    void showProgress();

    void hideProgress();

    // Percent of the file received, 0 to 100.
    void onProgress(int progress);
}
