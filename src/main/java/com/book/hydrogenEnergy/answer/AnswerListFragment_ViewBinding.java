/*
 * Connects the fragment's three view fields to views found under the given root. unbind() nulls
 * them again so the fragment stops holding those views.
 */
package com.book.hydrogenEnergy.answer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's refresh layout, list and empty view from the given root. There are no click
 * bindings, so unbind only clears fields.
 */
public class AnswerListFragment_ViewBinding implements Unbinder {
  private AnswerListFragment target;

  public AnswerListFragment_ViewBinding(AnswerListFragment target, View source) {
    // The target is kept only so unbind() can reach it; no listeners are set.
    this.target = target;

    // Each lookup throws if the id is missing or has another view type.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnswerListFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second call is caught by the check above.
    this.target = null;

    // After unbind(), any use of these fields throws NullPointerException.
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
  }
}
