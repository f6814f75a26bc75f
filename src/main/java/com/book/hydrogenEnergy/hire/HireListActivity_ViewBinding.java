/*
 * Connects HireListActivity's header, tab and pager views to its fields, and routes clicks on the
 * back icon, the right icon and the search text to its onClick. Each clickable view is also kept
 * in its own field so unbind can remove its listener after nulling the activity's fields. Calling
 * unbind twice throws IllegalStateException.
 */
package com.book.hydrogenEnergy.hire;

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

public class HireListActivity_ViewBinding implements Unbinder {
  private HireListActivity target;

  private View ivBackView;

  private View ivRightView;

  private View tvSearchView;

  @UiThread
  public HireListActivity_ViewBinding(HireListActivity target) {
    // Uses the activity window's decor view as the root in which the bound views are searched for.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HireListActivity_ViewBinding(final HireListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Clicks go through ButterKnife's debouncing listener and pass the clicked view on, so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    // The search text is bound only for clicks and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HireListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_right = null;
    target.ll_tab = null;
    target.vp_content = null;
    target.view_line2 = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
