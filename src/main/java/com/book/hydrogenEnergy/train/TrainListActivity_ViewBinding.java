/*
 * Fills TrainListActivity's back icon, title, refresh layout, list and empty view fields, and
 * attaches one debouncing listener that passes the clicked view to onClick(View). unbind works in
 * a fixed order: it nulls the activity's fields, then takes the listener off view7f090115 and
 * drops that reference. Once target is null the binding is spent, and any later unbind throws.
 */
package com.book.hydrogenEnergy.train;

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

/**
 * Binds the list screen's views to TrainListActivity. iv_back forwards clicks to onClick, and is kept so
 * unbind can remove its listener.
 */
public class TrainListActivity_ViewBinding implements Unbinder {
  private TrainListActivity target;

  private View view7f090115;

  public TrainListActivity_ViewBinding(TrainListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. A missing id or a view of the wrong class throws
   * IllegalStateException at bind time.
   */
  public TrainListActivity_ViewBinding(final TrainListActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once untyped, so the same object fills iv_back after castView checks it and also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is forwarded so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
