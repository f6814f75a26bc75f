/*
 * Gives dialog fragments the same presenter and view wiring as BaseFragment. The context is kept
 * on attach, the presenter is made once in onCreate, and each view is inflated, bound and then
 * filled by initToolbar and initData. Destroying the fragment detaches the presenter and unbinds
 * the views. The BaseView hooks do nothing by default, except showError, which shows a toast.
 */
package com.book.hydrogenEnergy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseFragment's life cycle for a dialog fragment: the presenter lives as long as the fragment,
 * and the view is inflated, bound and filled by initToolbar and initData each time it is made.
 */
public abstract class BaseDialogFragment<P extends BasePresenter> extends DialogFragment implements BaseView {

    /**
     * Null when createPresenter returns null; onDestroy checks for that before detaching.
     */
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, which runs before onCreateView, so initData can already send requests
        // through it.
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initToolbar and initData so that the fields they read are already
        // set.
        unbinder = ButterKnife.bind(this, view);
        initToolbar(savedInstanceState);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // After this the presenter holds no view and its pending requests are disposed, so no
            // answer reaches a destroyed dialog.
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onProgress(int progress) {
    }
}
