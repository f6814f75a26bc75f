/*
 * Fills ToolkitListFragment's root layout, list, empty view and refresh layout fields from its
 * inflated view, and nulls them on unbind. There are no click handlers. Every lookup is required,
 * so a missing id or a view of another class throws during binding, with the field named in the
 * message.
 */
package com.book.hydrogenEnergy.toolkit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the tool file list's four views by id.
 */
public class ToolkitListFragment_ViewBinding implements Unbinder {
  private ToolkitListFragment target;

  /**
   * Runs on the main thread once the view is inflated.
   */
  @UiThread
  public ToolkitListFragment_ViewBinding(ToolkitListFragment target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", ConstraintLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolkitListFragment target = this.target;
    // A null target marks the binding as spent, so a repeat unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.lv_content = null;
    target.view_empty = null;
    target.ll_refresh = null;
  }
}
