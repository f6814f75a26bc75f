/*
 * Binds tv_desc to ExpertIntroFragment on construction and sets it back to null on unbind.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the view of ExpertIntroFragment's layout.
 */
public class ExpertIntroFragment_ViewBinding implements Unbinder {
  private ExpertIntroFragment target;

  public ExpertIntroFragment_ViewBinding(ExpertIntroFragment target, View source) {
    this.target = target;

    // Throws, naming tv_desc, if the layout lacks that id or the view is not a TextView.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertIntroFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
  }
}
