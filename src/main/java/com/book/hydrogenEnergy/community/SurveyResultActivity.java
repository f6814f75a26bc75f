/*
 * Shows the user's result for one survey, whose id comes in the "id" extra. initData sets the
 * title and the answer grid, then asks SurveyResultPresenter for the user's result. The presenter
 * answers through onGetSuccess, which fills the header texts and hands the question list to
 * SurveyResultAdapter, or through onGetError, which only shows a toast.
 */
package com.book.hydrogenEnergy.community;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.SurveyResultAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.presenter.SurveyResultPresenter;

/**
 * The user's result of the survey in the "id" extra: when it was sent, the time taken, the wrong
 * answers, the score, and an answer sheet of right and wrong questions.
 */
public class SurveyResultActivity extends BaseActivity<SurveyResultPresenter> implements SurveyResultPresenter.SurveyView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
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
    @BindView(R.id.lv_content)
    RecyclerView lv_content;

    private SurveyResultAdapter resultAdapter;

    @Override
    protected SurveyResultPresenter createPresenter() {
        return new SurveyResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_survey_result;
    }

    @Override
    protected void initData() {
        tv_top_title.setText("问卷结果");
        resultAdapter = new SurveyResultAdapter(lv_content);
        // Six answer circles a row, as on the survey screen.
        lv_content.setLayoutManager(new GridLayoutManager(mContext, 6));
        lv_content.setAdapter(resultAdapter);
        // The intent must carry extras with an "id" string. With no extras at all, getExtras()
        // returns null and this line throws.
        mPresenter.getUserSelectedResult(getIntent().getExtras().getString("id"));
    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

    @Override
    public void onGetSuccess(SurveyData data) {
        tv_end_time.setText("交卷时间：" + data.getEndTime());
        tv_num.setText("本次练习：" + data.getQuestionNum() + "道");
        // Time, wrong count and score are formatted into string resources and passed through
        // Html.fromHtml, so markup in those resources is rendered instead of shown as text.
        tv_result_time.setText(Html.fromHtml(getResources().getString(R.string.txt_time, data.getLongSec())));
        tv_wrong.setText(Html.fromHtml(getResources().getString(R.string.txt_wrong, data.getErrorNum())));
        tv_result_score.setText(Html.fromHtml(getResources().getString(R.string.txt_score, data.getCorrectScore())));
        resultAdapter.setData(data.getSurveyQuestion());
    }

    @Override
    public void onGetError(String msg) {
        // On error the header texts keep their layout defaults and nothing is retried.
        showToast(msg);
    }
}
