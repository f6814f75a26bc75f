/*
 * Shows one survey in three tab panes and submits the user's answers. The first pane is the
 * description, rendered in a WebView. The second is a ranking list. The third is either the
 * question sheet or the user's earlier result. initData sets up three RecyclerView adapters and
 * the WebView, shows the description pane and asks SurveyPresenter for the survey, which replies
 * through the SurveyView callbacks implemented here. onGetSuccess stores filled and
 * activityStatus; these later decide what the third pane loads and whether submission is refused.
 * The rank and entry panes fetch their data lazily the first time they are opened, guarded by
 * isAddRank and isAddEntry, which only the success callbacks set.
 */
package com.book.hydrogenEnergy.community;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.QuestionnaireListAdapter;
import com.book.hydrogenEnergy.adapter.SurveyRankAdapter;
import com.book.hydrogenEnergy.adapter.SurveyResultAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.OptionBean;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.bean.WorksBean;
import com.book.hydrogenEnergy.bean.WorksData;
import com.book.hydrogenEnergy.presenter.SurveyPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the screen and as the SurveyView the presenter reports to, so every presenter
 * result arrives in the on...Success methods below.
 */
public class SurveyDetailsActivity extends BaseActivity<SurveyPresenter> implements SurveyPresenter.SurveyView {

