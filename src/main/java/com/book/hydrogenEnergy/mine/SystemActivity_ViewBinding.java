/*
 * Wires SystemActivity's fields to the views of its layout and sends iv_back clicks to
 * onClick(View), passing along the clicked view. Every lookup is required, so a layout missing any
 * of these ids fails when the binding is built. unbind clears the fields and the listener and
 * throws if it is called twice.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views of SystemActivity's layout (act_system) and routes clicks on iv_back to its
 * onClick(View).
 */
public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  private View ivBackClickView;

  public SystemActivity_ViewBinding(SystemActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // The message passed here names the field and the method, for the exception thrown when
    // iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other activities' bindings, the clicked view is passed on, so onClick(View)
        // can tell which view was tapped.
        target.onClick(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // web_view must be the WebView class imported above, or the cast check fails.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    SystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tv_top_title = null;
    target.iv_back = null;
    target.ll_root = null;
    target.web_view = null;

    // Removes the listener that refers to the activity, then drops the stored view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
