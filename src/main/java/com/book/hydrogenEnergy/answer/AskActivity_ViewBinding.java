/*
 * Binds AskActivity's six annotated fields to views in its window, and routes clicks on the back
 * and submit buttons to the activity's onClick through debouncing listeners. The text and spinner
 * fields are looked up by id and checked for type. unbind clears every field, detaches both
 * listeners and can be called only once.
 */
package com.book.hydrogenEnergy.answer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class AskActivity_ViewBinding implements Unbinder {
    private AskActivity target;

    /**
     * References to the two clickable views, held so unbind can remove their listeners.
     */
    private View view7f090115;
    private View view7f09005a;

    public AskActivity_ViewBinding(AskActivity target) {
        // Uses the decor view so that any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AskActivity_ViewBinding(final AskActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fails with the quoted description if the id is missing or the view has another type.
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.ask_type = Utils.findRequiredViewAsType(source, R.id.ask_type, "field 'ask_type'", Spinner.class);
        target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btn_ask' and method 'onClick'");
        target.btn_ask = Utils.castView(view, R.id.btn_ask, "field 'btn_ask'", Button.class);
        view7f09005a = view;
        // Same debounced routing as the back button; a quick second tap on submit does not send
        // the question twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AskActivity target = this.target;
        // Guards against a second call, after which target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_top_title = null;
        target.et_title = null;
        target.ask_type = null;
        target.et_desc = null;
        target.btn_ask = null;

        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f09005a.setOnClickListener(null);
        view7f09005a = null;
    }
}
