/*
 * Fills TalkArticleActivity's view fields from the layout and routes back-icon clicks to its
 * onClick(View). Each lookup is required, so a layout lacking one of the ids fails at bind time.
 * unbind nulls the fields, removes the click listener and may run only once.
 */
package com.book.hydrogenEnergy.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of TalkArticleActivity's layout and routes clicks on iv_back to its onClick(View).
 */
public class TalkArticleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private TalkArticleActivity target;

  /**
   * Kept so unbind can remove the back listener after iv_back has been nulled.
   */
  private View viewIvBack;

  public TalkArticleActivity_ViewBinding(TalkArticleActivity target) {
    // The decor view is the root searched when no other is given.
    this(target, target.getWindow().getDecorView());
  }

  public TalkArticleActivity_ViewBinding(final TalkArticleActivity target, View source) {
    this.target = target;

    View view;
    // Found once, then cast, so the same view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a rapid double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
  }

  @Override
  public void unbind() {
    TalkArticleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.tv_title = null;
    target.tv_author = null;
    target.tv_time = null;
    target.wb_content = null;

    // Detaches the listener so the view no longer calls into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
