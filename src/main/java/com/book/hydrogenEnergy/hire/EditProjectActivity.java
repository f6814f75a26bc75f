/*
 * Edits an existing project entry on a resume, or creates a new one, with a name, start and end
 * month, and content, and saves it through resumeProjectSave. initData takes the resume id and an
 * optional CertsBean from the extras: a bean means editing that record, and no bean means a new
 * record with a null id and an empty bean. One month picker serves both date fields, and dateType,
 * set by whichever view was tapped in onClick, decides which field a selection fills. Chosen dates
 * live in certsBean, which the save branch validates and sends; a successful save posts an event
 * and closes the screen.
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
import com.book.hydrogenEnergy.bean.CertsBean;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.UpdateUserPresenter;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditProjectActivity extends BaseActivity<UpdateUserPresenter> implements UpdateUserView {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.et_work_content)
    EditText et_work_content;

    private TimePickerView timePicker;
    /**
     * resumeId is the parent resume's id from the extras. id is this project's own id, and it is
     * null for a new project.
     */
    private String resumeId;
    private String id;
    /**
     * 1 means the start date and 2 means the end date; onClick sets it just before showing the
     * picker.
     */
    private int dateType = 1;
    /**
     * Never null after initData. It holds the chosen dates for saving, while the name and content
     * are read from the edit texts at save time.
     */
    private CertsBean certsBean;

    @Override
    protected UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("项目经历");
        Bundle bundle = getIntent().getExtras();
        resumeId = bundle.getString("id");
        certsBean = (CertsBean) bundle.getSerializable("certBean");
        if (certsBean != null) {
            id = certsBean.getId();
            et_position.setText(certsBean.getProjectName());
            et_work_content.setText(certsBean.getProjectContent());
            tv_start.setText(certsBean.getProjectDateStart());
            // The dates also stay in the bean, so existing values pass the save checks without
            // reopening the picker.
            tv_end.setText(certsBean.getProjectDateEnd());
        } else {
            id = null;
            // An empty bean gives the picker listener and the save checks an object to use. Its
            // dates start empty, so both must be picked before saving.
            certsBean = new CertsBean();
        }
        initTimePicker();
    }

    private void initTimePicker() {
        // The picker opens at the current date and allows the range from 1 January 1900 up to
        // today, so future months cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar calendar = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // setType shows only the year and month wheels, and the empty labels hide the unit text
        // beside them.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the date as a four-digit year, a dot and a two-digit month; the same
                // string is stored in the bean and shown in the view.
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy.MM"));
                // Any value other than 2 is treated as the start date.
                if (2 == dateType) {
                    certsBean.setProjectDateEnd(time);
                    tv_end.setText(time);
                } else {
                    certsBean.setProjectDateStart(time);
                    tv_start.setText(time);
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "")
                .isCenterLabel(false).setDividerColor(Color.DKGRAY).setDate(selectedDate).setRangDate(startDate, endDate)
                .setDecorView(null).build();
    }


    @OnClick({R.id.iv_back, R.id.tv_end, R.id.tv_save, R.id.tv_start})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String position = et_position.getText().toString().trim();
                String content = et_work_content.getText().toString().trim();
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showLong("请输入项目名称");
                    return;
                }
                // The dates are checked on the bean, which holds both picked values and values
                // loaded in initData.
                if (TextUtils.isEmpty(certsBean.getProjectDateStart())) {
                    ToastUtils.showLong("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(certsBean.getProjectDateEnd())) {
                    ToastUtils.showLong("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("请输入项目内容");
                    return;
                }
                // A null id is sent for a new project, and the existing record's id is sent when
                // editing.
                mPresenter.resumeProjectSave(id, resumeId, position, certsBean.getProjectDateStart(), certsBean.getProjectDateEnd(), content);
                break;
            case R.id.tv_start:
                // dateType has to be set before show, because the select listener reads it when
                // the user confirms.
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
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_project;
    }

    @Override
    public void onCategorySuccess(List<CategoryData> categoryLists) {

    }

    @Override
    public void onCategorySuccess2(List<CategoryData> categoryLists) {

    }

    @Override
    public void onCategorySuccess3(List<CategoryData> categoryLists) {

    }

    @Override
    public void onUserSuccess(BaseModel<UserData> dataBaseModel) {

    }

    @Override
    public void onUploadSuccess(BaseModel<String> dataBaseModel) {

    }

    @Override
    public void onUpdateSuccess(BaseModel<Object> dataBaseModel) {
        // Posts "updateResume" on EventBus before closing, so subscribers learn the resume
        // changed.
        ToastUtils.showLong("提交成功！");
        EventBus.getDefault().post(new CommEvent("updateResume", 0));
        finish();
    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> dataBaseModel) {

    }

    @Override
    public void onTimesSuccess(List<TimesBean> usualBeanList) {

    }
}
