/*
 * Links MyDeliverActivity's title, refresh layout, list and empty view to its fields, and sends
 * back-icon clicks to its no-argument onClick. unbind nulls those fields, removes the back icon's
 * listener and clears the stored target, so a second call throws IllegalStateException.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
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

public class MyDeliverActivity_ViewBinding implements Unbinder {
  private MyDeliverActivity target;

  private View ivBackView;

  @UiThread
  public MyDeliverActivity_ViewBinding(MyDeliverActivity target) {
    // Searches the activity window's decor view for every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeliverActivity_ViewBinding(final MyDeliverActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    // The back icon has no field in the activity. It is looked up only to attach the listener, and
    // kept in ivBackView so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeliverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
