/*
 * Connects OrganHomeFragment's tab bar, pager and tab container fields to views found by id under
 * source, and unbind sets those fields back to null.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class OrganHomeFragment_ViewBinding implements Unbinder {
  private OrganHomeFragment target;

  public OrganHomeFragment_ViewBinding(OrganHomeFragment target, View source) {
    this.target = target;

    // Each lookup requires a view of that id and type; the quoted field name is used in the error
    // message if the view is missing.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrganHomeFragment target = this.target;
    // The target is cleared after the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab = null;
    target.vp_content = null;
    target.rl_tab = null;
  }
}
