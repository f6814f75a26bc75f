/*
 * Fragment that shows three tiles and sends each tap to its own screen. The book and journal tiles
 * first check whether the user is logged in and, if not, open LoginActivity instead. The report
 * tile never checks login. Views and the click handler are wired up by
 * LibraryHomeActivity_ViewBinding.
 */
package com.book.hydrogenEnergy.book;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.toolkit.ToolkitListActivity;

/**
 * Entry screen with three tiles. The book and journal tiles open BookUrlActivity, and the report
 * tile opens ToolkitListActivity.
 */
public class LibraryHomeActivity extends BaseFragment {
    @BindView(R.id.ll_book)
    LinearLayout ll_book;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.ll_qikan)
    LinearLayout ll_qikan;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @Override
    protected int getLayoutId() {
        return R.layout.act_library_home;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        tv_top_title.setText("文库");
        // The title text is set, but this screen hides the whole title row.
        rl_title.setVisibility(View.GONE);
    }

    /**
     * iv_back is bound to this handler but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_book, R.id.ll_report, R.id.ll_qikan})
    void onClick(View view) {
         switch (view.getId()) {
             case R.id.ll_book:
                 // A guest is sent to LoginActivity and returns here without the book screen
                 // opening, so the tile has to be tapped again after logging in.
                 if (!MainApplication.isLogin()){
                     startActivity(LoginActivity.class);
                     return;
                 }
                 Bundle bundle = new Bundle();
                 // The "type" extra is the only thing that tells the two tiles apart in
                 // BookUrlActivity: 1 for books here, 2 for journals below.
                 bundle.putInt("type",1);
                 startActivity(BookUrlActivity.class,bundle);
                 break;
             case R.id.ll_report:
                startActivity(ToolkitListActivity.class);
                 break;
             case R.id.ll_qikan:
                 if (!MainApplication.isLogin()){
                     startActivity(LoginActivity.class);
                     return;
                 }
                 Bundle bundle2 = new Bundle();
                 bundle2.putInt("type",2);
                 startActivity(BookUrlActivity.class,bundle2);
                 break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
