/*
 * Collects a visit appointment (contact, date, time slot, head count, visitor unit type, groups,
 * language, route, commentary choice) and submits it through the presenter. initData wires the
 * slot grid, route spinner and group tags, then fires four presenter requests whose results come
 * back through the presenter callbacks to fill the other spinners, the group tags and the tip
 * text. Choosing a date asks the presenter for that day's slots, which arrive in onTimesSuccess
 * and reset any slot choice; tapping an enabled slot stores its key in appTime. The submit click
 * checks fields in a fixed order, stops at the first empty one with a toast, and sends everything;
 * onUpdateSuccess shows the server message and closes the screen.
 */
package com.book.hydrogenEnergy.talent;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CheckInTimeAdapter;
import com.book.hydrogenEnergy.adapter.ChooseRouteAdapter;
import com.book.hydrogenEnergy.adapter.ChooseTypeAdapter;
import com.book.hydrogenEnergy.adapter.SelectPersonAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.presenter.UpdateUserPresenter;
import com.book.hydrogenEnergy.presenter.view.UpdateUserView;
import com.book.hydrogenEnergy.view.MySpinner;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hd.http.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class VisitSubActivity extends BaseActivity<UpdateUserPresenter> implements UpdateUserView {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_info)
    EditText et_info;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_curr)
    TextView tv_curr;
    @BindView(R.id.wv_choose)
    MySpinner wv_choose;
    @BindView(R.id.rg_explain)
    RadioGroup rg_explain;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.lv_person)
    RecyclerView lv_person;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_app_company)
    EditText et_app_company;
    @BindView(R.id.wv_choose_lang)
    MySpinner wv_choose_lang;
    @BindView(R.id.tv_lang_curr)
    TextView tv_lang_curr;
    @BindView(R.id.wv_choose_route)
    MySpinner wv_choose_route;
    @BindView(R.id.tv_route_curr)
    TextView tv_route_curr;

    /**
     * Visit target read from the intent extras; sent both with the slot query and with the final
     * appointment.
     */
    private String id;
    private String appDate;
    /**
     * Key of the tapped slot; null until one is tapped and set back to null whenever a new date's
     * slots arrive.
     */
    private String appTime;
    /**
     * Holds the name of the chosen category, and only after a real user selection, never the
     * spinner's first automatic callback.
     */
    private String visitorUnitType;
    /**
     * Comma-joined texts of the checked group tags, built only at submit time.
     */
    private String containsGroups;
    private TimePickerView timePicker;
    private CheckInTimeAdapter adapter;
    /**
     * Latest slot beans from the server, in the same order as the keys shown in the grid, so a
     * tapped position indexes both.
     */
    private List<TimesBean> viTimes;

    private ChooseRouteAdapter routeAdapter;
    private ChooseTypeAdapter chooseAdapter;
    private ChooseTypeAdapter chooseLanguageAdapter;
    private SelectPersonAdapter tagAdapter;
    private ArrayList<String> viRoutes;
    /**
     * Each flag is true until its spinner's first onItemSelected callback, which is treated as
     * layout, not a user choice.
     */
    private boolean isSpinnerFirst = true, isSpinnerRouteFirst = true, isSpinnerLangFirst = true;
    private String lang = "zh"; // 语言出访 默认：中文
    private String viRoute; // 参访路线
    /**
     * Sent as 1 when the checked commentary button reads "是" and 0 otherwise; recomputed on every
     * submit.
     */
    private int needsCommentaryFlag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_visit_sub;
    }

    @Override
    protected UpdateUserPresenter createPresenter() {
        return new UpdateUserPresenter(this);
    }

    @Override
    protected void initData() {
        // getExtras() must be non-null and carry "id", otherwise this line throws before any view
        // is set up.
        id = getIntent().getExtras().getString("id");
        viRoutes = getIntent().getStringArrayListExtra("viRoutes");
        FlexboxLayoutManager mFlexboxManager = new FlexboxLayoutManager(this);
        mFlexboxManager.setFlexDirection(FlexDirection.ROW);
        lv_content.setLayoutManager(mFlexboxManager);
        adapter = new CheckInTimeAdapter(lv_content, -1);
        lv_content.setAdapter(adapter);
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Taps on disabled slots are ignored, so appTime only ever holds the key of an
                // enabled slot.
                if(!viTimes.get(position).disabled){
                    appTime = viTimes.get(position).key;
                    adapter.setSelectedList(position);
                }
            }
        });

        // Route choices come straight from the intent's "viRoutes" list, not from the server.
        routeAdapter = new ChooseRouteAdapter(viRoutes, mContext);
        wv_choose_route.setAdapter(routeAdapter);
        wv_choose_route.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback comes from the initial layout, not from the user
                if (isSpinnerRouteFirst) {
                    view.setVisibility(View.INVISIBLE);
                    tv_route_curr.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    tv_route_curr.setVisibility(View.GONE);
                    // viRoute is set only by later user selections, so a route the user never
                    // actively picks leaves it null and the submit stops at the route check.
                    viRoute = (String)wv_choose_route.getSelectedItem();
                }
                isSpinnerRouteFirst = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Built once here, before any tap on the date label can call show().
        initTimePicker();
        tagAdapter = new SelectPersonAdapter(lv_person);
        FlexboxLayoutManager mFlexboxManager2 = new FlexboxLayoutManager(mContext);
        mFlexboxManager.setFlexDirection(FlexDirection.ROW);
        lv_person.setLayoutManager(mFlexboxManager2);
        lv_person.setAdapter(tagAdapter);
        tagAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                tagAdapter.setItemChecked(position);
            }
        });
        // The four requests run independently; each result arrives through its own callback in
        // whatever order the server answers.
        mPresenter.getAgreement();
        mPresenter.getCategoryList("visitorUnitType");
        mPresenter.getCategoryList("containsGroups");
        mPresenter.getDictList("lang");
    }

    private void initTimePicker() {
        // The range starts tomorrow and ends ten years out; opened on day D, the earliest
        // selectable date is D+1 and today cannot be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);

        // setType shows only year, month and day columns, and the empty labels remove unit text
        // beside the wheels.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The yyyy-MM-dd text is both shown in tv_date and read back from it as appDate on
                // submit, so the label is the only store of the chosen date.
                String dateStr = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                tv_date.setText(dateStr);
                // Requests that date's slots; the reply replaces the slot grid in onTimesSuccess.
                mPresenter.visitInspection(id, dateStr);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * One handler serves back, date and submit; the binding class attaches it to all three views.
     */
    @OnClick({R.id.iv_back, R.id.tv_date, R.id.tv_go})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_go:
                appDate = tv_date.getText().toString();
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String num = et_num.getText().toString().trim();
                String info = et_info.getText().toString().trim();
                // Checks run in this order and each failure shows its toast and returns, so only
                // the first missing field is reported per tap.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showLong("联系人不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("联系方式不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(appDate)) {
                    ToastUtils.showLong("参访日期不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(appTime)) {
                    ToastUtils.showLong("参访时间不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showLong("参访人数不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(visitorUnitType)) {
                    ToastUtils.showLong("请选择来访单位类型！");
                    return;
                }
                String company = et_company.getText().toString().trim();
                String appCompany = et_app_company.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showLong("来访单位名称不能为空！");
                    return;
                }
                // lang starts as "zh" and is replaced by the language spinner, so this check only
                // trips if a chosen item's dictValue is empty.
                if (TextUtils.isEmpty(lang)) {
                    ToastUtils.showLong("语种不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(viRoute)) {
                    ToastUtils.showLong("路线不能为空！");
                    return;
                }
                // RadioGroup returns -1 when no button is checked.
                int rbId = rg_explain.getCheckedRadioButtonId();
                if (rbId == -1) {
                    ToastUtils.showLong("请选择是否需要讲解");
                    return;
                } else if ("是".equals(((RadioButton) findViewById(rbId)).getText().toString())) {
                    needsCommentaryFlag = 1;
                } else {
                    needsCommentaryFlag = 0;
                }
                // With tags "A" and "B" checked this becomes "A,B"; with none checked
                // containsGroups keeps whatever it held before, which is null on the first submit.
                if (tagAdapter.getSelectList() != null && tagAdapter.getSelectList().size() > 0){
                    containsGroups = tagAdapter.getSelectList().stream().collect(Collectors.joining(","));
                }
                // Argument order must match the presenter's parameter list exactly; several are
                // plain Strings, so a swap would not fail to compile.
                mPresenter.visitInspectionAppoint(id, name, phone, appDate, appTime, num, info, visitorUnitType, needsCommentaryFlag, containsGroups, company, appCompany, viRoute, lang);
                break;
        }
    }

    @Override
    public void onUserSuccess(BaseModel<UserData> userData) {

    }

    @Override
    public void onUploadSuccess(BaseModel<String> result) {

    }

    @Override
    public void onUpdateSuccess(BaseModel<Object> result) {
        // Shows the server message before closing, so the user sees the result after the screen is
        // gone.
        ToastUtils.showLong(result.getMsg());
        finish();
    }

    @Override
    public void onCategorySuccess(List<CategoryData> list) {
        if (list != null) {
            // A fresh adapter and listener are set each time this callback fires.
            chooseAdapter = new ChooseTypeAdapter(list, mContext);
            wv_choose.setAdapter(chooseAdapter);
            wv_choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same first-callback handling as the route spinner: the selected item view is
                    // hidden and the tv_curr placeholder shown until the user actually chooses.
                    if (isSpinnerFirst) {
                        view.setVisibility(View.INVISIBLE);
                        tv_curr.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        tv_curr.setVisibility(View.GONE);
                        // The unit type sent to the server is the category's name, not its id.
                        CategoryData categoryData = (CategoryData)wv_choose.getSelectedItem();
                        visitorUnitType = categoryData.getName();
                    }
                    isSpinnerFirst = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void onCategorySuccess2(List<CategoryData> list) {
        if (list != null) {
            tagAdapter.setData(list);
        }
    }

    @Override
    public void onCategorySuccess3(List<CategoryData> list) {
        if (list != null) {
            // The trailing 2 is passed to ChooseTypeAdapter as given; its effect lies in that
            // adapter.
            chooseLanguageAdapter = new ChooseTypeAdapter(list, mContext, 2);
            wv_choose_lang.setAdapter(chooseLanguageAdapter);
            wv_choose_lang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Unlike the other two spinners there is no first-callback skip, so the
                    // initial selection immediately overwrites the "zh" default with the first
                    // item's dictValue.
                    CategoryData categoryData = (CategoryData)wv_choose_lang.getSelectedItem();
                    lang = categoryData.getDictValue();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void onConfigSuccess(BaseModel<List<HelpData>> helpData) {
        // Only the first help entry is used, and its content is rendered as HTML in the tip view.
        if (helpData.getData() != null && helpData.getData().size() > 0) {
            String content = helpData.getData().get(0).getContent();
            tv_tip.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void onTimesSuccess(List<TimesBean> times) {
        // A new date's slots drop any earlier slot choice.
        appTime = null;
        // -1 clears the grid's highlighted slot to match the cleared appTime.
        adapter.setSelectedList(-1);
        if (times != null) {
            viTimes = times;
            // The grid receives only the keys; viTimes keeps the full beans so the click handler
            // can check disabled at the same position.
            adapter.setData(times.stream().map(t -> t.key).collect(Collectors.toList()));
        } else {
            adapter.clear();
        }
        // Runs for both branches so the grid redraws whether slots were replaced or cleared.
        adapter.notifyDataSetChanged();
    }
}
