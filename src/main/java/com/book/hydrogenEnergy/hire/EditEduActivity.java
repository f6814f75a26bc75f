/*
 * Edits one education entry of a resume, or creates one when no entry is passed in. initData fills
 * the form from an EdusBean in the intent extras, or starts a blank bean, then builds a
 * single-column picker for the education level and a year-month picker for the start and end
 * dates; both pickers write their choice into the bean and into the matching text view. The save
 * click checks every field in order and hands the entry to UpdateUserPresenter.resumeSave2; on
 * success an EventBus event is posted and the screen closes.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.EdusBean;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.UpdateUserPresenter;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;
import com.book.hydrogenEnergy.utils.StaticUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditEduActivity extends BaseActivity<UpdateUserPresenter> implements UpdateUserView {

    @BindView(R.id.tv_top_title) TextView tv_top_title;
    @BindView(R.id.et_edu) TextView et_edu;
    @BindView(R.id.et_school) EditText et_school;
    @BindView(R.id.et_major) EditText et_major;
    @BindView(R.id.tv_start) TextView tv_start;
    @BindView(R.id.tv_end) TextView tv_end;
    @BindView(R.id.et_edu_desc) EditText et_edu_desc;
    /**
     * Set by the start or end click before the shared date picker opens, and read when a date is
     * picked to decide which field receives it.
     */
    private int dateType = 1;//1:入学 2:毕业
    private String resumeId;
    private String id;
    private EdusBean edusBean;
    private OptionsPickerView picker;
    /**
     * Education levels in display order; a level's index here is the number stored as the bean's
     * education type and sent on save.
     */
    private List<String> itemBean = Arrays.asList("初中以下","中专","高中","大专","本科","硕士","博士");
    private TimePickerView timePicker;

    @Override
    protected UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_edu;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("教育经历");

        // Extras must be present, since getExtras is used without a null check. The id key carries
        // the resume id, and eduBean, when present, is the entry being edited.
        Bundle bundle = getIntent().getExtras();
        resumeId = bundle.getString("id");
        edusBean = (EdusBean) bundle.getSerializable("eduBean");
        if (edusBean != null){
            id = edusBean.getId();
            et_edu.setText(StaticUtil.getEdu(edusBean.getEduType()));
            et_school.setText(edusBean.getSchool());
            et_major.setText(edusBean.getMajor());
            et_edu_desc.setText(edusBean.getEduDesc());
            tv_start.setText(edusBean.getStudyDateStart());
            tv_end.setText(edusBean.getStudyDateEnd());
        }else{
            // With no entry, id stays null when passed to resumeSave2, and the fresh bean collects
            // the picked values until save.
            id = null;
            edusBean = new EdusBean();
        }

        initTimePicker();
        initPricePicker();
    }

    private void initPricePicker() {
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: choosing the fifth item stores 4 as the type and shows its label; save
                // then sends "4".
                edusBean.setEduType(options1);
                String edu = itemBean.get(options1);
                et_edu.setText(edu);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择学历")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(0xFF333333)//标题文字颜色
                .setSubmitColor(0xFF333333)//确定按钮文字颜色
                .setCancelColor(0xFF333333)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(15)//滚轮文字大小
                .setCyclic(false, false, false)//循环与否
                .setLineSpacingMultiplier(3.0f)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        LogUtils.e(options1 + "--" + options2 + "--" + options3);
                    }
                })
                .build();

        // Only the first column is given data, so the picker shows one wheel and only options1
        // carries a choice.
        picker.setNPicker(itemBean,null,null);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Selectable dates run from 1 January 1900 to the current day, and the picker opens on
        // today.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(year,month,day);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only year and month are shown and the date is stored as yyyy.MM; for example
                // March 2015 becomes 2015.03.
                String time = TimeUtils.date2String(date,new SimpleDateFormat("yyyy.MM"));
                // dateType 2 fills the end date; any other value, including the default 1, fills
                // the start date.
                if (2 == dateType) {
                    edusBean.setStudyDateEnd(time);
                    tv_end.setText(time);
                } else {
                    edusBean.setStudyDateStart(time);
                    tv_start.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }

    @OnClick({R.id.iv_back,R.id.tv_start,R.id.tv_end,R.id.et_edu,R.id.tv_save})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_edu:
                if (picker != null){
                    picker.show();
                }
                break;
            case R.id.tv_start:
                // Set before show because the picker's callback reads dateType only when a date is
                // confirmed.
                dateType = 1;
                if (timePicker != null){
                    timePicker.show();
                }
                break;
            case R.id.tv_end:
                dateType = 2;
                if (timePicker != null){
                    timePicker.show();
                }
                break;
            case R.id.tv_save:
                // Checks run in form order and stop at the first missing value with a toast; the
                // dates are checked in edusBean rather than in the text views, since both the
                // picker and the loaded entry keep them there.
                String getEdu = et_edu.getText().toString().trim();
                String school = et_school.getText().toString().trim();
                String major = et_major.getText().toString().trim();
                String eduDesc = et_edu_desc.getText().toString().trim();
                if (TextUtils.isEmpty(getEdu)){
                    ToastUtils.showLong("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(school)){
                    ToastUtils.showLong("请输入学校名称");
                    return;
                }
                if (TextUtils.isEmpty(major)){
                    ToastUtils.showLong("请输入所学专业");
                    return;
                }
                if (TextUtils.isEmpty(edusBean.getStudyDateStart())){
                    ToastUtils.showLong("请选择入学时间");
                    return;
                }
                if (TextUtils.isEmpty(edusBean.getStudyDateEnd())){
                    ToastUtils.showLong("请选择毕业时间");
                    return;
                }
                if (TextUtils.isEmpty(eduDesc)){
                    ToastUtils.showLong("请输入在校经历");
                    return;
                }

                // The type goes out as the bean's number turned into a string, not as the label
                // shown in et_edu.
                mPresenter.resumeSave2(id,resumeId,school,major,edusBean.getEduType()+"",edusBean.getStudyDateStart(),edusBean.getStudyDateEnd(),eduDesc);
                break;
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryData> list) {
        
    }

    @Override
    public void onCategorySuccess2(List<CategoryData> list) {

    }

    @Override
    public void onCategorySuccess3(List<CategoryData> list) {

    }

    @Override
    public void onTimesSuccess(List<TimesBean> list) {

    }

    @Override
    public void onUserSuccess(BaseModel<UserData> baseModel) {
    }

    @Override
    public void onUpdateSuccess(BaseModel<Object> baseModel) {
        ToastUtils.showLong("提交成功！");
        // Posts updateResume with 0 so EventBus subscribers can react to the saved entry before
        // this screen closes.
        EventBus.getDefault().post(new CommEvent("updateResume",0));
        finish();
    }

    @Override
    public void onUploadSuccess(BaseModel<String> baseModel) {

    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> baseModel) {

    }
}
