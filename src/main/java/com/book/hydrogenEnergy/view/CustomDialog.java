/*
 * Title-less dialog inflated from dialog_custom, with a transparent window background so only the
 * layout's own shape shows. The constructor wires both buttons. Callers fill the text through
 * setTitle and setMyContent and register an OnYesClickListener. Tapping yes with no listener does
 * nothing, and in any case the dialog stays open until the listener dismisses it.
 */
package com.book.hydrogenEnergy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;

/**
 * Confirm dialog with a title, a message and two buttons. "Cancel" closes it; "yes" only tells
 * the listener, which closes the dialog when its work is done.
 */
public class CustomDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_content;
    private OnYesClickListener onYesClickListener;

    public CustomDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onYes();
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog's own title, which FEATURE_NO_TITLE hides, so the text goes into the
        // layout's title view instead.
        tv_title.setText(title);
    }

    public void setMyContent(String content) {
        // A null content clears the text view.
        tv_content.setText(content);
    }

    public void setOnYesClickListener(OnYesClickListener onYesClickListener) {
        this.onYesClickListener = onYesClickListener;
    }

    public interface OnYesClickListener {
        void onYes();
    }
}
