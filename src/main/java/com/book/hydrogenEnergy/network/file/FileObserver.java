/*
 * Adapts an RxJava observer for downloads: the optional view shows a progress indicator from
 * subscription until completion or failure. Each value goes straight to onSuccess, and a failure
 * becomes a prefixed message for onError(String).
 */
package com.book.hydrogenEnergy.network.file;

import com.book.hydrogenEnergy.base.mvp.BaseView;

import io.reactivex.observers.DisposableObserver;

/**
 * Observes a download: the view shows its progress while it runs, and the result (the saved
 * file's path) goes to onSuccess, a failure to onError.
 */
public abstract class FileObserver<T> extends DisposableObserver<T> {

    protected BaseView view;

    public FileObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onNext(T o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideProgress();
        }
        onError("下载失败：" + e.getMessage());
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
