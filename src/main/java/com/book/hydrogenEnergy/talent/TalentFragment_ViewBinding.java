/*
 * Gives TalentFragment its refresh layout, list and empty view from the inflated layout, and takes
 * them back on unbind. No click handlers are bound, so there are no listener views to keep.
 */
package com.book.hydrogenEnergy.talent;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the three views by id. findRequiredViewAsType throws if a view is missing or has another
 * type, naming the field in the message.
 */
public class TalentFragment_ViewBinding implements Unbinder {
  private TalentFragment target;

  /**
   * Must run on the main thread after the fragment's view is inflated, since each id is searched
   * for in source.
   */
  @UiThread
  public TalentFragment_ViewBinding(TalentFragment target, View source) {
    this.target = target;

    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentFragment target = this.target;
    // Unbinding can happen only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference first is what lets the check above catch a second
    // unbind.
    this.target = null;

    // Clearing the fields stops the fragment holding views after they are destroyed.
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
