/*
 * Wires CollegeFragment's refresh layout, its live and video containers and lists, and its empty
 * view into the fragment's fields when built from the root view. unbind clears them all, so the
 * fragment no longer points at the destroyed view hierarchy.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds CollegeFragment's views. A missing or wrongly typed id throws at bind time.
 */
public class CollegeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null marks a binding that has already been cleared.
   */
  private CollegeFragment target;

  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    this.target = target;

    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.lv_live = Utils.findRequiredViewAsType(source, R.id.lv_live, "field 'lv_live'", RecyclerView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.lv_video = Utils.findRequiredViewAsType(source, R.id.lv_video, "field 'lv_video'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollegeFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.ll_live = null;
    target.lv_live = null;
    target.ll_video = null;
    target.lv_video = null;
    target.view_empty = null;
  }
}
