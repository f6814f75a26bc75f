/*
 * Shows a title and text with confirm and cancel buttons in a scale-animated popup. setContent
 * both displays the text and stores it in htmlStr, which the confirm button later copies to the
 * clipboard as a URI clip. Confirm and cancel each tell the listener and then close the popup.
 * setNoShow can hide the cancel button, and all the setters write to views found in onViewCreated,
 * so they must run after it.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;
import com.hjq.toast.ToastUtils;

public class ExamPopup extends BasePopupWindow {

    private TextView tv_content;
    private TextView tv_title;
    private TextView tv_yes;
    private TextView tv_no;
    private OnRetryClickListener onRetryClickListener;
    /**
     * Last value given to setContent; the confirm tap parses it as the Uri to copy.
     */
    private String htmlStr;
    private Context context;

    public ExamPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onViewCreated() {
        tv_content = findViewById(R.id.tv_content);
        tv_title = findViewById(R.id.tv_title);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onReportClick();
                }
                // The listener is notified before the copy, so any text it sets through setContent
                // inside onReportClick is what ends up on the clipboard.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                Uri copy_uri = Uri.parse(htmlStr);
                ClipData clipData = ClipData.newUri(mContext.getContentResolver(), "Label", copy_uri);
                cmb.setPrimaryClip(clipData);
                // The toast confirms the copy succeeded.
                ToastUtils.show("复制成功！");
                dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onCancel();
                }
                dismiss();
            }
        });
    }

    public void setContent(String htmlStr) {
        this.htmlStr = htmlStr;
        tv_content.setText(htmlStr);
    }

    public void setTitle(String name) {
        tv_title.setText(name);
    }

    public void setNoShow(String isComplete) {
        if ("1".equals(isComplete)) {
            // INVISIBLE keeps the cancel button's space in the layout; any value other than "1",
            // including null, shows it.
            tv_no.setVisibility(View.INVISIBLE);
        } else {
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }


    public interface OnRetryClickListener {
        void onReportClick();

        void onCancel();
    }


    @Override
    protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefScaleEnterAnim();
    }

    @Override
    protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefScaleExitAnim();
    }

    @Override
    protected int getContentView() {
        return R.layout.lay_exam;
    }
}
