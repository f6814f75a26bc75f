/*
 * Collects a participant's name, phone, company and position, and submits them as a sign-up for
 * the record named by the intent's id. initData titles the page from type, then requests the
 * user's saved details, which onGetSuccess copies into the four fields. tv_go checks the fields
 * and sends them through the presenter, and onSaveSuccess reports RESULT_OK and closes.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.presenter.AppointExpositionPresenter;
import com.hd.http.util.TextUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class ExhibitionRegistrationActivity extends BaseActivity<AppointExpositionPresenter> implements AppointExpositionPresenter.DataView {


    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_job)
    EditText et_job;
    @BindView(R.id.et_business)
    EditText et_business;

    private String id;
    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.act_exhibition_registration;
    }

    @Override
    protected AppointExpositionPresenter createPresenter() {
        return new AppointExpositionPresenter(this);
    }

    @Override
    protected void initData() {

        // The "" default keeps equals from throwing when the type extra is missing.
        // ParamContent.TRAIN gives the course title, and any other value gives the exhibition
        // title.
        type = getIntent().getExtras().getString("type","");
        if(type.equals(ParamContent.TRAIN)){
            tv_top_title.setText("课程报名");

        }else{
            tv_top_title.setText("展会报名");

        }

        type = getIntent().getExtras().getString("type", "");
        // A missing id becomes "", which is still sent to the presenter.
        id = getIntent().getExtras().getString("id", "");

        mPresenter.getAppointUserInfo(id);
    }


    @OnClick({R.id.iv_back, R.id.tv_go})
    void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;


            case R.id.tv_go:

                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String job = et_job.getText().toString().trim();
                String business = et_business.getText().toString().trim();

                // Checks run in the order name, phone, company, position, and the first empty
                // field stops with its own message. Because of trim, input made only of spaces
                // counts as empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("参会人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("联系手机不能为空");
                    return;
                }
                if (TextUtils.isEmpty(business)) {
                    ToastUtils.show("企业名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(job)) {
                    ToastUtils.show("职位不能为空");
                    return;
                }

                // The presenter takes the company before the position, which is the reverse of the
                // order the fields are checked.
                mPresenter.appointExpostion2(id,type, name, phone, business, job);

                break;


        }
    }

    @Override
    public void onSaveSuccess(BaseModel<Object> o) {

        ToastUtils.show("报名成功");
        // RESULT_OK tells a caller that started this screen for a result that the sign-up
        // succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onGetSuccess(ActivityBean o) {

        // Overwrites the fields, including anything the user typed before the reply arrived.
        et_name.setText(o.getAppName());
        et_phone.setText(o.getAppMobile());
        et_business.setText(o.getAppOrgName());
        et_job.setText(o.getAppPosition());


    }

    /**
     * The remaining DataView callbacks stay empty because this screen never makes the matching
     * requests.
     */
    @Override
    public void onUploadSuccess(BaseModel<String> o) {

    }

    @Override
    public void onGetAreaSuccess(List<ArticleBean> o) {

    }

    @Override
    public void onGetListSuccess(List<SurveyData.QuestionListBean> o) {

    }
}
