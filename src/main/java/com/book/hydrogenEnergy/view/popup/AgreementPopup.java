/*
 * Shows an HTML agreement in a WebView with accept and decline buttons inside a scale-animated
 * popup. onViewCreated looks up the views and wires the buttons, so setContent, which writes to
 * the WebView, only works after that has run. Accepting is handed to the registered
 * OnRetryClickListener, while declining is handled here by broadcasting an event and exiting the
 * app.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

import org.greenrobot.eventbus.EventBus;

public class AgreementPopup extends BasePopupWindow {

    private WebView wb_content;
    private TextView tv_title;
    private TextView tv_yes;
    private TextView tv_no;
    /**
     * Receives the accept tap; it may stay null, and then accepting does nothing here.
     */
    private OnRetryClickListener onRetryClickListener;
    private Context context;

    public AgreementPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onViewCreated() {
        wb_content = findViewById(R.id.wb_content);
        tv_title = findViewById(R.id.tv_title);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);

        // This handler does not dismiss the popup, so closing it after acceptance is left to the
        // listener.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onReportClick();
                }
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before exitApp so subscribers hear about the decline while
                // the app is still running; dismiss is called last.
                EventBus.getDefault().post(Contents.PRISHOW);
                AppUtils.exitApp();
                dismiss();
            }
        });
    }

    public void setContent(String htmlStr) {
        // From Q on, the HTML is passed Base64-encoded so that characters such as '#' and '%' are
        // not read as URL syntax. Older versions take the raw text with a base URL, which is not
        // read as a URL either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String eB64 = Base64.encodeToString(htmlStr.getBytes(), Base64.NO_PADDING);
            wb_content.loadData(eB64, "text/html", "base64");
        } else {
            wb_content.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
        }

    }


    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }


    /**
     * Callback for the accept button only; declining never reaches it.
     */
    public interface OnRetryClickListener {
        void onReportClick();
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
        return R.layout.lay_agreement;
    }
}
