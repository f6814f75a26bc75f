/*
 * Sets TopicDetailsActivity's five bound fields from views found under a root view. Every lookup
 * requires its view, so a missing id fails at once. Only iv_back gets a click listener; it passes
 * through a debouncing listener to onClick. unbind nulls the fields, removes that listener and may
 * run only once.
 */
package com.book.hydrogenEnergy.book.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of TopicDetailsActivity's layout and routes clicks on iv_back to its onClick(View).
 */
public class TopicDetailsActivity_ViewBinding implements Unbinder {
  private TopicDetailsActivity target;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View viewIvBack;

  /**
   * Uses the window's decor view, so the content view must already be set.
   */
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_key = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tv_key'", TextView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_img = null;
    target.tv_key = null;
    target.lv_content = null;

    // Removing the listener stops clicks from reaching the activity after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
