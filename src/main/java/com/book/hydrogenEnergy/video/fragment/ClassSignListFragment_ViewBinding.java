/*
 * Connects the three view fields of ClassSignListFragment to an inflated layout and disconnects
 * them again. The constructor finds each view by id in source and casts it, and unbind resets
 * those same fields to null. Each instance may be unbound at most once.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassSignListFragment_ViewBinding implements Unbinder {
  private ClassSignListFragment target;

  @UiThread
  public ClassSignListFragment_ViewBinding(ClassSignListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, so
    // the fragment's fields are set once construction completes.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSignListFragment target = this.target;
    // target is nulled first, so calling unbind a second time throws IllegalStateException rather
    // than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
