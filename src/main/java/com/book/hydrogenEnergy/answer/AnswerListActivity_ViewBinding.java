/*
 * Connects AnswerListActivity's annotated fields to views found in its window and wires the back
 * and ask buttons to the activity's onClick through debouncing listeners. unbind releases the
 * target, its field references and the listeners, and may run only once.
 */
package com.book.hydrogenEnergy.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class AnswerListActivity_ViewBinding implements Unbinder {
    private AnswerListActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f090115;
    private View view7f090368;

    public AnswerListActivity_ViewBinding(AnswerListActivity target) {
        // Uses the window's decor view as the root when searching for views.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method in the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090115 = view;
        // The debouncing listener ignores clicks that arrive in rapid succession, so a double tap
        // does not start two screens or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_answer, "field 'tv_go_answer' and method 'onClick'");
        target.tv_go_answer = Utils.castView(view, R.id.tv_go_answer, "field 'tv_go_answer'", TextView.class);
        view7f090368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AnswerListActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_go_answer = null;
        target.ll_tab = null;
        target.vp_content = null;

        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
    }
}
