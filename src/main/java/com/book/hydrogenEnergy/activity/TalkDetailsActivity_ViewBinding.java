/*
 * Fills TalkDetailsActivity's view fields, including the refresh layout and the article list, and
 * routes back-icon clicks to its onClick(View). Lookups start from the given root, or from the
 * decor view through the one-argument constructor. Each lookup is required, so a missing id fails
 * during binding. unbind clears every field and the listener, and throws if called again.
 */
package com.book.hydrogenEnergy.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of TalkDetailsActivity's layout and routes clicks on iv_back to its onClick(View).
 */
public class TalkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private TalkDetailsActivity target;

  /**
   * Holds the back view so its listener can be removed once the field is gone.
   */
  private View viewIvBack;

  public TalkDetailsActivity_ViewBinding(TalkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkDetailsActivity_ViewBinding(final TalkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then cast, so the same view serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Debounced: a second tap that arrives before the first is dispatched is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalkDetailsActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.tv_title = null;
    target.iv_img = null;
    target.wb_content = null;
    target.ll_refresh = null;
    target.lv_content = null;

    // Detaches the listener, which would otherwise keep calling into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
