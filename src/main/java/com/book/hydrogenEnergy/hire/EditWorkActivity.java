/*
 * Lets the user add or edit one work-experience entry of a resume and submit it. initData reads
 * the resume id and an optional WorksBean from the intent extras. When a bean is given it fills
 * the form, and in every case it builds one shared year-month picker. Tapping the start or end
 * field records in dateType which date is being chosen and opens that picker; the picker's
 * callback writes the formatted date into both worksBean and the matching TextView. Save checks
 * the fields in order and passes them to the presenter, and onUpdateSuccess broadcasts an
 * updateResume event and closes the screen.
 */
package com.book.hydrogenEnergy.hire;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.bean.WorksBean;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.UpdateUserPresenter;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditWorkActivity extends BaseActivity<UpdateUserPresenter> implements UpdateUserView{

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_industry)
    EditText et_industry;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.et_work_content)
    EditText et_work_content;

    private TimePickerView timePicker;
    /**
     * Tells the shared picker which date it is filling. onClick sets 1 for the start field or 2
     * for the end field before showing the picker, and the callback treats any value other than 2
     * as the start date.
     */
    private int dateType = 1;

    /**
     * Holds the chosen start and end dates. Save reads the dates from here, not from the
     * TextViews, so this field must not be null once initData has run.
     */
    private WorksBean worksBean;

    /**
     * Id of the entry being edited, or null when a new entry is being created; it is sent as-is to
     * resumeWorkSave.
     */
    private String id;
    /**
     * Id of the resume the entry belongs to, taken from the "id" extra.
     */
    private String resumeId;

    @Override
    protected UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_work;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("工作经历");
        Bundle bundle = getIntent().getExtras();
        resumeId = bundle.getString("id");
        worksBean = (WorksBean) bundle.getSerializable("workBean");
        // A passed bean means an existing entry is being edited: its id and values fill the form,
        // and its stored dates count as already chosen.
        if (worksBean != null) {
            id = worksBean.getId();
            et_position.setText(worksBean.getPosition());
            et_company.setText(worksBean.getCompany());
            et_industry.setText(worksBean.getIndustry());
            et_work_content.setText(worksBean.getWorkContent());
            tv_start.setText(worksBean.getWorkDateStart());
            tv_end.setText(worksBean.getWorkDateEnd());
        } else {
            id = null;
            // A new empty bean gives the picker callback somewhere to store dates, and it makes
            // the date checks in save fail until both dates are picked.
            worksBean = new WorksBean();
        }
        initTimePicker();
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest date that can be picked is 1 January 1900; in Calendar, month 0 is January.
        startDate.set(1900, 0, 1);
        Calendar nowDate = Calendar.getInstance();
        int nowYear = nowDate.get(Calendar.YEAR);//获取年月日
        int nowMonth  = nowDate.get(Calendar.MONTH);
        int nowDay = nowDate.get(Calendar.DAY_OF_MONTH);

        Calendar endDate = Calendar.getInstance();
        // The latest date that can be picked is today, so future months cannot be chosen.
        endDate.set(nowYear, nowMonth, nowDay);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year and month are kept. For example, picking March 2021 gives
                // "2021.03", and that string is both stored in the bean and shown.
                String timeStr = TimeUtils.date2String(date, new SimpleDateFormat("yyyy.MM"));
                if (2 == dateType) {
                    worksBean.setWorkDateEnd(timeStr);
                    tv_end.setText(timeStr);
                } else {
                    worksBean.setWorkDateStart(timeStr);
                    tv_start.setText(timeStr);
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .build();
    }

    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tv_end, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                // The flag is set before show() so that the shared picker's callback writes the
                // start date.
                dateType = 1;
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_end:
                dateType = 2;
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_save:
                // The text fields are trimmed, so input made only of spaces counts as empty.
                String position = et_position.getText().toString().trim();
                String company = et_company.getText().toString().trim();
                String industry = et_industry.getText().toString().trim();
                String workContent = et_work_content.getText().toString().trim();
                // The checks run in form order and stop at the first missing value, with one toast
                // for it. The dates are checked on worksBean, which holds either the prefilled
                // values or the picked ones.
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showLong("请输入职位名称");
                    return;
                }
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showLong("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(industry)) {
                    ToastUtils.showLong("请输入所在行业");
                    return;
                }
                if (TextUtils.isEmpty(worksBean.getWorkDateStart())) {
                    ToastUtils.showLong("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(worksBean.getWorkDateEnd())) {
                    ToastUtils.showLong("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(workContent)) {
                    ToastUtils.showLong("请输入工作内容");
                    return;
                }
                // The arguments follow the presenter's order, with position last; the result comes
                // back through onUpdateSuccess.
                mPresenter.resumeWorkSave(id, resumeId, company, industry,
                        worksBean.getWorkDateStart(), worksBean.getWorkDateEnd(),
                        workContent, position);
                break;
        }
    }

    /**
     * Left empty: of the UpdateUserView callbacks, this screen acts only on onUpdateSuccess.
     */
    @Override
    public void onCategorySuccess(List<CategoryData> datas) {

    }

    @Override
    public void onCategorySuccess2(List<CategoryData> datas) {

    }

    @Override
    public void onCategorySuccess3(List<CategoryData> datas) {

    }

    @Override
    public void onUploadSuccess(BaseModel<String> data) {

    }

    @Override
    public void onUserSuccess(BaseModel<UserData> data) {

    }

    @Override
    public void onUpdateSuccess(BaseModel<Object> data) {
        ToastUtils.showLong("提交成功！");
        // Tells subscribers listening for "updateResume" that the resume has changed, before this
        // screen closes.
        EventBus.getDefault().post(new CommEvent("updateResume", 0));
        finish();
    }

    @Override
    public void onTimesSuccess(List<TimesBean> data) {

    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> data) {

    }
}
