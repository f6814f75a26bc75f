/*
 * Subscribes to a request on behalf of a view. It shows loading when it starts, splits answers by
 * the envelope's code, turns thrown failures into messages, and hides loading on error or on
 * completion. Subclasses supply only onSuccess and onError(String).
 */
package com.book.hydrogenEnergy.base.mvp;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Reads the envelope of an API answer: the success code goes to onSuccess, any other code to
 * the view's onErrorCode and then onError with the server's message. Failures of the request
 * itself reach onError as a readable message.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    public static final int SUCCESS_CODE = 200;

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        // onStart runs once, on subscription and before any answer, so loading is shown first.
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseModel<T> o) {
        // For example, code 200 calls onSuccess, while code 500 calls view.onErrorCode and then
        // onError with the server's msg.
        if (o.getCode() == SUCCESS_CODE) {
            onSuccess(o);
        } else {
            if (view != null) {
                view.onErrorCode(o);
            }
            onError(o.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        // SocketTimeoutException is an InterruptedIOException, so timeouts get the timeout
        // message; an HTTP 404 becomes the network-error text ending in 404.
        if (e instanceof HttpException) {
            onError("网络错误：" + ((HttpException) e).code());
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onError("网络连接失败，请检查网络");
        } else if (e instanceof InterruptedIOException) {
            onError("网络连接超时");
        } else if (e instanceof JsonParseException) {
            onError("数据解析失败");
        } else {
            // A null exception message is joined into the text as the word null.
            onError("请求失败：" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(BaseModel<T> o);

    public abstract void onError(String msg);
}
