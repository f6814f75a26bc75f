/*
 * Lets the user answer one survey and send the answers. initData reads the survey id, sets up the
 * question list and fires two requests, one for the survey text and one for its questions;
 * SurveyPresenter answers through the SurveyView callbacks below. The question list received is
 * kept in list. The submit click walks those beans to build one OptionBean per chosen option, then
 * sends them with the whole seconds spent since the screen opened.
 */
package com.book.hydrogenEnergy.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.QuestionnaireListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.OptionBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.bean.WorksData;
import com.book.hydrogenEnergy.presenter.SurveyPresenter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A survey to answer (extra "id"): its text, its questions and the submit button.
 */
public class QuestionnaireActivity extends BaseActivity<SurveyPresenter> implements SurveyPresenter.SurveyView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.lv_question)
    RecyclerView lv_question;

    private QuestionnaireListAdapter adapter;
    /**
     * Holds the questions from the last non-null list reply. It stays null until that reply
     * arrives, and while it is null a submit click does nothing.
     */
    private List<SurveyData.QuestionListBean> list;
    private String id;
    /**
     * Holds the moment the screen started loading, in epoch milliseconds; the submit reports the
     * time elapsed since then.
     */
    private long startTime;

    @Override
    protected SurveyPresenter createPresenter() {
        return new SurveyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_questionnaire;
    }

    @Override
    protected void initData() {
        id = getIntent().getExtras().getString("id");
        tv_top_title.setText("问卷调查");
        btn_right.setText("提交");

        adapter = new QuestionnaireListAdapter(lv_question);
        lv_question.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_question.setAdapter(adapter);

        // Taken before the requests go out, so the time counted includes loading the survey.
        startTime = System.currentTimeMillis();
        mPresenter.getSurvey(id);
        // Both requests use the same id. Each reply fills its own views, so neither depends on the
        // other having arrived.
        mPresenter.getSurveyList(id);
    }

    @OnClick({R.id.iv_back, R.id.btn_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_right:
                // Tapping submit before the questions have loaded does nothing and shows no
                // message.
                if (list == null) {
                    return;
                }
                // One answer per chosen option; a question with no chosen option stops the submit.
                List<OptionBean> selectedList = new ArrayList<>();
                for (SurveyData.QuestionListBean question : list) {
                    boolean answered = false;
                    for (SurveyData.QuestionListBean.OptionListBean option : question.getOptionList()) {
                        // An option counts as chosen when its optionValueId is non-null. A
                        // question yields several answers if several of its options carry one.
                        if (option.getOptionValueId() != null) {
                            OptionBean bean = new OptionBean();
                            bean.setQuestionId(question.getId());
                            bean.setOptionId(option.getId());
                            bean.setOptionValueId(option.getOptionValueId());
                            selectedList.add(bean);
                            answered = true;
                        }
                    }
                    // The first unanswered question, in list order, aborts the whole submit, and
                    // the answers gathered so far are dropped.
                    if (!answered) {
                        ToastUtils.show("您的问卷还未答完~");
                        return;
                    }
                }
                // Gives whole seconds, truncated: a screen opened 125,900 ms ago gives 125.
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                // The time is sent as a decimal string, for example "125".
                mPresenter.commitSurvey(id, String.valueOf(time), selectedList);
                break;
        }
    }

    @Override
    public void onGetSuccess(SurveyData data) {
        // A survey the user has already filled in can't be sent again.
        btn_right.setVisibility(data.isFilled() ? View.GONE : View.VISIBLE);
        // Wraps the survey body in a page whose header holds the shared stylesheet from
        // Contents.css.
        String html = "<html><header>" + Contents.css + "</header>" + data.getActivityContent() + "</html>";
        // With a null base URL, WebView uses about:blank, so relative links and images in the
        // content resolve against no site.
        wb_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onGetListSuccess(List<SurveyData.QuestionListBean> data) {
        // A null reply leaves the earlier list and the adapter contents in place.
        if (data != null) {
            list = data;
            adapter.setData(data);
        }
    }

    @Override
    public void onGetError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onGetResultSuccess(SurveyData data) {

    }

    @Override
    public void onGetRankSuccess(WorksData data) {

    }

    @Override
    public void onSaveSuccess(Object data) {
        // The screen closes right after a successful submit, so the same answers can't be sent
        // twice from it.
        ToastUtils.show("提交成功");
        finish();
    }
}
