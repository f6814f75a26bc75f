/*
 * The two-argument constructor looks up each required view under source by id, casts it and stores
 * it in the activity's fields. It also gives the back button a listener that calls target.onClick.
 * The one-argument form searches from the window's decor view. unbind may run only once.
 */
package com.book.hydrogenEnergy.video;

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
 * Binds ClassSignDetailsActivity's views by id and routes back-button taps to onClick; unbind undoes
 * both.
 */
public class ClassSignDetailsActivity_ViewBinding implements Unbinder {
  private ClassSignDetailsActivity target;

  private View view2131296523;

  public ClassSignDetailsActivity_ViewBinding(ClassSignDetailsActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClassSignDetailsActivity_ViewBinding(final ClassSignDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    view2131296523 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup also throws IllegalStateException if the view in the layout is not of the
    // expected type.
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassSignDetailsActivity target = this.target;
    // A second unbind fails at once, because the fields it would clear are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.wb_content = null;
    target.tv_title = null;
    target.tv_top_title = null;
    target.iv_img = null;
    target.ll_info = null;

    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
