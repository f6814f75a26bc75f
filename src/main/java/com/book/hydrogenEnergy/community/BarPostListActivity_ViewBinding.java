/*
 * Looks up each view BarPostListActivity needs in a given root view, stores it in the activity's
 * field, and hooks a debounced click on iv_back to the activity's onClick(); unbind() later undoes
 * both. The one-argument constructor uses the activity window's decor view as the root, so the
 * activity's layout must already be set. unbind() may run only once: a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.book.hydrogenEnergy.community;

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
 * Binds the views of BarPostListActivity and routes clicks on iv_back to its onClick().
 */
public class BarPostListActivity_ViewBinding implements Unbinder {
  private BarPostListActivity target;

  /**
   * Kept so unbind() can remove the click listener from iv_back's view after the field itself has
   * been nulled.
   */
  private View backClickView;

  public BarPostListActivity_ViewBinding(BarPostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarPostListActivity_ViewBinding(final BarPostListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming both the field and the method in the
    // message, so a layout without iv_back fails here rather than later with a null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClickView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap on back does
    // not run onClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BarPostListActivity target = this.target;
    // Clearing target first makes any later unbind() call fail fast instead of nulling the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_follow = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    // Removing the listener drops its reference to the activity, so the back view no longer keeps
    // the activity reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
