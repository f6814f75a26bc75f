/*
 * Connects EditWorkActivity's view fields to views found under a source view, and routes clicks on
 * the start, end, back and save views to the activity's onClick. Every lookup is required and
 * fails if a view is missing, so the layout must be in place before the constructor runs. unbind
 * reverses the work by clearing the fields and detaching the listeners.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class EditWorkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private EditWorkActivity target;

  /**
   * Each of these holds a view that was given a click listener, so that unbind can detach it.
   */
  private View view7f090115;

  private View view7f090358;

  private View view7f0903d0;

  private View view7f0903c2;

  public EditWorkActivity_ViewBinding(EditWorkActivity target) {
    // Uses the decor view of the window as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkActivity_ViewBinding(final EditWorkActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_industry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'et_industry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    view7f0903d0 = view;
    // The debouncing listener drops clicks that come too quickly after one another, then forwards
    // the click to onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_work_content = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'et_work_content'", EditText.class);
    // Back and save are only click targets, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditWorkActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.et_position = null;
    target.et_company = null;
    target.et_industry = null;
    target.tv_start = null;
    target.tv_end = null;
    target.et_work_content = null;

    // Removing the listeners drops the references from the views back to the activity.
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
  }
}
