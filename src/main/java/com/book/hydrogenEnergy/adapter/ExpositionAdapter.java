/*
 * Binds each survey question to a row whose layout depends on the question type, and writes every
 * answer the user gives straight back into that question's bean through its option value id. Text
 * fields, spinners, nested option lists, image, area and date rows each read the current answer
 * from the bean on bind and install listeners that update it later. Text and spinner rows are
 * locked when the screen type is "1" and the app status is not 1. Date rows share one picker
 * field: each bind or touch of a date row points it at that row's picker, and onDateChoose shows
 * whichever picker was set last. onCityChoose writes a chosen area back into the bean and rebinds
 * that row.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.MySpinner;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 问卷数据适配器
 */

public class ExpositionAdapter extends BGARecyclerViewAdapter<SurveyData.QuestionListBean> {

    /**
     * Screen mode passed in by the host. Together with appStatus it decides whether text and
     * spinner rows are editable, and it is forwarded to AnswerListAdapter.
     */
    private  String type;
    private int appStatus;
    /**
     * Picker that onDateChoose shows. It is replaced on every date row bind and on every touch of
     * a date row's text, so it belongs to the date row that was bound or touched most recently.
     */
    private TimePickerView pickerView;
    /**
     * The layout passed here is only the default, because getItemViewType returns a layout id for
     * each row.
     */
    public ExpositionAdapter(RecyclerView recyclerView, String typ,int appStatu) {
        super(recyclerView, R.layout.item_exposition_choose);
        type=typ;
        appStatus=appStatu;
    }

    /**
     * The returned value is a layout resource id, so several question types share one row layout:
     * radio and checkbox both use the choose layout, select and country share the select layout,
     * and date and area share the city layout.
     */
    @Override
    public int getItemViewType(int position){
        SurveyData.QuestionListBean bean = getItem(position);
        switch (bean.getQuestionType()){
            case "select":
                return R.layout.item_exposition_select;
            case "radio":
                return R.layout.item_exposition_choose;
            case "checkbox":
                return R.layout.item_exposition_choose;
            case "pic":
                return R.layout.item_exposition_img;
            case "date":
            case "area":
                return R.layout.item_exposition_city;
            case "text":
                return R.layout.item_exposition_txt;
            case "textarea":
                return R.layout.item_exposition_txtarea;
            case "country":
                return R.layout.item_exposition_select;
            default:
                return position;
        }
    }

