/*
 * Sends either feedback or a submission through one form, chosen by the "type" intent extra.
 * initData sets the titles and hint for that mode. The confirm button checks that the content is
 * not empty and then passes type, phone and content to FeedbackPresenter.feedbackSave. The
 * presenter reports back through onSuccessSave, which closes the screen, or through showError,
 * which shows the message.
 */
package com.book.hydrogenEnergy.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.presenter.FeedbackPresenter;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackPresenter.FeedbackView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private int type;//0-意见反馈；1-我要投稿

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, the feedback mode; any other value gives the submission mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tv_top_title.setText("意见反馈");
            tv_title.setText("反馈内容");
            // In feedback mode the content label is given text but then hidden.
            tv_title.setVisibility(View.GONE);
            et_content.setHint("请填写反馈意见...");
        } else {
            tv_top_title.setText("我要投稿");
            tv_title.setText("投稿内容");
            et_content.setHint("请简介说明投稿内容...");
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                String phone = et_phone.getText().toString().trim();
                String content = et_content.getText().toString().trim();
                // Only the content is checked: because it is trimmed, whitespace-only input counts
                // as empty, while the phone may be blank and is sent as it is.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("内容不能为空！");
                } else {
                    mPresenter.feedbackSave(type, phone, content);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_feedback;
    }


    @Override
    public void onSuccessSave() {
        // The screen closes only after the presenter reports success, so a failed send leaves the
        // text for the user to try again.
        ToastUtils.showLong("发送成功！");
        finish();
    }

    @Override
    public void showError(String msg) {
        // The base class's handling runs first, and then the message is shown as a long toast.
        super.showError(msg);
        ToastUtils.showLong(msg);
    }
}
