/*
 * Shows a share sheet with two share targets and a cancel icon. A tap on either target is
 * forwarded to the OnRetryClickListener and then closes the popup. The listener is optional, and
 * with none set every icon only dismisses.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

public class SharePopup extends BasePopupWindow {

    private Context             context;
    private ImageView           iv_cancel, iv_wechat_moments, iv_wechat;
    private OnRetryClickListener onRetryClickListener;

    public SharePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override protected void onViewCreated() {
        iv_wechat = findViewById(R.id.iv_wechat);
        iv_wechat_moments = findViewById(R.id.iv_wechat_moments);
        iv_cancel = findViewById(R.id.iv_cancel);

        // The callback runs before dismiss, so any work the listener starts begins while the popup
        // is still showing.
        iv_wechat_moments.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onMomentsClick();
                }
                dismiss();
            }
        });

        iv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onWechatClick();
                }
                dismiss();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnRetryClickListener(OnRetryClickListener onClickListener) {
        this.onRetryClickListener = onClickListener;
    }

    @Override protected Animation getEnterAnimation() {
        return PopupAnimUtil.getDefScaleEnterAnim();
    }

    @Override protected Animation getExitAnimation() {
        return PopupAnimUtil.getDefScaleExitAnim();
    }

    @Override protected int getContentView() {
        return R.layout.lay_share;
    }

    /**
     * Each method is called from a view click handler on the UI thread, just before the popup
     * closes.
     */
    public interface OnRetryClickListener {
        void onMomentsClick();

        void onWechatClick();
    }
}
