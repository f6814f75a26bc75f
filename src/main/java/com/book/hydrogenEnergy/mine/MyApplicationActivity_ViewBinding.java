/*
 * Connects MyApplicationActivity's view fields and back-button handler to the views in its layout.
 * The constructor looks up each required view and assigns it to the activity's field. It also
 * attaches a click listener to the back button. unbind later drops all of these references, and it
 * may run only once per binding.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class MyApplicationActivity_ViewBinding implements Unbinder {
  private MyApplicationActivity target;

  /**
   * Holds on to the back-button view so unbind can remove its click listener after the activity's
   * field has been cleared.
   */
  private View view7f090115;

  public MyApplicationActivity_ViewBinding(MyApplicationActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyApplicationActivity_ViewBinding(final MyApplicationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // The debouncing listener ignores further clicks that arrive right after one it has accepted.
    // A fast double tap therefore calls finish only once.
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
  public void unbind() {
    MyApplicationActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of quietly working on
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_tab = null;
    target.vp_content = null;

    // Removes the listener so the view no longer keeps the anonymous class, and through it the
    // activity, alive.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
