/*
 * Asks the user to authorize, with confirm and cancel buttons in a scale-animated popup. Confirm
 * notifies the optional OnClickListener and then closes the popup, while cancel only closes it and
 * sends no callback.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

public class AuthPopup extends BasePopupWindow {

    private Button btn_auth;
    private Button btn_cancel;
    private OnClickListener onClickListener;
    private Context context;

    public AuthPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onViewCreated() {
        btn_auth = findViewById(R.id.btn_auth);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called first, and the popup then closes whether or not a
                // listener was set.
                if (onClickListener != null) {
                    onClickListener.onAuthClick();
                }
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Only confirmation is reported; there is no cancel callback.
     */
    public interface OnClickListener {
        void onAuthClick();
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
        return R.layout.lay_auth;
    }
}
