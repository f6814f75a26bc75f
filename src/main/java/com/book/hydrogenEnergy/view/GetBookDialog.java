/*
 * Title-less dialog inflated from dialog_get_book, with a transparent window background. The
 * constructor wires cancel to dismiss and send to pass the edit field's trimmed text to the
 * registered listener. Sending with no listener does nothing, and the dialog never closes itself
 * on send.
 */
package com.book.hydrogenEnergy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.book.hydrogenEnergy.R;

/**
 * Dialog where the reader writes a request for the paper book. "Send" hands the trimmed text to
 * the listener and leaves the dialog open until the request succeeds; "cancel" closes it.
 */
public class GetBookDialog extends Dialog {

    private EditText et_content;
    private OnTextSendListener mOnTextSendListener;

    public GetBookDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_get_book);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTextSendListener != null) {
                    // Trimmed, so text made only of spaces arrives as an empty string; the
                    // listener has to check for that.
                    mOnTextSendListener.onTextSend(et_content.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes send do nothing.
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
