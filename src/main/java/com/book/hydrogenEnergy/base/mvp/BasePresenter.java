/*
 * Owns a screen's view reference and one shared set of subscriptions. Every request is subscribed
 * on the io scheduler, delivered on the main thread and kept, so that detachView can cancel them
 * all.
 */
package com.book.hydrogenEnergy.base.mvp;

import com.book.hydrogenEnergy.network.ApiRetrofit;
import com.book.hydrogenEnergy.network.ApiServer;
import com.book.hydrogenEnergy.network.file.FileObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the screen's view and the API; requests run on a background thread and answer on the
 * main thread, and are disposed of when the screen detaches.
 */
public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;
    public V baseView;
    /**
     * Fetched once per presenter, when the presenter is constructed.
     */
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Created on the first request, so a presenter that never sends one holds nothing.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, and that observer is the disposable added
        // here.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void addFileDisposable(Observable<?> observable, FileObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later at once, so
            // requests sent after detachView never run.
            compositeDisposable.dispose();
        }
    }
}
