/*
 * Hub screen for the talent section: it sets a fixed title and sends each of three entries to its
 * own screen, but only for a logged-in user; otherwise the entry opens LoginActivity instead. The
 * job and book entries both open BookUrlActivity, told apart by an int "type" extra of 1 or 2. The
 * report entry opens ExploreListActivity.
 */
package com.book.hydrogenEnergy.talent;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.book.BookUrlActivity;
import com.book.hydrogenEnergy.mine.LoginActivity;

public class TalentMainActivity extends BaseActivity {

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talent_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created because this screen only sets a title and navigates.
        return null;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("氢易人才");
    }

    @OnClick({R.id.iv_back, R.id.ll_job, R.id.ll_report, R.id.ll_book})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_job:
                // Login is checked on every tap, so a user who logs in and comes back goes
                // straight to the entry's screen.
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startActivity(BookUrlActivity.class,bundle);
                }
                break;
            case R.id.ll_report:
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(ExploreListActivity.class);
                }
                break;
            case R.id.ll_book:
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    startActivity(BookUrlActivity.class,bundle);
                }
                break;
        }
    }
}
