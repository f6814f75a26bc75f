/*
 * Connects a HelpDetailsActivity to its views by looking each one up by id in a required lookup.
 * Only iv_back gets a debouncing click listener, which calls the activity's no-argument onClick().
 * unbind() reverses this and may run only once.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of HelpDetailsActivity's layout (act_help_details) and routes clicks on iv_back
 * to its onClick().
 */
public class HelpDetailsActivity_ViewBinding implements Unbinder {
  private HelpDetailsActivity target;

  private View ivBackClickView;

  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is missing from the layout or the view has the wrong type.
   */
  public HelpDetailsActivity_ViewBinding(final HelpDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_desc is cast to WebView here, so the layout's tv_desc must be a WebView or this cast
    // throws.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", WebView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick() takes no view, so p0 is dropped; iv_back is the only view routed here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HelpDetailsActivity target = this.target;
    // A null target means unbind() has already run, so a second call fails instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.tv_top_title = null;
    target.iv_back = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
