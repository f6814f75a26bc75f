/*
 * Keeps the context from onAttach and creates the presenter in onCreate. In onCreateView it
 * inflates getLayoutId, binds it, and runs initToolbar and then initData, so subclasses can rely
 * on the context, the presenter and the bound views in both. It also offers startActivity and
 * toast helpers built on the stored context. Its BaseView hooks do nothing by default, except
 * showError, which shows a toast.
 */
package com.book.hydrogenEnergy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: the presenter lives as long as the fragment. Each time the view is
 * made, the layout is inflated and bound, then initToolbar and initData run. The presenter is
 * detached and the views unbound when the fragment is destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the helpers below; it is null until the fragment is attached.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initToolbar(savedInstanceState);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    // May return null for a fragment that makes no requests.
    protected abstract P createPresenter();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may be null (see createPresenter); detaching drops its view and disposes
        // its pending requests.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void startActivity(Class<?> cls) {
        // Needs mContext, so it can only be called after onAttach.
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // The bundle's entries are copied into the intent as extras, for the started screen to
        // read.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows the same toast as showError, for messages that are not errors.
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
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
