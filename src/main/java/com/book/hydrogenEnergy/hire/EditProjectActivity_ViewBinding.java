/*
 * Wires EditProjectActivity to its layout. The constructor finds each view by id under source,
 * assigns it to the activity's package-private fields, and registers debouncing click listeners on
 * tv_start, tv_end, iv_back and tv_save, all of which forward to the activity's onClick. unbind
 * clears those fields and listeners, and it can succeed only once.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class EditProjectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private EditProjectActivity target;
    /**
     * startView holds tv_start and endView holds tv_end. These view references are kept only so
     * unbind can remove their listeners.
     */
    private View startView;
    private View endView;
    private View backView;
    private View saveView;

    public EditProjectActivity_ViewBinding(EditProjectActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditProjectActivity_ViewBinding(final EditProjectActivity target, View source) {
        this.target = target;

        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
        target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
        // Throws if tv_start is absent; the description text is used only in that error.
        View startDate = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
        target.tv_start = Utils.castView(startDate, R.id.tv_start, "field 'tv_start'", TextView.class);
        this.startView = startDate;
        // Debouncing ignores repeated clicks in quick succession, so one tap opens the picker only
        // once.
        startDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View endDate = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
        target.tv_end = Utils.castView(endDate, R.id.tv_end, "field 'tv_end'", TextView.class);
        this.endView = endDate;
        endDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_work_content is a field only, with no click handling.
        target.et_work_content = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'et_work_content'", EditText.class);

        View back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // tv_save is a click target only; its text is never read.
        View save = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        this.saveView = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the activity's fields can be cleared after this.target is
        // nulled. A second call throws.
        EditProjectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_top_title = null;
        target.et_position = null;
        target.tv_start = null;
        target.tv_end = null;
        target.et_work_content = null;

        // Detaching the listeners stops the views from holding the activity after unbinding.
        startView.setOnClickListener(null);
        startView = null;
        endView.setOnClickListener(null);
        endView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
