/*
 * Shows one user's exhibition registration. It reads the "id" extra, asks
 * AppointExpositionPresenter.getAppointUserInfo for the data, and fills the image and text views
 * when onGetSuccess returns an ActivityBean. The other DataView callbacks have empty bodies, so
 * their results are ignored on this screen. The back button closes the page.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.presenter.AppointExpositionPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

import java.util.List;

/**
 * 用户参展详情页
 */
public class ApplicationDetailsActivity extends BaseActivity<AppointExpositionPresenter> implements AppointExpositionPresenter.DataView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_img)
    SelectableRoundedImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_join_name)
    TextView tv_join_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_application_details;
    }

    @Override
    protected AppointExpositionPresenter createPresenter() {
        return new AppointExpositionPresenter(this);
    }

    @Override
    protected void initData() {
        // Assumes the intent has extras; a missing "id" is sent to the presenter as "".
        id = getIntent().getExtras().getString("id", "");
        //获取参展信息
        mPresenter.getAppointUserInfo(id);
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    /**
     * 获取参展人详情信息
     */
    @Override
    public void onGetSuccess(ActivityBean bean) {
        // Fills the exhibition's image, name, location and time, then the applicant's name,
        // position, mobile number and organisation, each straight from the bean.
        ImageUtil.loadImage(bean.getExpositionImg(), iv_img);
        tv_name.setText(bean.getExpositionName());
        tv_address.setText(bean.getExpositionLocal());
        tv_time.setText(bean.getDateTime());
        tv_join_name.setText(bean.getAppName());
        tv_job.setText(bean.getAppPosition());
        tv_phone.setText(bean.getAppMobile());
        tv_org_name.setText(bean.getAppOrgName());
    }

    /**
     * This and the following empty methods exist only to satisfy DataView, since this screen calls
     * only getAppointUserInfo.
     */
    @Override
    public void onSaveSuccess(BaseModel<Object> resultBean) {

    }

    @Override
    public void onGetListSuccess(List<SurveyData.QuestionListBean> questionListBeans) {

    }

    @Override
    public void onGetAreaSuccess(List<ArticleBean> areaBeans) {

    }

    @Override
    public void onUploadSuccess(BaseModel<String> bean) {
    }
}
