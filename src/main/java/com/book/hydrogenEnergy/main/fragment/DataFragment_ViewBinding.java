/*
 * Looks up DataFragment's web view and its tv_more text when constructed, and sends taps on
 * tv_more to the fragment's onClick. unbind drops both fields and detaches the listener.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds DataFragment's views; a click on tv_more goes to onClick(), which takes no View.
 */
public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  /**
   * Kept apart from target.tv_more so that unbind can still reach the view and detach its listener
   * after it has nulled the fragment's field.
   */
  private View tvMoreView;

  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    // The description names both the field and the click method, so the exception for a missing
    // tv_more reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_content = null;
    target.tv_more = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
