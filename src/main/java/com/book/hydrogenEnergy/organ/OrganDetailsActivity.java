/*
 * Shows one organisation. initData reads the id extra and asks the presenter for the company.
 * onGetCompanySuccess then fills the name, description, follower count, logo and follow button
 * from the reply and keeps it in data. A tap on the follow button passes the current follow state
 * to actFollow. On success the company is fetched again, so the screen redraws from a fresh reply
 * instead of toggling locally, and a sticky UPDATEEXPERT event is posted on the default EventBus.
 * onGetExpertSuccess belongs to the presenter's view contract and does nothing here.
 */
package com.book.hydrogenEnergy.organ;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.ExpertData;
import com.book.hydrogenEnergy.presenter.OrganDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One organisation or company (getCompany, by the "id" extra): logo, name, followers and
 * introduction, with the follow button.
 */
public class OrganDetailsActivity extends BaseActivity<OrganDetailsPresenter>
        implements OrganDetailsPresenter.OrganDetailsView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_img_name)
    TextView tv_img_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * The company id from the starting intent, reused for every reload and follow request.
     */
    private String id;

    /**
     * Null until the company has arrived; the follow button does nothing before that.
     */
    private CompanyBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.act_organ_details;
    }

    @Override
    protected OrganDetailsPresenter createPresenter() {
        return new OrganDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("机构详情");
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with an id extra.
        id = getIntent().getExtras().getString("id");
        mPresenter.getCompany(id);
    }

    @OnClick({R.id.iv_back, R.id.tv_follow})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                if (data != null) {
                    // 1 when already followed, 0 when not, as in the lists.
                    if (data.isHasFollow()) {
                        mPresenter.actFollow(id, 1, data.getCompanyType());
                    } else {
                        mPresenter.actFollow(id, 0, data.getCompanyType());
                    }
                }
                break;
        }
    }

    @Override
    public void onGetCompanySuccess(CompanyBean data) {
        if (data == null) {
            return;
        }
        this.data = data;
        // Name and content are parsed as HTML, so markup in the company's text shows as formatted
        // text rather than raw tags.
        tv_name.setText(Html.fromHtml(data.getName()));
        tv_desc.setText(Html.fromHtml(data.getContent()));
        // The count is passed as text into the follow_num format string. For example, 12 followers
        // fills the resource's argument with "12".
        tv_follow_num.setText(getString(R.string.follow_num, String.valueOf(data.getFollowNum())));
        // Without a logo, the short name on its colour stands in for it.
        if (data.getLogoUrl() == null || "".equals(data.getLogoUrl())) {
            tv_img_name.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException for anything that is not a colour
            // string such as "#1E88E5", so getTxtLogoColor must hold one whenever there is no logo
            // URL.
            tv_img_name.setBackgroundColor(Color.parseColor(data.getTxtLogoColor()));
            tv_img_name.setText(data.getShortName());
        } else {
            tv_img_name.setVisibility(View.GONE);
            ImageUtil.loadImage(data.getLogoUrl(), iv_head);
        }
        // The button shows the state just loaded: 已订阅 with btn_main_tran90 when followed, 订阅 with
        // btn_main_21 otherwise.
        if (data.isHasFollow()) {
            tv_follow.setText("已订阅");
            tv_follow.setBackgroundResource(R.drawable.btn_main_tran90);
        } else {
            tv_follow.setText("订阅");
            tv_follow.setBackgroundResource(R.drawable.btn_main_21);
        }
    }

    @Override
    public void onGetExpertSuccess(ExpertData data) {

    }

    @Override
    public void onActFollowSuccess(Object data) {
        // Reloads the company, so the button and the follower count show the stored state.
        mPresenter.getCompany(id);
        // postSticky keeps the event on the default bus, so subscribers that register after this
        // post still receive it.
        EventBus.getDefault().postSticky(Contents.UPDATEEXPERT);
    }
}
