/*
 * Connects SearchLineExpositionActivity's view fields and its onClick handler to the views of its
 * layout, and removes those connections on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument form searches the given root. Clicks on the
 * back and search views are sent to the activity's onClick through debouncing listeners. unbind
 * nulls the activity's view fields and detaches the listeners, and a second call throws because
 * the target has already been cleared.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchLineExpositionActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null to detect a repeated call.
     */
    private SearchLineExpositionActivity target;

    @UiThread
    public SearchLineExpositionActivity_ViewBinding(SearchLineExpositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLineExpositionActivity_ViewBinding(final SearchLineExpositionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and uses the description
        // string in its message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Kept so that unbind can remove the listener attached below.
        ivBackView = view;
        // The debouncing listener filters clicks that arrive in quick succession, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that have no click handler are looked up and cast in a single call.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
        target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    }

    /**
     * Views that carry click listeners, kept only for unbind.
     */
    private View ivBackView;
    private View btnSearchView;

    @Override
    public void unbind() {
        SearchLineExpositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.et_search = null;
        target.btn_search = null;
        target.view_empty = null;
        target.ll_refresh = null;
        target.lv_content = null;

        // Clearing the listeners means the views no longer hold the anonymous listeners that refer
        // to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
