/*
 * Wires AllCommentActivity's fields to the views of its layout and sends taps on the back icon to
 * the no-argument onClick(). The one-argument constructor binds against the window's decor view,
 * so the content view must already be set. Each lookup throws if its id is missing or the view has
 * the wrong type, so a broken layout fails at bind time. unbind() clears every field and the
 * listener, and may run only once.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of AllCommentActivity's layout and routes clicks on iv_back to its onClick().
 */
public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  /**
   * Kept here so unbind() can still detach the listener after the target's iv_back field has been
   * nulled.
   */
  private View ivBackView;

  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // Uses the window's decor view as the root, so every lookup below searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout lacking
    // iv_back fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on back does not run
    // onClick() twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view of another class in the layout
    // throws here.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllCommentActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind() throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
    target.tv_top_title = null;
    target.ll_root = null;
    target.iv_right = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
