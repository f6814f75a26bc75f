/*
 * Connects ToolkitListActivity's annotated fields and back-button handler to views in its layout.
 * The constructor looks up each required view, assigns it to the target's field and installs a
 * click listener on the back view that forwards to target.onClick. unbind clears those fields and
 * the listener, and may run only once per binding.
 */
package com.book.hydrogenEnergy.toolkit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class ToolkitListActivity_ViewBinding implements Unbinder {
  private ToolkitListActivity target;

  private View view7f09010b;

  @UiThread
  public ToolkitListActivity_ViewBinding(ToolkitListActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolkitListActivity_ViewBinding(final ToolkitListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and its message names both the
    // field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The back view is kept in a field so unbind can detach its listener after the target's fields
    // are cleared.
    view7f09010b = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolkitListActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_tab = null;
    target.vp_content = null;

    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
