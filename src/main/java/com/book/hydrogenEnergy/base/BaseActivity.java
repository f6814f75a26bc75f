/*
 * Runs the setup common to every screen in onCreate and supplies defaults for the presenter's view
 * callbacks: errors become toasts, and loading and progress calls do nothing unless a screen
 * overrides them. Subclasses supply the layout, the presenter and initData. Shortcuts start other
 * screens by class, with or without a bundle.
 */
package com.book.hydrogenEnergy.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.hjq.toast.ToastUtils;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views, creates the presenter and then runs
 * initData. The presenter is detached when the screen is destroyed. The views stay bound, because
 * several screens still use them after super.onDestroy().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so the presenter and initData can use it.
        mContext = this;
        setContentView(getLayoutId());
        // Binding needs the layout to be set, and initData needs both the views and the presenter,
        // so these four steps must stay in this order.
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        initData();
    }

    protected abstract int getLayoutId();

    // May return null for a screen that makes no requests.
    protected abstract P createPresenter();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because createPresenter may return null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    // White status bar with dark icons.
    protected void initStatusBarNormal() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // The bundle's entries become the intent's extras, which the started screen reads through
        // getIntent().getExtras().
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        // requestCode comes back to this screen's onActivityResult along with the started screen's
        // result.
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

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
        // Uses the same toast as showToast, so presenter errors appear as a short message.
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
