/*
 * Library home screen with two entries that both open BookUrlActivity: ll_report passes type 3 and
 * ll_book passes type 1. Either entry first sends a logged-out user to LoginActivity instead of
 * opening the page. The screen fetches no data, so createPresenter returns null.
 */
package com.book.hydrogenEnergy.book;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.mine.LoginActivity;

/**
 * 图书-图书馆首页
 * */

public class LibraryBookActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_1)
    TextView tv_name_1;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.ll_book)
    LinearLayout ll_book;

    @Override
    protected int getLayoutId() {
        return R.layout.act_library_home;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("图书");
        tv_name.setText("氢能书库");
        tv_name_1.setText("大众书库");
    }

    @OnClick({R.id.iv_back,R.id.ll_report,R.id.ll_book})
    void onClick(View view){
        // The bundle is filled only by the two entry branches; the back branch ignores it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_report:
                // Returning here means no book page opens; after logging in, the user must tap the
                // entry again.
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Type 3 makes BookUrlActivity load getPopularReadUrl.
                bundle.putInt("type",3);
                startActivity(BookUrlActivity.class,bundle);
                break;
            case R.id.ll_book:
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Type 1 falls into BookUrlActivity's default branch, which shows the e-book title
                // and URL.
                bundle.putInt("type",1);
                startActivity(BookUrlActivity.class,bundle);
                break;
        }
    }
}
