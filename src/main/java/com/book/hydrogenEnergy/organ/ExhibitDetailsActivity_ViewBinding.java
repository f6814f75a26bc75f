/*
 * Finds each bound view in the activity's view tree, stores it in the activity's fields and wires
 * the back button's click. Unbind clears the fields and the listener so the views no longer refer
 * to the activity.
 */
package com.book.hydrogenEnergy.organ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of ExhibitDetailsActivity's layout and routes clicks on iv_back to its onClick().
 */
public class ExhibitDetailsActivity_ViewBinding implements Unbinder {
  private ExhibitDetailsActivity target;

  private View viewIvBack;

  public ExhibitDetailsActivity_ViewBinding(ExhibitDetailsActivity target) {
    // With only the activity given, its window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExhibitDetailsActivity_ViewBinding(final ExhibitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same reference can be kept for removing its listener on
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener lets through only one of several rapid clicks, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitDetailsActivity target = this.target;
    // A repeat call throws; target is read and cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_desc = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
