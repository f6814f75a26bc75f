/*
 * Hosts PointArticleListActivity, used here as a fragment, in fl_content with
 * ParamContent.EXPERTS. The screen itself only sets the title and the back button, and it creates
 * no presenter.
 */
package com.book.hydrogenEnergy.organ;

import android.view.View;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BasePresenter;
import com.book.hydrogenEnergy.community.PointArticleListActivity;

/**
 * 观点: the experts' viewpoint articles (articleType "experts") in one page.
 */
public class PointActivity extends BaseActivity<BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.act_point;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; everything below the title comes from the fragment added in
        // initData.
        return null;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("观点");
        findViewById(R.id.iv_back).setOnClickListener((View v) -> finish());
        // replace removes whatever fragment fl_content already holds before adding the list, so
        // only one list is ever shown there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new PointArticleListActivity(ParamContent.EXPERTS))
                .commit();
    }
}
