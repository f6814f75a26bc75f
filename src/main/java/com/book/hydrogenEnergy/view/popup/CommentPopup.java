/*
 * Collects a comment in a text box shown in a slide-animated popup and hands the trimmed text to a
 * listener on submit. setHint prepares the box for a new comment by setting the hint, clearing old
 * text, focusing it and asking the input method to show. It touches et_content, so it must run
 * after onViewCreated.
 */
package com.book.hydrogenEnergy.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

public class CommentPopup extends BasePopupWindow {

    private EditText et_content;
    private Button btn_submit;
    private OnRetryClickListener onRetryClickListener;
    private Activity context;

    public CommentPopup(Activity context) {
        super(context);
        this.context = context;
    }





    @Override
    protected void onViewCreated() {
        btn_submit = findViewById(R.id.btn_submit);
        et_content = findViewById(R.id.et_content);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces counts as empty, e.g. "   "
                // shows the toast and the popup stays open for another try.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // The toast asks the user to enter comment content.
                    ToastUtils.showLong("请输入评论内容");
                    return;
                }

                if (onRetryClickListener != null) {
                    // The listener gets the trimmed text, and the popup closes even when no
                    // listener is set.
                    onRetryClickListener.onReportClick(content);
                }
                dismiss();
            }
        });

    }


    public void setHint(String name) {
        et_content.setHint(name);
        et_content.setText("");
        et_content.requestFocus();
        ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInputFromInputMethod(et_content.getWindowToken(),0);
    }





    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }


    public interface OnRetryClickListener {
        void onReportClick(String content);
    }


    @Override
    protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefTranslateEnterAnim();
    }

    @Override
    protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefTranslateExitAnim();
    }

    @Override
    protected int getContentView() {
        return R.layout.lay_comment;
    }
}
