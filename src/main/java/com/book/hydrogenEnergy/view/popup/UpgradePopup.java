/*
 * Shows an upgrade dialog with a title, an HTML body rendered in a WebView, and confirm and cancel
 * buttons whose taps go to an OnRetryClickListener. The content, title and cancel-visibility
 * setters use views found in onViewCreated, so they must be called after it has run. Confirm only
 * notifies the listener and leaves the popup open, while cancel notifies and then dismisses.
 */
package com.book.hydrogenEnergy.view.popup;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.BasePopupWindow;
import com.book.hydrogenEnergy.view.PopupAnimUtil;

public class UpgradePopup extends BasePopupWindow {

    private Context             context;
    private WebView             wb_content;
    private TextView            tv_yes, tv_no, tv_title;
    private OnRetryClickListener onRetryClickListener;

    public UpgradePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override protected void onViewCreated() {
        wb_content = findViewById(R.id.wb_content);
        tv_title = findViewById(R.id.tv_title);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);

        // Confirm does not call dismiss, so the popup stays showing after this tap.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onReportClick();
                }
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onCancel();
                }
                dismiss();
            }
        });

    }

    /**
     * From API 29 the HTML is base64-encoded before loadData, so characters such as '#' or '%' in
     * the markup are not read as URL syntax. getBytes uses the platform default charset.
     */
    public void setContent(String contentStr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String substring = Base64.encodeToString(contentStr.getBytes(), Base64.NO_PADDING);
            wb_content.loadData(substring, "text/html", "base64");
        } else {
            // Below API 29 the raw HTML is passed with a base URL, so it is not read as a URL.
            wb_content.loadDataWithBaseURL(null, contentStr, "text/html", "UTF-8", null);
        }
    }

    public void setTitle(String contentStr) {
        tv_title.setText(contentStr);
    }

    /**
     * Only the exact string "1" hides the cancel button, and any other value, null included, shows
     * it. INVISIBLE rather than GONE keeps the space the button occupies in the layout.
     */
    public void setNoShow(String isShow) {
        if("1".equals(isShow)) {
            tv_no.setVisibility(View.INVISIBLE);
        }else {
            tv_no.setVisibility(View.VISIBLE);
        }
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
        return R.layout.lay_upgrade;
    }

    public interface OnRetryClickListener {
        void onReportClick();

        void onCancel();
    }
}
