/*
 * Fills ExploreDetailsActivity's back icon, title, web view and go button fields from its layout.
 * Clicks on both the back icon and the go button go to the same onClick(View). Because one handler
 * serves two views, the clicked view is passed on so onClick can tell them apart by id. Both
 * listener views are kept so unbind can clear them.
 */
package com.book.hydrogenEnergy.talent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of ExploreDetailsActivity's layout and routes clicks on iv_back and tv_go to
 * its onClick(View).
 */
public class ExploreDetailsActivity_ViewBinding implements Unbinder {
  private ExploreDetailsActivity target;

  private View ivBackView;

  private View tvGoView;

  public ExploreDetailsActivity_ViewBinding(ExploreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExploreDetailsActivity_ViewBinding(final ExploreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once without a type. The same instance then fills the field, after
    // castView checks its class, and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExploreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.wb_content = null;
    target.tv_go = null;

    // Removing each listener drops the reference its anonymous handler holds to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
