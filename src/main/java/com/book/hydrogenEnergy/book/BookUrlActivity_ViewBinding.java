/*
 * Wires BookUrlActivity's back icon, root layout, title text and WebView to its fields, and sends
 * debounced taps on the back icon to the no-argument onClick(). The one-argument constructor
 * searches the window's decor view, so the content view must be set first. unbind() clears the
 * fields and the listener, and may run only once.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of BookUrlActivity's layout and routes clicks on iv_back to its onClick().
 */
public class BookUrlActivity_ViewBinding implements Unbinder {
  private BookUrlActivity target;

  /**
   * Kept here so unbind() can detach the listener after iv_back is nulled on the target.
   */
  private View ivBackView;

  public BookUrlActivity_ViewBinding(BookUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookUrlActivity_ViewBinding(final BookUrlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick() without the tapped view, since the back icon is its only click source.
        target.onClick();
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // wb_content must be a WebView in the layout, or this typed lookup throws during construction.
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
  }

  @Override
  public void unbind() {
    BookUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_root = null;
    target.tv_top_title = null;
    target.wb_content = null;

    // Detaching the listener drops the anonymous class's reference to the activity once the
    // bindings are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