    @BindView(R.id.lv_question)
    RecyclerView lv_question;
    @BindView(R.id.lv_rank)
    RecyclerView lv_rank;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    @BindView(R.id.wb_content)
    WebView wb_content;
    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;

    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.sv_content)
    NestedScrollView sv_content;


    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_join)
    TextView tv_join;

    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.tv_rank_num)
    TextView tv_rank_num;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_result_score)
    TextView tv_result_score;


    /**
     * resultAdapter fills the grid of an already answered survey, rankAdapter appends ranking
     * rows, and adapter shows the same question list that onClick later reads from the list field
     * on submit.
     */
    private SurveyResultAdapter resultAdapter;
    private SurveyRankAdapter rankAdapter;
    private QuestionnaireListAdapter adapter;

    //查看的类型 1：介绍 2：排行榜 3：测评
    private int showType;
    /**
     * Survey id read from the launching intent; passed with every presenter request and with the
     * submission.
     */
    private String id;
    /**
     * Set by onGetSuccess; when true, opening the third pane shows the user's result instead of
     * the question sheet.
     */
    private boolean filled;

    /**
     * Questions delivered by onGetListSuccess; stays null until they arrive, and the submit button
     * does nothing while it is null.
     */
    private List<SurveyData.QuestionListBean> list;
    /**
     * Reset every time the third pane is opened, so the submitted duration counts only from the
     * latest switch to it.
     */
    private long startTime;


    /**
     * Holds 0 until onGetSuccess runs; if the third pane is opened earlier, it and filled still
     * have their defaults.
     */
    private int activityStatus;//5：结束
    @Override
    protected SurveyPresenter createPresenter() {
        return new SurveyPresenter(this);
    }

    @Override
    protected void initData() {
        // Throws if the intent carries no extras at all; extras without an "id" entry leave id
        // null.
        id = getIntent().getExtras().getString("id");
        btn_right.setText("提交");
        tv_top_title.setText("问卷详情");

        adapter = new QuestionnaireListAdapter(lv_question);
        // Keeps up to 100 off-screen question rows bound in the cache rather than handing them
        // back for reuse.
        lv_question.setItemViewCacheSize(100);
        lv_question.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        lv_question.setAdapter(adapter);

        rankAdapter = new SurveyRankAdapter(lv_rank);
        lv_rank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        lv_rank.setAdapter(rankAdapter);

        resultAdapter = new SurveyResultAdapter(lv_content);
        // Six columns, so answered questions in the result grid wrap every six items.
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 6));
        lv_content.setAdapter(resultAdapter);

        initWebView();

        // showType starts at 0, so this first call gets past the equality guard in setShowView and
        // shows the description pane.
        setShowView(1);
        mPresenter.getSurvey(id);
    }

    @OnClick({R.id.btn_right, R.id.iv_back, R.id.tv_desc, R.id.tv_join, R.id.tv_rank})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_desc:
                setShowView(1);
                break;
            case R.id.tv_rank:
                setShowView(2);
                break;
            case R.id.tv_join:
                setShowView(3);
                break;

            case R.id.btn_right:
                // Refuses submission for an ended activity; setShowView also greys the button in
                // that case but leaves it clickable.
                if (5 == activityStatus) {
                    ToastUtils.show("活动已结束，不能提交");
                    return;
                }
                if (this.list == null) {
                    return;
                }
                // This local list shadows the field, which is why the questions are read through
                // this.list.
                List<OptionBean> list = new ArrayList<>();
                for (int i = 0; i < this.list.size(); i++) {
                    SurveyData.QuestionListBean data = this.list.get(i);
                    // A question that has no options at all counts as unanswered and aborts the
                    // whole submission; nothing is sent for partial answers.
                    if (data.getOptionList() == null || data.getOptionList().size() == 0) {
                        ToastUtils.show("您的问卷还未答完~");
                        return;
                    } else {
                        //判断提交
                        if (getAnswer(data.getOptionList()) == null) {
                            com.blankj.utilcode.util.ToastUtils.showLong("您的问卷还未答完~");
                            return;
                        } else {
                            list.add(getAnswer(data.getOptionList()));
                        }
                    }
                }
                // Whole seconds since the third pane was last opened, truncated: a startTime of
                // 1,000,000 ms and a current time of 1,125,400 ms give 125.
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);

                // The duration goes to the presenter as a decimal string, together with one
                // OptionBean per question in question order.
                mPresenter.commitSurvey(id, String.valueOf(time), list);
                break;
            case R.id.iv_back:
                // Closes the screen without submitting anything.
                finish();
                break;
        }
    }

    /**
     * Configures the WebView that shows the description HTML: JavaScript and DOM storage are on,
     * the app cache and database are off, and caching is disabled so every load goes to the
     * network.
     */
    private void initWebView() {
        WebSettings webSettings = wb_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // SINGLE_COLUMN asks the WebView to lay content out to the view's width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //取消滚动条
        this.wb_content.setVerticalScrollBarEnabled(false);
        this.wb_content.setHorizontalScrollBarEnabled(false);
        wb_content.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Measuring with UNSPECIFIED in both dimensions lets the WebView report its full
                // content size after loading, so the enclosing NestedScrollView can scroll the
                // whole page; its own scrollbars are disabled above.
                super.onPageFinished(view, url);
                //重新测量
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                //重新测量
                wb_content.measure(w, h);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL certificate error, so such pages are not displayed.
                handler.cancel();
            }
        });
    }

    /**
     * Builds one answer per question from the last option whose optionValueId is set. Returns null when
     * no option is chosen, after showing its own toast. onClick calls it twice per question, once
     * to test and once to collect.
     */
    private OptionBean getAnswer(List<SurveyData.QuestionListBean.OptionListBean> optionList) {


        // Example: options with value ids null, 7 and 9 yield a bean holding the third option's
        // question id and option id 9.
        OptionBean bean = new OptionBean();
        for (int j = 0; j < optionList.size(); j++) {
            if (optionList.get(j).getOptionValueId() != null) {
                bean.setQuestionId(optionList.get(j).getQuestionId());
                bean.setOptionId(optionList.get(j).getOptionValueId());
            }
        }
        // Both ids are required; an option whose value id is set but whose question id is null
        // still leaves the question unanswered.
        if (bean.getQuestionId() != null && bean.getOptionId() != null) {
            return bean;
        } else {
            com.blankj.utilcode.util.ToastUtils.showLong("您的问卷还未答完~");
            return null;
        }
    }

    /**
     * Returns early when the requested pane is already showing; re-tapping the current tab
     * therefore does not reset startTime or refetch. Otherwise it deselects all three tabs, hides
     * the four content views and then shows the one matching showType.
     */
    private void setShowView(int showType) {
        if (this.showType == showType) {
            return;
        }
        this.showType = showType;
        tv_desc.setSelected(false);
        tv_join.setSelected(false);
        tv_rank.setSelected(false);
        lv_question.setVisibility(View.GONE);
        sv_content.setVisibility(View.GONE);
        ll_rank.setVisibility(View.GONE);
        ll_result.setVisibility(View.GONE);

        switch (showType) {
            case 1:
                btn_right.setVisibility(View.GONE);
                tv_desc.setSelected(true);
                sv_content.setVisibility(View.VISIBLE);

                break;
            case 2:
                btn_right.setVisibility(View.GONE);
                tv_rank.setSelected(true);
                ll_rank.setVisibility(View.VISIBLE);
                // The rank request repeats on each opening until onGetRankSuccess sets isAddRank;
                // a failed request leaves the flag false, so the next opening retries.
                if (!isAddRank) {
                    mPresenter.getSurveyRank(id);
                }
                break;
            case 3:
                startTime = System.currentTimeMillis();
                // filled comes from onGetSuccess, so the result is fetched instead of the
                // questions for a user who already answered.
                if (filled) {
                    btn_right.setVisibility(View.GONE);
                    lv_question.setVisibility(View.GONE);
                    ll_result.setVisibility(View.VISIBLE);
                    // Result and question loading share isAddEntry; once either success callback
                    // has set it, neither is requested again.
                    if (!isAddEntry) {
                        mPresenter.getUserSelectedResult(id);
                    }
                } else {
                    // An ended activity gets a grey button; onClick still rejects the tap with a
                    // message.
                    if (5 == activityStatus) {
                        btn_right.setBackgroundResource(R.drawable.btn_gray);
                    } else {
                        btn_right.setBackgroundResource(R.drawable.btn_main);
                    }
                    btn_right.setVisibility(View.VISIBLE);
                    lv_question.setVisibility(View.VISIBLE);
                    ll_result.setVisibility(View.GONE);
                    if (!isAddEntry) {
                        mPresenter.getSurveyList(id);
                    }
                }
                tv_join.setSelected(true);
                break;
        }
    }

    /**
     * Set only by the success callbacks, so each pane's data is fetched once per screen instance
     * after it first loads.
     */
    private boolean isAddRank = false;
    private boolean isAddEntry = false;
    /**
     * Accumulates every total-ranking batch appended in onGetRankSuccess.
     */
    private List<WorksBean> rankList = new ArrayList<>();

    /**
     * Views of the top-three podium filled by setRowData, one name, score, time and avatar per
     * place.
     */
    @BindView(R.id.tv_name_1)
    TextView tv_name_1;
    @BindView(R.id.tv_one_num)
    TextView tv_one_num;
    @BindView(R.id.tv_time_1)
    TextView tv_time_1;
    @BindView(R.id.tv_name_2)
    TextView tv_name_2;
    @BindView(R.id.tv_two_num)
    TextView tv_two_num;
    @BindView(R.id.tv_time_2)
    TextView tv_time_2;
    @BindView(R.id.tv_name_3)
    TextView tv_name_3;
    @BindView(R.id.tv_three_num)
    TextView tv_three_num;
    @BindView(R.id.tv_time_3)
    TextView tv_time_3;
    @BindView(R.id.iv_img_1)
    CircleImageView iv_img_1;
    @BindView(R.id.iv_img_2)
    CircleImageView iv_img_2;
    @BindView(R.id.iv_img_3)
    CircleImageView iv_img_3;


    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;

    /**
     * Fills the podium from the first entries of beans: three or more fill all places, two hide
     * the third place, and one hides the second and third. INVISIBLE keeps the hidden places'
     * space in the layout. An empty list only makes ll_rank visible and changes nothing else.
     */
    private void setRowData(List<WorksBean> beans) {
        int size = beans.size();
        ll_rank.setVisibility(View.VISIBLE);


        if (size >= 3) {
            rl_one.setVisibility(View.VISIBLE);
            rl_two.setVisibility(View.VISIBLE);
            rl_three.setVisibility(View.VISIBLE);

            WorksBean one = beans.get(0);
            WorksBean two = beans.get(1);
            WorksBean three = beans.get(2);

            ImageUtil.loadImage(one.getUserImg(), iv_img_1);
            tv_name_1.setText(one.getUserName());
            // Scores are shown with a points suffix and times with a duration label, each built by
            // string concatenation.
            tv_one_num.setText(one.getQuestionScore() + "分");
            tv_time_1.setText("用时：" + one.getLongSec());

            ImageUtil.loadImage(two.getUserImg(), iv_img_2);
            tv_name_2.setText(two.getUserName());
            tv_two_num.setText(two.getQuestionScore() + "分");
            tv_time_2.setText("用时：" + two.getLongSec());

            ImageUtil.loadImage(three.getItemImg(), iv_img_3);
            tv_name_3.setText(three.getItemName());
            tv_three_num.setText(three.getQuestionScore() + "分");
            tv_time_3.setText("用时：" + three.getLongSec());
        } else if (2 == size) {
            rl_one.setVisibility(View.VISIBLE);
            rl_two.setVisibility(View.VISIBLE);
            rl_three.setVisibility(View.INVISIBLE);

            WorksBean one = beans.get(0);
            WorksBean two = beans.get(1);

            ImageUtil.loadImage(one.getUserImg(), iv_img_1);
            tv_name_1.setText(one.getUserName());
            tv_one_num.setText(one.getQuestionScore() + "分");
            tv_time_1.setText("用时：" + one.getLongSec());

            ImageUtil.loadImage(two.getUserImg(), iv_img_2);
            tv_name_2.setText(two.getUserName());
            tv_two_num.setText(two.getQuestionScore() + "分");
            tv_time_2.setText("用时：" + two.getLongSec());
        } else if (1 == size) {
            rl_one.setVisibility(View.VISIBLE);
            rl_two.setVisibility(View.INVISIBLE);
            rl_three.setVisibility(View.INVISIBLE);
            WorksBean one = beans.get(0);

            ImageUtil.loadImage(one.getUserImg(), iv_img_1);
            tv_name_1.setText(one.getUserName());
            tv_one_num.setText(one.getQuestionScore() + "分");
            tv_time_1.setText("用时：" + one.getLongSec());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_survey_details;
    }

    @Override
    public void onGetSuccess(SurveyData data) {
        filled = data.isFilled();
        activityStatus = data.getActivityStatus();
        if (filled) {
            ll_my.setVisibility(View.VISIBLE);
        } else {
            ll_my.setVisibility(View.GONE);
        }
        ImageUtil.loadImage(data.getActivityImg(), iv_img);
        //设置样式
        String body = "<html><header>" + Contents.css + "</header>" + data.getActivityContent() + "</html>";
        //加载数据
        wb_content.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    @Override
    public void onGetResultSuccess(SurveyData data) {
        isAddEntry = true;
        tv_end_time.setText("交卷时间：" + data.getEndTime());
        tv_num.setText("本次练习：" + data.getQuestionNum() + "道");
        tv_result_time.setText(Html.fromHtml(getResources().getString(R.string.txt_time, data.getLongSec())));
        tv_wrong.setText(Html.fromHtml(getResources().getString(R.string.txt_wrong, data.getErrorNum())));
        tv_result_score.setText(Html.fromHtml(getResources().getString(R.string.txt_score, data.getCorrectScore())));

        resultAdapter.setData(data.getSurveyQuestion());
    }

    @Override
    public void onGetListSuccess(List<SurveyData.QuestionListBean> beans) {
        // A null list leaves isAddEntry false, so the question sheet is requested again the next
        // time the third pane opens.
        if (beans != null) {
            isAddEntry = true;
            this.list = beans;
            adapter.setData(beans);
        }
    }


    @Override
    public void onGetRankSuccess(WorksData data) {
        // Set first, so later switches to the rank pane do not refetch even if the rest of this
        // method shows empty data.
        isAddRank = true;
        String str = getResources().getString(R.string.total_people_num, data.getTotalPeopleNum());

        tv_join_num.setText(Html.fromHtml(str));

        WorksBean myRanking = data.getMyRanking();
        // ll_rank and ll_my are shown regardless of the result; without a personal ranking the row
        // shows "--" placeholders and hides the time.
        ll_my.setVisibility(View.VISIBLE);
        if (myRanking != null) {
            tv_rank_num.setText(myRanking.getIndex() + "");
            ImageUtil.loadImageUser(myRanking.getUserImg(), iv_head);
            tv_name.setText(myRanking.getUserName());
            tv_score.setText(myRanking.getCorrectScore() + "分");
            tv_time.setText(myRanking.getLongSec());
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_rank_num.setText("--");
            ImageUtil.loadImageUser("", iv_head);
            tv_name.setText("--");
            tv_score.setText("--");
            tv_time.setText("--");
            tv_time.setVisibility(View.GONE);
        }


        List<WorksBean> worksBeans = data.getTotalRanking();
        if (worksBeans != null && worksBeans.size() > 0) {
            ll_rank.setVisibility(View.VISIBLE);
            lv_rank.setVisibility(View.VISIBLE);
            // addMoreData appends rather than replacing, which stays correct only because
            // isAddRank lets this callback's data load once.
            rankList.addAll(worksBeans);
            rankAdapter.addMoreData(worksBeans);
        } else {
            // An empty or missing total ranking hides the whole rank section.
            ll_rank.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveSuccess(Object value) {
        com.blankj.utilcode.util.ToastUtils.showLong("提交成功");
       JumpUtils.goSurveyResult(mContext,id);
        finish();
    }

    @Override
    public void onGetError(String error) {

    }
}
