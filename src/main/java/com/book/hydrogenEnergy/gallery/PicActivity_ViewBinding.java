/*
 * Stores the title and image views in PicActivity's fields and sets a debouncing listener on
 * iv_back that calls onClick with the tapped view. unbind clears the two fields and the listener.
 */
package com.book.hydrogenEnergy.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the picture screen's title and image and routes the back button to onClick.
 */
public class PicActivity_ViewBinding implements Unbinder {
  private PicActivity target;

  private View ivBackView;

  @UiThread
  public PicActivity_ViewBinding(PicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicActivity_ViewBinding(final PicActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // iv_back has no field on the activity, so the view is found only for its listener and kept in
    // ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.iv_img = null;

    // Without this, the back view would keep a reference to the activity through its listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
