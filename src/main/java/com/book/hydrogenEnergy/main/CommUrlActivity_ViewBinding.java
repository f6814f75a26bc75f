/*
 * Fills CommUrlActivity's title, back icon and X5 WebView fields from a root view, and hooks the
 * back icon to onClick(), which takes no view. unbind nulls the fields and removes the listener,
 * and it throws if the bindings were already cleared.
 */
package com.book.hydrogenEnergy.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views of CommUrlActivity and routes clicks on iv_back to its onClick().
 */
public class CommUrlActivity_ViewBinding implements Unbinder {
  private CommUrlActivity target;

  private View backClickView;

  public CommUrlActivity_ViewBinding(CommUrlActivity target) {
    // The decor view serves as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommUrlActivity_ViewBinding(final CommUrlActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // iv_back is needed both as a field and for the click, and a missing id throws with both uses
    // named.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The view under wb_content has to be the X5 WebView type, or the cast check throws with the
    // field named.
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
  }

  @Override
  public void unbind() {
    CommUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.iv_back = null;
    target.wb_content = null;

    // Clearing the listener releases the target that the listener captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
