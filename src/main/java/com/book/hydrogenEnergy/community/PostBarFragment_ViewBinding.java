/*
 * Stores PostBarFragment's refresh layout, list and empty view, found in the given root view, into
 * its fields; unbind() nulls them, and a second call throws.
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
 * Binds PostBarFragment's views. A missing or wrongly typed id throws at bind time.
 */
public class PostBarFragment_ViewBinding implements Unbinder {
  private PostBarFragment target;

  /**
   * The root view must be passed in; the caller supplies the fragment's inflated layout.
   */
  public PostBarFragment_ViewBinding(final PostBarFragment target, View source) {
    this.target = target;

    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostBarFragment target = this.target;
    // The first unbind() clears target, so a repeat call is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
