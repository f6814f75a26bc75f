/*
 * Shows an exam result for the record whose id comes from the intent. initData requests the result
 * through getTrainResult, and onDetailsSuccess fills the progress ring and four text lines from
 * the returned LiveInfo.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.bean.LiveInfo;
import com.book.hydrogenEnergy.presenter.LiveDetailsPresenter;
import com.book.hydrogenEnergy.utils.TimeUtils;
import com.book.hydrogenEnergy.view.CircularProgressBar;

public class ExhibitionResultActivity extends BaseActivity<LiveDetailsPresenter> implements LiveDetailsPresenter.LiveDetailsView {


    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.pb_bar)
    CircularProgressBar pb_bar;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_score)
    TextView tv_score;

    private String id;


    @Override
    protected int getLayoutId() {
        return R.layout.act_exhibition_result;
    }

    @Override
    protected LiveDetailsPresenter createPresenter() {
        return new LiveDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        tv_top_title.setText("考试结果");

        id = getIntent().getExtras().getString("id");

        mPresenter.getTrainResult(id);
    }

    @Override
    public void onDetailsSuccess(LiveInfo o) {

        // A null result leaves the views as laid out.
        if (o != null) {

            // Treats accuracy as a fraction; for example, 0.85 is shown as 85 on the ring and in
            // the label.
            pb_bar.setProgress(o.getAccuracy() * 100);
            pb_bar.setText("正确率:" + o.getAccuracy() * 100 + "%");

            // Each line fills a string resource's placeholders and then parses it with
            // Html.fromHtml, so markup in the resource styles the text.
            tv_info.setText(Html.fromHtml(getResources().getString(
                    R.string.kaoshi_info,
                    o.getQuestionNum()
                    , o.getErrorQuestionNum()
                    , o.getHalfCorrectQuestionNum()
            )));

            tv_date.setText(Html.fromHtml(getResources().getString(
                    R.string.send_time,
                    o.getSubmitTime()
            )));

            tv_time.setText(Html.fromHtml(getResources().getString(
                    R.string.time,
                    TimeUtils.s2String(o.getUseTime())
            )));

            tv_score.setText(Html.fromHtml(getResources().getString(
                    R.string.score,
                    o.getUserScore()
            )));
        }


    }

    /**
     * Required by LiveDetailsView; this screen makes no follow request, so the callback is empty.
     */
    @Override
    public void onActFollowSuccess(Object o) {

    }

    @OnClick({R.id.iv_back})
    void onClick() {
        finish();
    }

}
