/*
 * Lets the user edit a job-seeking intention (industry, position, salary range, location and a
 * "1"/"0" type flag) and submit it through UpdateUserPresenter. initData copies the current values
 * from the launching Intent's extras into fields and views, then builds the salary picker, so the
 * picker exists before any tv_salary tap reaches onClick. The salary picker and the type dialog
 * write into the same fields that the save branch of onClick reads. A successful save comes back
 * through onUpdateSuccess, which posts an event and closes the screen; most other UpdateUserView
 * callbacks do nothing here.
 */
package com.book.hydrogenEnergy.hire;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.presenter.UpdateUserPresenter;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditIntentionActivity extends BaseActivity<UpdateUserPresenter> implements UpdateUserView {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.et_industry)
    EditText et_industry;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Record id taken from the extras and passed unchanged to resumeSave2.
     */
    private String id;
    /**
     * "1" shows the first type label and anything else shows the second; it defaults to "1" when
     * the extra is absent.
     */
    private String fullTimeFlag;
    private String expectIndustry;
    private String expectPosition;
    private String expectLocation;
    /**
     * Salary bounds are stored as bare numbers without the K suffix, for example "5". A null start
     * means no range has been chosen yet, and that blocks saving.
     */
    private String expectSalaryStart;
    private String expectSalaryEnd;

    /**
     * Thirty labels from 1K to 30K, used for both wheels of the salary picker, so wheel index i
     * stands for i + 1 thousand.
     */
    private List<String> itemBean = Arrays.asList("1K", "2K", "3K", "4K", "5K", "6K", "7K", "8K", "9K", "10K", "11K",
            "12K", "13K", "14K", "15K", "16K", "17K", "18K", "19K", "20K", "21K", "22K", "23K", "24K", "25K", "26K",
            "27K", "28K", "29K", "30K");

    private OptionsPickerView picker;

    @Override
    protected UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("求职意向");
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        // The null defaults leave a field null when its extra is missing, which is what the null
        // check on expectSalaryStart in onClick relies on.
        expectIndustry = bundle.getString("expectIndustry", null);
        expectPosition = bundle.getString("expectPosition", null);
        expectSalaryStart = bundle.getString("expectSalaryStart", null);
        expectSalaryEnd = bundle.getString("expectSalaryEnd", null);
        expectLocation = bundle.getString("expectLocation", null);
        fullTimeFlag = bundle.getString("fullTimeFlag", "1");
        if (!TextUtils.isEmpty(expectIndustry)) {
            et_industry.setText(expectIndustry);
        }
        if (!TextUtils.isEmpty(expectPosition)) {
            et_position.setText(expectPosition);
        }
        if (!TextUtils.isEmpty(expectSalaryStart)) {
            // Rebuilds the same "nK-mK" text the picker produces: start "5" and end "8" give
            // "5K-8K".
            tv_salary.setText(expectSalaryStart + "K-" + expectSalaryEnd + "K");
        }
        if (!TextUtils.isEmpty(expectLocation)) {
            et_location.setText(expectLocation);
        }
        if ("1".equals(fullTimeFlag)) {
            tv_type.setText("全职");
        } else {
            tv_type.setText("兼职");
        }
        initPricePicker();
    }

    /**
     * A new dialog is built on each tap. Choosing item 0 sets the flag to "1" and item 1 sets it
     * to "0", with the label updated alongside, so flag and label stay in step; dismissing the
     * dialog changes neither.
     */
    private void initTypeDialog() {
        new AlertDialog.Builder(this).setTitle("请选择求职类型")
                .setItems(new String[]{"全职", "兼职"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                fullTimeFlag = "1";
                                tv_type.setText("全职");
                                break;
                            case 1:
                                fullTimeFlag = "0";
                                tv_type.setText("兼职");
                                break;
                        }
                    }
                }).show();
    }

    private void initPricePicker() {
        picker = new OptionsPickerBuilder(EditIntentionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Drops the trailing K and parses the number: index 4 is "5K", which gives 5.
                int minSalary = Integer.parseInt(itemBean.get(options1).substring(0, itemBean.get(options1).length() - 1));
                int maxSalary = Integer.parseInt(itemBean.get(options2).substring(0, itemBean.get(options2).length() - 1));
                // Equal bounds are rejected as well, so 5K to 5K shows the toast and keeps the
                // previous range and label.
                if (maxSalary <= minSalary) {
                    ToastUtils.showLong("最高薪资不可低于最低薪资");
                } else {
                    expectSalaryStart = String.valueOf(minSalary);
                    expectSalaryEnd = String.valueOf(maxSalary);
                    // The label keeps the K suffix ("3K-8K"), while the stored fields hold only
                    // "3" and "8".
                    String tx = itemBean.get(options1) + "-" + itemBean.get(options2);
                    tv_salary.setText(tx);
                    LogUtils.e(minSalary + "----" + tx);
                }
            }
        }).setSubmitText("确定").setCancelText("取消").setTitleText("薪资选择").setSubCalSize(16).setTitleSize(18)
                .setTitleColor(0xFF333333).setSubmitColor(0xFF333333).setCancelColor(0xFF333333).setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF).setContentTextSize(15).setCyclic(false, false, false)
                .setLineSpacingMultiplier(3f).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Only logs the wheel indices while scrolling; the selection is applied in the
                    // select listener.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        LogUtils.e(options1 + "--" + options2 + "--" + options3);
                    }
                }).build();
        // Both wheels get the same list and there is no third wheel. setNPicker does not link the
        // wheels, so any pair can be chosen, which is why the select listener checks their order.
        picker.setNPicker(itemBean, itemBean, null);
    }

    @OnClick({R.id.iv_back, R.id.tv_type, R.id.tv_salary, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The inputs are checked in a fixed order, and the first empty one shows a toast
                // and returns before any request is sent.
                String industry = et_industry.getText().toString().trim();
                String position = et_position.getText().toString().trim();
                String location = et_location.getText().toString().trim();
                if (TextUtils.isEmpty(industry)) {
                    ToastUtils.showLong("请输入期望行业");
                    return;
                }
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showLong("请输入期望职位");
                    return;
                }
                // The salary comes only from the picker, so the stored start value is tested
                // rather than the label text.
                if (expectSalaryStart == null) {
                    ToastUtils.showLong("请选择薪资范围");
                    return;
                }
                if (TextUtils.isEmpty(location)) {
                    ToastUtils.showLong("请输入期望地点");
                    return;
                }
                // The type is read back from the label rather than from fullTimeFlag; any text
                // other than the second label sends "1".
                String time = tv_type.getText().toString();
                String type = "兼职".equals(time) ? "0" : "1";
                mPresenter.resumeSave2(id, industry, position, expectSalaryStart, expectSalaryEnd, location, type);
                break;
            case R.id.tv_type:
                initTypeDialog();
                break;
            case R.id.tv_salary:
                // Guards a tap that arrives before initData has built the picker.
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_intention;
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
        // Posts a CommEvent named "updateResume" for EventBus subscribers before closing, so they
        // learn the resume changed.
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
