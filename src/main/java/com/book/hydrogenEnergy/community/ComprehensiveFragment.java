package com.book.hydrogenEnergy.community;

import android.os.Bundle;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;

public class ComprehensiveFragment extends BaseFragment {

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_refresh;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
