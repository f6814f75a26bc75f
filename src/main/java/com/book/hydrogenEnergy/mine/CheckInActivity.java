/*
 * Presents the enterprise check-in application form, and a read-only view of an already submitted
 * application when the launching intent carries extras. In form mode, initData asks the presenter
 * for company-nature categories and the area tree. The onGet callbacks fill the type spinner and
 * the two-level city picker, the latter through mHandler. The user enters tags, picks a founding
 * year and city, and fills contact and admin-account fields; the tv_go click validates everything
 * and calls companyRegister. In view mode, companyGet's result arrives in onGetInfoSuccess, which
 * fills and disables the fields, and the picker clicks return early because id is set.
 */
package com.book.hydrogenEnergy.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CheckInTagAdapter;
import com.book.hydrogenEnergy.adapter.TypeChooseAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.presenter.CheckInPresenter;
import com.book.hydrogenEnergy.utils.AES;
import com.book.hydrogenEnergy.view.MySpinner;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Package: com.book.hydrogenEnergy.mine
 * @ClassName: CheckInActivity
 * @Description: 企业入驻申请
 */
public class CheckInActivity extends BaseActivity<CheckInPresenter> implements CheckInPresenter.DataView {
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_type)
    MySpinner tv_type;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;

    @BindView(R.id.et_tag)
    EditText et_tag;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.lv_tab)
    RecyclerView lv_tab;
    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;//协议部分
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.check_box)
    CheckBox check_box;//是否同意协议
    @BindView(R.id.tv_agree)
    TextView tv_agree;//用户协议

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_info)
    EditText et_info;
    @BindView(R.id.et_people)
    EditText et_people;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;

    /**
     * Second picker level, indexed by province position: options2Items holds city names and
     * options2Id the matching city ids, so [i][c] in both refers to the same city.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Id = new ArrayList<>();

    /**
     * Filled only by onGetSuccess; the spinner listener maps the selected position back to a
     * category id through this list.
     */
    private List<CategoryData> categoryData;//公司类型

    private TypeChooseAdapter chooseAdapter;
    //分类标签
    private CheckInTagAdapter tagAdapter;
    /**
     * Tags the user has added, in order; its toString form is flattened into the comma list sent
     * on submit.
     */
    private List<String> selectLists;//选择的标签
    @BindView(R.id.et_name)
    EditText et_name;
    private OptionsPickerView picker;
    /**
     * Set only when the intent has extras; a non-empty id puts the screen in read-only view mode
     * and makes the tag, year and city clicks do nothing.
     */
    private String id;
    /**
     * Province and city ids, not names, taken from the picker's selection and sent to
     * companyRegister.
     */
    private String province;//省份
    private String city;//城市
    /**
     * Company-nature id, empty until categories arrive; onGetSuccess sets it to the first category
     * and the spinner listener updates it on each selection.
     */
    private String type = "";

    @Override
    protected CheckInPresenter createPresenter() {
        return new CheckInPresenter(this);
    }
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_account_psw)
    EditText et_account_psw;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    private TimePickerView timePicker;
    /**
     * Tracks whether the admin password is shown as plain text; toggled by the iv_eye click.
     */
    private boolean isShowOld = false;//是否展示密码

    @Override
    protected int getLayoutId() {
        return R.layout.act_check_in;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("我要入驻");
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options2Id = new ArrayList<>();

        selectLists = new ArrayList<>();//标签数据

        // Starts the password field masked, matching isShowOld being false.
        et_account_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置输入内容为密码形式

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("我已阅读并同意《入驻协议》");
        // The span covers indices 7 to 13 of the 13-character text, which are the six characters
        // of the bracketed agreement title, so only that part is blue, un-underlined and
        // clickable, opening AgreementActivity with type registerPrivacy.
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3185F6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "registerPrivacy");
                startActivity(AgreementActivity.class, bundle);
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_agree.setText(style);
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(style);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
        // highlight removes the tint on press.
        tv_agree.setHighlightColor(Color.TRANSPARENT);

        // Both pickers are built before the presenter requests so picker is non-null when mHandler
        // later calls setPicker on it.
        initTimePicker();
        initCityPicker();
        // 公司类型
        tv_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions follow the adapter built from categoryData in onGetSuccess, so the
                // index maps straight to a category id.
                type = categoryData.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        et_tag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's done action, a trimmed non-empty entry is appended to both
                // selectLists and the adapter; the add button stays visible only while fewer than
                // 7 tags exist, e.g. the seventh tag hides it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//点击键盘完成
                    String tag = et_tag.getText().toString().trim();
                    if (!TextUtils.isEmpty(tag)) {
                        selectLists.add(tag);
                        tagAdapter.addLastItem(tag);
                    }
                    if (selectLists.size() >= 7) {//最多设置7个标签
                        tv_add.setVisibility(View.GONE);
                    } else {
                        tv_add.setVisibility(View.VISIBLE);
                    }
                    // Clearing and hiding the field returns the row to its button state; tv_add
                    // reopens it.
                    et_tag.setText("");
                    //输入框由可编辑换成不可编辑
                    et_tag.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

        // Extras present means view mode: submission and the agreement row are hidden and only the
        // existing application is fetched; the adapter gets no click listener, so tags cannot be
        // deleted there.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
            tv_go.setVisibility(View.GONE);
            ll_agree.setVisibility(View.GONE);
            mPresenter.companyGet(id);
            tagAdapter = new CheckInTagAdapter(lv_tab,0);
        } else {
            // 获取公司性质数据
            mPresenter.getCategoryList("companyNature");
            // Only form mode loads categories and areas, since view mode shows saved names as
            // plain text.
            mPresenter.areaGetList();
            tagAdapter = new CheckInTagAdapter(lv_tab,-1);
            tagAdapter.setData(selectLists);
            // Tapping a tag asks for confirmation, then removes it at the same position from both
            // the list and the adapter so they stay aligned, and shows tv_add again once fewer
            // than 7 remain.
            tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (selectLists != null && selectLists.size() >= position) {
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("确定要删除该标签吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        selectLists.remove(position);
                                        tagAdapter.removeItem(position);
                                        if (selectLists.size() < 7) {
                                            tv_add.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_add.setVisibility(View.GONE);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                    }
                }
            });
        }

        // Row-direction flexbox lets the tag chips wrap across lines instead of forming a single
        // column.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        lv_tab.setLayoutManager(manager);
        lv_tab.setAdapter(tagAdapter);

    }


    /**
     * Builds a year-only picker whose range runs from 1 January 1900 to today and starts on the
     * current date.
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(year, month, day);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the four-digit year is written into tv_year; the submit code later parses
                // this text with Integer.valueOf.
                tv_year.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy")));
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(R.color.color_EAEAEA)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Province-level entries from onGetAreaSuccess; each item's children supply the city level
     * built in mHandler.
     */
    private List<ArticleBean> options1Items;

    /**
     * 选择城市
     */
    private void initCityPicker() {
        // On confirm, options1 selects a province and options2 a city within it; the label shows
        // names joined by a hyphen, while the fields keep ids.
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1Items != null && options1Items.size() > 0) {
                    if (options1Items.size() < options1) {
                        return;
                    }
                    String province = options1Items.get(options1).getPickerViewText() + "-" + options2Items.get(options1).get(options2);
                    LogUtils.e(province);
                    // The qualified name is needed because the local label variable named province
                    // shadows the field.
                    CheckInActivity.this.province = options1Items.get(options1).getId();
                    CheckInActivity.this.city = options2Id.get(options1).get(options2);
                    tv_city.setText(province);
                }
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(0xFF333333)//标题文字颜色
                .setSubmitColor(0xFF333333)//确定按钮文字颜色
                .setCancelColor(0xFF333333)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(15)//滚轮文字大小
                .setCyclic(false, false, false)//是否循环滚动
                .setLineSpacingMultiplier(3)//条目间距倍数
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Only logs the current wheel indexes; selection is applied in
                        // onOptionsSelect.
                        LogUtils.e(options1 + "--" + options2 + "--" + options3);
                        //返回的三个值就是选中位置的下标
                    }
                })
                .build();


    }

    /**
     * One handler for back, tag add, year, city, password visibility and submit; the first three
     * pickers and tag entry are blocked in view mode by the id checks.
     */
    @OnClick({R.id.tv_add,R.id.tv_year,R.id.tv_city,R.id.iv_back,R.id.iv_eye,R.id.tv_go})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                if (!TextUtils.isEmpty(id)) {
                    return;
                }
                tv_add.setVisibility(View.GONE);
                et_tag.setVisibility(View.VISIBLE);
                et_tag.setFocusable(true);
                et_tag.setFocusableInTouchMode(true);
                break;
            case R.id.tv_year:
                if (!TextUtils.isEmpty(id)) {
                    return;
                }
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_city:
                if (!TextUtils.isEmpty(id)) {
                    return;
                }
                //选择城市
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.iv_eye://查看或隐藏密码
                // Flipping the transformation method switches between plain and masked display
                // without changing the text itself.
                isShowOld = !isShowOld;
                if (isShowOld) {
                    iv_eye.setImageResource(R.mipmap.logo_open_eye);
                    et_account_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_eye.setImageResource(R.mipmap.logo_close_eye);
                    et_account_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation method is
                // switched.
                et_account_psw.setSelection(et_account_psw.getText().length());//再次获取光标位置并重新设置光标位置
                break;
            case R.id.tv_go:
                // Checks run in form order and stop at the first failure with one toast, e.g. an
                // unticked agreement box blocks everything before any field is read.
                if (!check_box.isChecked()) {
                    ToastUtils.show("请先阅读并同意勾选《入驻协议》");
                    return;
                }
                String name = et_name.getText().toString().trim();
                String position = tv_city.getText().toString().trim();
                String established = tv_year.getText().toString().trim();
                String description = et_info.getText().toString().trim();
                String contact = et_people.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                // Placeholder texts of the city and year views count as unselected, so an
                // untouched picker fails here even though its text is non-empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("企业名称不能为空！");
                    return;
                } else if (TextUtils.isEmpty(position) || position.equals("省份  城市")) {
                    ToastUtils.show("请选择所在地区！");
                    return;
                } else if (TextUtils.isEmpty(established) || established.equals("请选择")) {
                    ToastUtils.show("请选择成立年份！");
                    return;
                } else if (TextUtils.isEmpty(type) || type.equals("")) {
                    ToastUtils.show("请选择公司性质！");
                    return;
                } else if ((selectLists == null || selectLists.size() <= 0)) {
                    ToastUtils.show("自定义标签不能为空！");
                    return;
                } else if (TextUtils.isEmpty(description) || description.equals("")) {
                    ToastUtils.show("简介不能为空！");
                    return;
                } else if (TextUtils.isEmpty(contact) || contact.equals("")) {
                    ToastUtils.show("企业联络人不能为空！");
                    return;
                } else if (TextUtils.isEmpty(phone) || phone.equals("")) {
                    ToastUtils.show("联络人手机号不能为空！");
                    return;
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确的手机号！");
                    return;
                } else if (TextUtils.isEmpty(email) || email.equals("")) {
                    ToastUtils.show("联络人邮箱不能为空！");
                    return;
                } else if (!RegexUtils.isEmail(email)) {
                    ToastUtils.show("请输入正确的邮箱！");
                    return;
                }
                // Admin account must be 6 to 12 characters after trimming; 5 or 13 characters are
                // rejected.
                String sysLoginName = et_account.getText().toString().trim();
                if (StringUtils.isEmpty(sysLoginName)) {
                    ToastUtils.show("管理员账号不能为空！");
                    return;
                } else if (sysLoginName.length() < 6 || sysLoginName.length() > 12) {
                    ToastUtils.show("管理员账号长度限制6-12位");
                    return;
                }
                // The password must match the Contents.ISNUMBERORLETTER pattern, and the error
                // text comes from the hint_new_psw resource.
                String sysLoginPassword = et_account_psw.getText().toString().trim();
                if (StringUtils.isEmpty(sysLoginPassword)) {
                    ToastUtils.show("管理员账号密码不能为空！");
                    return;
                } else if (!RegexUtils.isMatch(Contents.ISNUMBERORLETTER, sysLoginPassword)) {
                    ToastUtils.show(getResources().getString(R.string.hint_new_psw));
                    return;
                }
                LogUtils.e(selectLists.toString()+"--标签");
                // Tags are flattened from the list's toString form, e.g. [a, b] becomes a,b;
                // spaces inside a tag are dropped as well. The password is passed through
                // AES.encrypt before being handed to the presenter.
                mPresenter.companyRegister(name, province, city, Integer.valueOf(established), type, selectLists.toString().replace("[","").replace("]","").replace(" ",""),
                        description, contact, phone, email, sysLoginName, AES.encrypt(sysLoginPassword));
                break;
        }
    }

    @Override
    public void onSaveSuccess(BaseModel<Object> result) {
        // After a successful submit the user is sent to MyCheckInActivity and this screen is
        // closed, so back does not return to the filled form.
        ToastUtils.show("提交成功！");
        startActivity(MyCheckInActivity.class);
        finish();
    }

    @Override
    public void onGetLabelSuccess(List<CategoryData> labels) {
        //获取标签
    }

    @Override
    public void onGetSuccess(List<CategoryData> categories) {
        // An empty or null category list leaves the spinner without an adapter and type still
        // empty, so submit then stops at the company-nature check.
        if (categories != null && categories.size() > 0) {
            categoryData = categories;
            type = categories.get(0).getId();
            chooseAdapter = new TypeChooseAdapter(mContext);
            chooseAdapter.setmHeroBeans(categories);
            tv_type.setAdapter(chooseAdapter);
        }
    }

    @Override
    public void onGetAreaSuccess(List<ArticleBean> areas) {
        options1Items = areas;
        // The message only triggers building the city level in mHandler; its what value is not
        // read there.
        mHandler.sendEmptyMessage(111);
    }

    @Override
    public void onGetInfoSuccess(ArticleBean datas) {
        // Fills every field from the saved application and disables editing; the spinner is
        // swapped for the plain tv_type_2 label showing the nature name.
        if (datas != null) {
            et_email.setEnabled(false);
            et_name.setEnabled(false);
            et_name.setText(datas.getName());
            tv_city.setText(datas.getProvinceName() + "-" + datas.getCityName());
            tv_year.setText(datas.getEstablishmentYear() + "");
            tv_type.setVisibility(View.GONE);
            tv_type_2.setText(datas.getCompanyNatureName());
            tv_type_2.setVisibility(View.VISIBLE);
            // tv_add is hidden in both branches, so no tag can be added in view mode whether or
            // not tags exist.
            if (datas.getCompanyTagName() != null) {
                tagAdapter.setData(datas.getCompanyTagName());
                tagAdapter.notifyDataSetChanged();
                tv_add.setVisibility(View.GONE);
            } else {
                tv_add.setVisibility(View.GONE);
            }
            et_info.setEnabled(false);
            et_info.setText(datas.getContent());
            et_people.setEnabled(false);
            et_people.setText(datas.getContact());
            et_phone.setEnabled(false);
            et_phone.setText(datas.getPhone());
            et_email.setEnabled(false);
            et_email.setText(datas.getEmail());
            et_account.setEnabled(false);
            et_account_psw.setEnabled(false);
            // Whatever password value the server returned is shown in the disabled field, and
            // iv_eye is hidden so its display cannot be toggled.
            et_account_psw.setText(datas.getSysLoginPassword());
            et_account.setText(datas.getSysLoginName());
            iv_eye.setVisibility(View.GONE);

        }
    }

    /**
     * Builds options2Items and options2Id from options1Items, appending one city list per province
     * in province order, then hands all levels to the picker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Lists are appended, not cleared, so their indexes match options1Items only for the
            // first load after initData.
            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市CityName列表（第二级）
                ArrayList<String> cityCode = new ArrayList<>();//该省的城市CityCode列表（第二级）
                ArrayList<String> cityInfo = new ArrayList<>();//该省的城市信息列表（第二级）

                for (int c = 0; c < options1Items.get(i).getChildren().size(); c++) {//该省的城市列表（第二级）
                    String cityName = options1Items.get(i).getChildren().get(c).getName();
                    String code = options1Items.get(i).getChildren().get(c).getId();
                    cityList.add(cityName);//添加城市
                    cityCode.add(code);//添加城市code
                }
                options2Items.add(cityList);//添加城市列表
                options2Id.add(cityCode);//添加城市code
            }
            // Passing null as the third level makes the picker show two wheels, province and city.
            picker.setPicker(options1Items, options2Items, null);
        }
    };
}