    /**
     * Reassigned on every bind, so it holds the settings of whichever row was bound last.
     */
    protected WebSettings mWebSettings;
    /**
     * Sets up the header shared by all rows (description web view, required marker, title), then
     * fills the part for the question type. The branch is chosen from the bean's question type,
     * which matches the layout getItemViewType picked for the listed types.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SurveyData.QuestionListBean model) {
        TextView tv_title = helper.getView(R.id.tv_title);
        com.tencent.smtt.sdk.WebView wb_tip = helper.getView(R.id.wb_tip);
        wb_tip.setVerticalScrollbarOverlay(false);
        mWebSettings = wb_tip.getSettings();
        // 设置的支持缩放
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowContentAccess(true);
        // The description is wrapped in a minimal HTML page with the shared CSS and loaded as a
        // string. A null or empty description hides the web view, so a recycled row does not keep
        // a previous question's text.
        if(model.getQuestionDesc()!=null&&!"".equals(model.getQuestionDesc())) {
            helper.setTag(R.id.wb_tip,position+ model.getQuestionDesc());
            wb_tip.setVisibility(View.VISIBLE);
            wb_tip.loadDataWithBaseURL(null, "<html><header>"+Contents.css+"</header>"+model.getQuestionDesc()+"</html>", "text/html", "utf-8", null);
        }else{
            wb_tip.setVisibility(View.GONE);
        }

        // Only the exact string "1" marks a question as required. Any other value, including null,
        // clears the drawable so a recycled row loses the marker.
        if("1".equals(model.getRequiredFlag())){
            tv_title.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.logo_tip),null,null,null);
        }else{
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        tv_title.setText(model.getQuestionName());
        String type=model.getQuestionType();
        if("text".equals(type)||"textarea".equals(type)){
            EditText et_info = helper.getView(R.id.et_info);
            // The field is locked only when the screen type is "1" and appStatus is not 1. For
            // example, type "1" with status 1 stays editable.
            if("1".equals(this.type)&&1!=appStatus) {
                et_info.setEnabled(false);
            }else {
                et_info.setEnabled(true);
            }
            // Views are recycled, so the watcher attached on an earlier bind is removed before
            // setText. Otherwise setting this row's text would fire the old watcher and write it
            // into the previous question's bean.
            if(et_info.getTag() instanceof TextWatcher){
                et_info.removeTextChangedListener((TextWatcher)et_info.getTag());
            }
            // This runs while no watcher is attached, so filling the field does not write back
            // into the model.
            et_info.setText(model.getOptionValueId());
            // Each change copies the full current text into the bean, so the bean holds what the
            // field shows.
            TextWatcher textWatcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if(model!=null){
                        model.setOptionValueId(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            // The watcher is stored as the field's tag so the next bind can find and remove it.
            helper.setTag(R.id.et_info,textWatcher);
            et_info.addTextChangedListener(textWatcher);
        }else if("select".equals(type)||"country".equals(type)){
            MySpinner wv_choose = helper.getView(R.id.wv_choose);
            TextView tv_curr = helper.getTextView(R.id.tv_curr);
            if("1".equals(this.type)&&1!=appStatus) {
                wv_choose.setClickable(false);
                wv_choose.setEnabled(false);
            }else{
                wv_choose.setClickable(true);
                wv_choose.setEnabled(true);
            }

            // For select, the label shows the stored display value while the id field holds the
            // option id. For country, the id field holds the option name itself, so it is shown
            // directly. "请选择" appears when nothing is stored.
            if ("select".equals(type)) {
                if (model.getOptionValue() != null && !"".equals(model.getOptionValue())) {
                    tv_curr.setText(model.getOptionValue());
                    model.setOptionValueId(model.getOptionValueId());
                }else{
                    tv_curr.setText("请选择");
                }
            } else {
                if (model.getOptionValueId() != null && !"".equals(model.getOptionValueId())) {
                    tv_curr.setText(model.getOptionValueId());
                }else{
                    tv_curr.setText("请选择");
                }
            }
            // Only questions with at least one option get a spinner adapter and a selection
            // listener.
            if(model.getSelectedList()!=null&&model.getSelectedList().size()>0) {
                wv_choose.setAdapter(new ChooseAdapter(model.getSelectedList(),mContext));
                // 对spinner增加事件监听，获取选定的值
                wv_choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // A Spinner reports its initial selection when it gets an adapter, without any
                    // user action. This flag makes that first callback only show the saved label,
                    // so the stored answer is not overwritten with the first option.
                    private boolean isSpinnerFirst = true;
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if(isSpinnerFirst){
                            view.setVisibility(View.INVISIBLE);//将spinner隐藏，显示对应的TextView
                            tv_curr.setVisibility(View.VISIBLE);
                        }else{
                            view.setVisibility(View.VISIBLE);//显示选择过的状态
                            tv_curr.setVisibility(View.GONE);
                            if (model != null) {
                                // The selected item is cast to the option bean, so ChooseAdapter's
                                // items must be OptionListBean instances. Select stores the
                                // option's id and country stores its name.
                                SurveyData.QuestionListBean.OptionListBean bean = (SurveyData.QuestionListBean.OptionListBean) wv_choose.getSelectedItem();
                                if ("select".equals(type)) {
                                    model.setOptionValueId(bean.getId());
                                }else {
                                    model.setOptionValueId(bean.getOptionName());
                                }
                            }
                        }
                        // Cleared after the first callback, so every later change of selection
                        // updates the bean.
                        isSpinnerFirst=false;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }else if("radio".equals(type)||"checkbox".equals(type)) {
            RecyclerView ll_choose = helper.getView(R.id.ll_choose);
            helper.setTag(R.id.ll_choose, position );
            ll_choose.setVisibility(View.VISIBLE);
                // A new AnswerListAdapter is built on every bind. It receives the question type,
                // screen type and status so it can apply its own choice and lock rules.
                AnswerListAdapter adapter=new AnswerListAdapter(ll_choose,type,this.type,appStatus);
                adapter.setData(model.getSelectedList());
                // The view cache is sized to the option count, so every option row can stay cached
                // instead of being rebound.
                ll_choose.setItemViewCacheSize(model.getSelectedList().size());
                ll_choose.setHasFixedSize(true);
                ll_choose.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                ll_choose.setAdapter(adapter);
        }else if("pic".equals(type)) {
            ImageView iv_img = helper.getImageView(R.id.iv_img);
            // A null or empty value clears the image so a recycled row does not show another
            // question's picture. A non-empty value is passed to ImageUtil as the image source.
            if(model.getOptionValueId()!=null&&!"".equals(model.getOptionValueId())){
                ImageUtil.loadImage(model.getOptionValueId(),iv_img);
            }else{
                iv_img.setImageDrawable(null);
            }
        }else if("area".equals(type)){
            // Area and date share one layout, so each branch shows its own text view and hides the
            // other. Clearing the text to "" when there is no value prevents stale text from a
            // recycled row.
            TextView tv_city=helper.getTextView(R.id.tv_city);
            TextView tv_date=helper.getTextView(R.id.tv_date);
            tv_city.setVisibility(View.VISIBLE);
            tv_date.setVisibility(View.GONE);
            if(model.getOptionValueId()!=null&&!"".equals(model.getOptionValueId())){
                tv_city.setText(model.getOptionValueId());
            }else{
                tv_city.setText("");
            }
        }else if ("date".equals(type)){
            TextView tv_city=helper.getTextView(R.id.tv_city);
            TextView tv_date=helper.getTextView(R.id.tv_date);
            tv_city.setVisibility(View.GONE);
            tv_date.setVisibility(View.VISIBLE);
            if(model.getOptionValueId()!=null&&!"".equals(model.getOptionValueId())){
                tv_date.setText(model.getOptionValueId());
            }else{
                tv_date.setText("");
            }
            // Touching a date row makes its own picker the one onDateChoose shows.
            final TimePickerView rowPicker=initTimePicker(mContext,tv_date,model);
            // The picker is set during bind so onDateChoose has one even before any touch.
            pickerView=rowPicker;
            // Returning false leaves the touch unconsumed, so the tv_date child click registered
            // in setItemChildListener still fires after the picker is switched.
            tv_date.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    pickerView=rowPicker;
                    return false;
                }
            });
        }
    }

    /**
     * Builds a year-month-day picker tied to one row. The chosen date is formatted as yyyy-MM-dd,
     * shown in tv_date and copied into the bean. The picker opens on the current date and allows
     * dates from the first day of 1900 up to today.
     */
    private TimePickerView initTimePicker(Context context, TextView tv_date, SurveyData.QuestionListBean model) {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar today = Calendar.getInstance();
        int year_=today.get(Calendar.YEAR);
        int month_=today.get(Calendar.MONTH);
        int day=today.get(Calendar.DAY_OF_MONTH);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year_, month_, day);
        TimePickerView  pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // 这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                tv_date.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                // The value is read back from tv_date so the bean holds exactly the formatted text
                // the row shows.
                if(model!=null){
                    model.setOptionValueId(tv_date.getText().toString());
                }
            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})// 只显示年月日
                .setLabel("","","","","","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(0xff333333)//标题文字颜色
                .setSubmitColor(0xff333333)//确定按钮文字颜色
                .setCancelColor(0xff333333)//取消按钮文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setBgColor(0xffffffff)//滚轮背景颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(3.0f)
                .setDividerColor(0xff444444)//分割线的颜色
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
        return pvTime;
    }

    /**
     * Registers the image, area text and date text as clickable children, so taps on them go to
     * the item child click listener set on this adapter rather than to the whole row.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.iv_img);
        helper.setItemChildClickListener(R.id.tv_city);
        helper.setItemChildClickListener(R.id.tv_date);
    }

    /**
     * Stores the chosen area value in the question at pos and rebinds that row, so the area branch
     * of fillData shows it in tv_city. Positions whose item is null are ignored.
     */
    public void onCityChoose(int pos, String id) {
        if(getItem(pos)!=null){
            getItem(pos).setOptionValueId(id);
            notifyItemChanged(pos);
        }
    }

    /**
     * Shows the picker of the date row bound or touched most recently. It does nothing until a
     * date row has been bound.
     */
    public void onDateChoose() {
        if(pickerView!=null) {
            pickerView.show();
        }
    }
}
