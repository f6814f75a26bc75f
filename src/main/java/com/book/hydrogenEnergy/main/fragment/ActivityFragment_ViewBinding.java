/*
 * Assigns ActivityFragment's three view fields from views looked up by id in the source layout,
 * and routes clicks on the search image to its onClick. The constructor requires each view to
 * exist and casts it to the field's type. unbind clears those fields and the click listener, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  /**
   * This reference is kept so that unbind can detach the click listener after the fragment's own
   * field is cleared.
   */
  private View ivSearchView;

  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // The tapped view is passed through to onClick, and its id check reads that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_search = null;
    target.ll_tab = null;
    target.vp_content = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
