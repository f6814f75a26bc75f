/*
 * Shows one job posting's details and lets the user follow it, apply to it or open the hiring
 * organisation. initData takes the posting id from the extras and asks the presenter for the
 * posting. onGetSuccess fills the job and organisation views and records companyId, hasFollowed
 * and hasSend. Clicks use those flags to choose the follow call or to skip a repeat application,
 * and the success callbacks update the flags, the follow icon and the apply label.
 */
package com.book.hydrogenEnergy.hire;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.presenter.PositionGetPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.hjq.toast.ToastUtils;

public class HireDetailsActivity extends BaseActivity<PositionGetPresenter> implements PositionGetPresenter.GalleryView{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_2)
    ImageView iv_right_2;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    //职位相关
    @BindView(R.id.tv_price)
    TextView tv_price;  //工资
    @BindView(R.id.tv_job)
    TextView tv_job;  //职位名称
    @BindView(R.id.tv_year)
    TextView tv_year;  //工作年限
    @BindView(R.id.tv_education)
    TextView tv_education;  //学历
    @BindView(R.id.tv_address)
    TextView tv_address;  //工作地址
    @BindView(R.id.tv_get_num)
    TextView tv_get_num;  //招聘人数
    @BindView(R.id.tv_work)
    TextView tv_work;  //工作内容
    //机构相关
    @BindView(R.id.iv_img)
    SelectableRoundedImageView iv_img;  //机构logo
    @BindView(R.id.tv_name)
    TextView tv_name;  //机构名称
    @BindView(R.id.tv_c_address)
    TextView tv_c_address;  //机构地址
    @BindView(R.id.tv_c_job)
    TextView tv_c_job;  //在招职位数
    @BindView(R.id.tv_send)
    TextView tv_send;  //投递


    /**
     * The posting id, or an empty string when the extra is missing; it is used for loading,
     * following and applying.
     */
    private String id;
    /**
     * The follow state, first taken from the loaded posting and then flipped on each successful
     * follow call.
     */
    private boolean hasFollowed;
    private boolean hasSend;
    /**
     * The organisation id used for the detail jump; it stays null until onGetSuccess delivers the
     * posting.
     */
    private String companyId;

    @Override
    protected PositionGetPresenter createPresenter() {
        return new PositionGetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_hire_details;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id", "");
        // The not-followed icon is shown until the posting's real state arrives.
        iv_right.setImageResource(R.mipmap.icon_save_normal);
        iv_right.setVisibility(View.VISIBLE);
        iv_right_2.setImageResource(R.mipmap.icon_more_white);
        tv_top_title.setText("招聘详情");
        mPresenter.positionGet(id);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_right_2,
             R.id.ll_company, R.id.tv_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Passes 1 when the posting is currently followed and 0 when it is not. The icon
                // changes only once onActFollowSuccess reports success.
                if (hasFollowed) {
                    mPresenter.actFollow(id, 1, ParamContent.POSITION);
                } else {
                    mPresenter.actFollow(id, 0, ParamContent.POSITION);
                }
                break;
            case R.id.ll_company:
                JumpUtils.goOrganDetail(mContext, companyId);
                break;
            case R.id.tv_send:
                // For a posting already applied to, this click does nothing.
                if (!hasSend) {
                    mPresenter.sendPosition(id);
                }
                break;
        }
    }


    @Override
    public void onGetSuccess(GalleryBean data) {
        // A null result leaves the views unchanged.
        if (data != null) {
            companyId = data.getCompanyId();
            hasFollowed = data.isHasFollowed();
            hasSend = data.isHasSend();
            if (hasFollowed) {
                iv_right.setImageResource(R.mipmap.icon_save_press);
            } else {
                iv_right.setImageResource(R.mipmap.icon_save_normal);
            }
            if (hasSend) {
                tv_send.setText("已投递");
            } else {
                tv_send.setText("我要应聘");
            }
            // Salaries are shown in thousands; for example, 8 and 12 give "8K-12K".
            tv_price.setText(data.getSalaryStart() + "K-" + data.getSalaryEnd() + "K");
            tv_job.setText(data.getName());
            tv_year.setText(data.getWorkYears());
            tv_education.setText(data.getEducation());
            tv_address.setText(data.getDistrict());
            tv_get_num.setText("招" + data.getPlannedNum() + "人");
            // The description is HTML and is rendered as styled text.
            tv_work.setText(Html.fromHtml(data.getDescription()));
            ImageUtil.loadImage(data.getCompanyLogo(), iv_img);
            tv_name.setText(data.getCompanyName());
            tv_c_address.setText(data.getCompanyAddress());
            // The position count is formatted into the get_job_num string resource, and that
            // result is then parsed as HTML.
            tv_c_job.setText(Html.fromHtml(getResources().getString(R.string.get_job_num, data.getCompanyPositionNum())));
        }
    }

    @Override
    public void onGetError(String errmsg) {

    }

    @Override
    public void onActFollowSuccess(Object data) {
        // Flips the local state instead of reloading the posting, so it assumes the request acted
        // on the state held at the time of the click.
        hasFollowed = !hasFollowed;
        if (hasFollowed) {
            iv_right.setImageResource(R.mipmap.icon_save_press);
        } else {
            iv_right.setImageResource(R.mipmap.icon_save_normal);
        }
    }

    @Override
    public void onSendSuccess(Object data) {
        ToastUtils.show("投递成功");
        // A successful request means the position has been applied to, so hasSend is set to true
        // and "已投递" is shown.
        hasSend = true;
        if (hasSend) {
            tv_send.setText("已投递");
        } else {
            tv_send.setText("我要应聘");
        }
    }
}
