/*
 * Connects EditEduActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id in the source view, or in the activity's decor view, assigns the seven
 * fields, and sends clicks on the education, start, end, back and save views to target.onClick
 * through debounced listeners. unbind clears fields and listeners once; a repeated call throws
 * IllegalStateException.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class EditEduActivity_ViewBinding implements Unbinder {
  private EditEduActivity target;

  /**
   * References to the five clickable views, kept so unbind can remove their listeners; back and
   * save have no field in the activity and are held only here.
   */
  private View etEduView;

  private View tvStartView;

  private View tvEndView;

  private View ivBackView;

  private View tvSaveView;

  public EditEduActivity_ViewBinding(EditEduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditEduActivity_ViewBinding(final EditEduActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_edu, "field 'et_edu' and method 'onClick'");
    target.et_edu = Utils.castView(view, R.id.et_edu, "field 'et_edu'", TextView.class);
    etEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    target.et_major = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'et_major'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_edu_desc = Utils.findRequiredViewAsType(source, R.id.et_edu_desc, "field 'et_edu_desc'", EditText.class);
    // The back and save views are looked up only for their click handler, so no field on the
    // target is set for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEduActivity target = this.target;
    // target becomes null after the first unbind, which makes a second call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.et_edu = null;
    target.et_school = null;
    target.et_major = null;
    target.tv_start = null;
    target.tv_end = null;
    target.et_edu_desc = null;

    // Each listener calls back into the captured target, so detaching them drops that path back to
    // the activity.
    etEduView.setOnClickListener(null);
    etEduView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
