/*
 * Reads the exhibit id from the starting intent, asks the presenter for the goods, and fills in
 * the picture, name and HTML description when they arrive. It shares the presenter's view
 * interface with the expert screen, so the expert and follow callbacks are left empty here.
 */
package com.book.hydrogenEnergy.organ;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.ExpertData;
import com.book.hydrogenEnergy.presenter.OrganDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;

/**
 * Shows one exhibit of a company (getCompanyGoods, by the "id" extra): its picture, name and
 * description.
 */
public class ExhibitDetailsActivity extends BaseActivity<OrganDetailsPresenter>
        implements OrganDetailsPresenter.OrganDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_exhibit_details;
    }

    @Override
    protected OrganDetailsPresenter createPresenter() {
        return new OrganDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("展品详情");
        // The intent must carry an extras bundle with "id", because getExtras() is used without a
        // check.
        id = getIntent().getExtras().getString("id");
        mPresenter.getCompanyGoods(id);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    @Override
    public void onGetCompanySuccess(CompanyBean data) {
        // A null answer leaves the views empty. The description is parsed as HTML, so any tags in
        // it are rendered rather than shown.
        if (data != null) {
            ImageUtil.loadImage(data.getGoodsImg(), iv_img);
            tv_title.setText(data.getGoodsName());
            tv_desc.setText(Html.fromHtml(data.getGoodsInfo()));
        }
    }

    @Override
    public void onGetExpertSuccess(ExpertData data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
