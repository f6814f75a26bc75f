/*
 * Finds ComprehensiveFragment's four views in the given root view and stores them in its fields;
 * unbind() nulls those fields again and may run only once.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds ComprehensiveFragment's views. A missing or wrongly typed id throws at bind time.
 */
public class ComprehensiveFragment_ViewBinding implements Unbinder {
  private ComprehensiveFragment target;

  /**
   * Unlike the activity bindings there is no one-argument constructor, so the caller must pass the
   * fragment's inflated root view.
   */
  public ComprehensiveFragment_ViewBinding(final ComprehensiveFragment target, View source) {
    this.target = target;

    target.lv_top = Utils.findRequiredViewAsType(source, R.id.lv_top, "field 'lv_top'", RecyclerView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComprehensiveFragment target = this.target;
    // A second unbind() throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to its views.
    target.lv_top = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
