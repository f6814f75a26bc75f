/*
 * Fills the three view fields of LiveList2Fragment from the fragment's root view and nulls them in
 * unbind, which throws if it is called a second time. Unlike the activity bindings, it has no
 * decor-view constructor and no click listeners, so the caller must pass the inflated root.
 */
package com.book.hydrogenEnergy.live.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of LiveList2Fragment's layout (comm_refresh).
 */
public class LiveList2Fragment_ViewBinding implements Unbinder {
  private LiveList2Fragment target;

  public LiveList2Fragment_ViewBinding(LiveList2Fragment target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the layout lacks the id or the view has another
    // type.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveList2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
