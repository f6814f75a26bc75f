/*
 * Puts the refresh layout, list and empty placeholder of the fragment's view into its fields, and
 * clears them on unbind.
 */
package com.book.hydrogenEnergy.organ;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExhibitListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a repeat call.
   */
  private ExhibitListFragment target;

  public ExhibitListFragment_ViewBinding(ExhibitListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from comm_refresh or has another type, so these
    // fields are non-null after binding.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the destroyed views.
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
