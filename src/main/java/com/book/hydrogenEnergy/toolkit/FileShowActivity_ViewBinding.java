/*
 * Fills FileShowActivity's title, back icon and web view fields, and sends taps on the back icon
 * to its no-argument onClick. The back view is kept so that unbind can remove its listener after
 * nulling the fields. A second unbind throws.
 */
package com.book.hydrogenEnergy.toolkit;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of FileShowActivity's layout and routes clicks on iv_back to its onClick().
 */
public class FileShowActivity_ViewBinding implements Unbinder {
  private FileShowActivity target;

  private View ivBackView;

  public FileShowActivity_ViewBinding(FileShowActivity target) {
    // This form reads the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FileShowActivity_ViewBinding(final FileShowActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // The view is looked up once as a plain View, so the same instance becomes both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
  }

  @Override
  public void unbind() {
    FileShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.iv_back = null;
    target.wb_content = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
