/*
 * Connects MyAppointmentActivity's fields and back-button handler to its layout. The constructor
 * finds the back button, title, refresh layout, list and empty view, and stores them on the
 * activity. The back button gets a debounced click listener that calls onClick. unbind clears
 * every field and listener, and throws if it is called a second time.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAppointmentActivity_ViewBinding implements Unbinder {
  private MyAppointmentActivity target;

  /**
   * Keeps the back-button view after the activity field is cleared, so unbind can still remove its
   * listener.
   */
  private View view7f090115;

  public MyAppointmentActivity_ViewBinding(MyAppointmentActivity target) {
    // Without a given root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAppointmentActivity_ViewBinding(final MyAppointmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // Debouncing drops repeat clicks that come right after an accepted one, so the activity's
    // onClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    // The empty-state view is a RelativeLayout here. The activity toggles it against the list.
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAppointmentActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    // Detaching the listener breaks the link from the view back to the activity.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
