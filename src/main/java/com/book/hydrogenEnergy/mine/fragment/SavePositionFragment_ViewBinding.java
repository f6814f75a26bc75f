/*
 * Connects SavePositionFragment's three view fields to the views with matching ids under a root
 * view, and clears them again on unbind.
 */
package com.book.hydrogenEnergy.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SavePositionFragment_ViewBinding implements Unbinder {
  private SavePositionFragment target;

  public SavePositionFragment_ViewBinding(SavePositionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, so the
    // layout must contain all three views.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SavePositionFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
