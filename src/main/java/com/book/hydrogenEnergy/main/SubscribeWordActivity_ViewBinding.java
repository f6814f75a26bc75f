/*
 * Connects SubscribeWordActivity's fields to views in its layout and sends clicks on iv_back and
 * tv_add to its onClick through debouncing listeners. unbind clears those fields and listeners
 * once.
 */
package com.book.hydrogenEnergy.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class SubscribeWordActivity_ViewBinding implements Unbinder {
    private SubscribeWordActivity target;

    /**
     * Clickable views kept here, so unbind can detach their listeners after the activity's fields
     * are nulled.
     */
    private View view2131230909;
    private View view2131231132;

    public SubscribeWordActivity_ViewBinding(SubscribeWordActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SubscribeWordActivity_ViewBinding(final SubscribeWordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout.
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131230909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        view2131231132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribeWordActivity target = this.target;
        // A second unbind throws rather than touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_top_title = null;
        target.iv_back = null;
        target.et_name = null;
        target.tv_add = null;
        target.lv_content = null;

        // Removing the listeners first means the views no longer reference the activity once both
        // fields are null.
        view2131230909.setOnClickListener(null);
        view2131230909 = null;
        view2131231132.setOnClickListener(null);
        view2131231132 = null;
    }
}
