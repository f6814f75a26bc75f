/*
 * Wires EditIntentionActivity to its layout. The constructor finds each view by id under source,
 * assigns it to the activity's package-private fields, and registers debouncing listeners on
 * tv_salary, tv_type, iv_back and tv_save, all of which forward to the activity's onClick. unbind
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

public class EditIntentionActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the check at the start of unbind depends on this.
     */
    private EditIntentionActivity target;
    /**
     * startView holds tv_salary and endView holds tv_type. All four view references are kept only
     * so unbind can detach their listeners.
     */
    private View startView;
    private View endView;
    private View backView;
    private View saveView;

    public EditIntentionActivity_ViewBinding(EditIntentionActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EditIntentionActivity_ViewBinding(final EditIntentionActivity target, View source) {
        this.target = target;

        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
        target.et_industry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'et_industry'", EditText.class);
        target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
        // A required lookup throws if the id is missing; the description text names both the field
        // and the click method for that error.
        View startSalary = Utils.findRequiredView(source, R.id.tv_salary, "field 'tv_salary' and method 'onClick'");
        target.tv_salary = Utils.castView(startSalary, R.id.tv_salary, "field 'tv_salary'", TextView.class);
        this.startView = startSalary;
        // DebouncingOnClickListener ignores further clicks in quick succession, so a rapid double
        // tap reaches onClick only once.
        startSalary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
        View endSalary = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
        target.tv_type = Utils.castView(endSalary, R.id.tv_type, "field 'tv_type'", TextView.class);
        this.endView = endSalary;
        endSalary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // iv_back and tv_save only receive clicks; they are not assigned to any activity field.
        View back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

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
        // Reads target into a local before clearing the field, so the activity's views can still
        // be cleared afterwards. A second call finds null and throws.
        EditIntentionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_top_title = null;
        target.et_industry = null;
        target.et_position = null;
        target.tv_salary = null;
        target.et_location = null;
        target.tv_type = null;

        // Removing the listeners stops these views from keeping references to the activity after
        // unbinding.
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
