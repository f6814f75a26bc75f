/*
 * Connects MyCheckInActivity's annotated view fields to views found under a root view, and sends
 * clicks on the back and right icons to onClick(View). The constructor assigns all fields in one
 * pass. unbind nulls those fields, removes both click listeners and marks the binding as cleared,
 * so a second call throws IllegalStateException.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCheckInActivity_ViewBinding implements Unbinder {
  private MyCheckInActivity target;

  /**
   * The back icon, kept so unbind can remove its listener after the activity field is nulled.
   */
  private View view7f090115;

  /**
   * The right icon, kept for the same reason.
   */
  private View view7f090154;

  @UiThread
  public MyCheckInActivity_ViewBinding(MyCheckInActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCheckInActivity_ViewBinding(final MyCheckInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // Passes the clicked view along so onClick can tell the two icons apart by id; the debouncing
    // listener drops clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // The description string names both the field and the method, and appears in the error raised
    // if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCheckInActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_right = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    // Listeners are removed through the kept views, because the activity's fields were already
    // nulled above.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}
