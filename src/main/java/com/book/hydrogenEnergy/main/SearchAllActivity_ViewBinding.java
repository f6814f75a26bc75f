/*
 * Binds SearchAllActivity to its layout. The constructor finds each view by id under the given
 * root, casts it to the field's type and stores it on the activity. For the five clickable views
 * it also attaches a debouncing listener that forwards to onClick. unbind reverses this exactly
 * once: it nulls every view field on the activity, removes the click listeners and drops its own
 * references, so the views no longer point back to the activity.
 */
package com.book.hydrogenEnergy.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private SearchAllActivity target;

    /**
     * The clickable views are also kept here, because unbind nulls the activity's fields before it
     * detaches their listeners.
     */
    private View view2131230909;
    private View view2131230838;
    private View view2131231126;
    private View view2131231125;
    private View view2131231127;

    /**
     * Uses the window's decor view as the root for every lookup. It must therefore run after the
     * activity's content view is set, or the required lookups throw.
     */
    public SearchAllActivity_ViewBinding(SearchAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. Its message names both the field and the
        // method, which helps trace a layout mismatch.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131230909 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
        // listener.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        view2131230838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views have no click handler, so they are only looked up and stored.
        target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", NestedScrollView.class);
        target.tv_book = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
        target.lv_book = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lv_book'", RecyclerView.class);
        target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
        target.lv_audio = Utils.findRequiredViewAsType(source, R.id.lv_audio, "field 'lv_audio'", RecyclerView.class);
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
        target.lv_video = Utils.findRequiredViewAsType(source, R.id.lv_video, "field 'lv_video'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_book, "field 'tv_more_book' and method 'onClick'");
        target.tv_more_book = Utils.castView(view, R.id.tv_more_book, "field 'tv_more_book'", TextView.class);
        view2131231126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_audio, "field 'tv_more_audio' and method 'onClick'");
        target.tv_more_audio = Utils.castView(view, R.id.tv_more_audio, "field 'tv_more_audio'", TextView.class);
        view2131231125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_video, "field 'tv_more_video' and method 'onClick'");
        target.tv_more_video = Utils.castView(view, R.id.tv_more_video, "field 'tv_more_video'", TextView.class);
        view2131231127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    }

    /**
     * The order matters: the activity's fields are cleared first, then listeners are detached
     * through this class's own references.
     */
    @Override
    public void unbind() {
        SearchAllActivity target = this.target;
        // A second call fails fast instead of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.et_search = null;
        target.btn_search = null;
        target.sv_root = null;
        target.tv_book = null;
        target.lv_book = null;
        target.tv_audio = null;
        target.lv_audio = null;
        target.tv_video = null;
        target.lv_video = null;
        target.tv_more_book = null;
        target.tv_more_audio = null;
        target.tv_more_video = null;
        target.view_empty = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds
        // the activity's onClick.
        view2131230909.setOnClickListener(null);
        view2131230909 = null;
        view2131230838.setOnClickListener(null);
        view2131230838 = null;
        view2131231126.setOnClickListener(null);
        view2131231126 = null;
        view2131231125.setOnClickListener(null);
        view2131231125 = null;
        view2131231127.setOnClickListener(null);
        view2131231127 = null;
    }
}
