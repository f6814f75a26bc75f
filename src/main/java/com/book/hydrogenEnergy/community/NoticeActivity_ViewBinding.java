/*
 * Finds NoticeActivity's back button, right-hand text, titles and web view in a root view and
 * stores them in the activity's fields. Clicks on the first two go to the activity's onClick(View)
 * together with the clicked view. unbind() nulls the fields, detaches both listeners and throws if
 * called a second time.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of NoticeActivity's layout and routes clicks on iv_back and tv_right to its
 * onClick(View).
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Both clicked views are kept so unbind() can remove their listeners after the fields are
   * nulled.
   */
  private View ivBackView;

  private View tvRightView;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so it works only once the activity's content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so a single onClick(View) tells iv_back from tv_right by
        // its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a wrong type throws an error
    // that names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_top_title = null;
    target.wb_content = null;

    // Detaching the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
