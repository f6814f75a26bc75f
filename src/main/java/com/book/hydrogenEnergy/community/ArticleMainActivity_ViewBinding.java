/*
 * Binds ArticleMainActivity's header icons, title, tab strip and pager to its fields. Both icons
 * forward clicks to onClick through a debouncing listener. unbind nulls the fields and removes
 * those listeners, and may be called only once.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class ArticleMainActivity_ViewBinding implements Unbinder {
  private ArticleMainActivity target;

  /**
   * Both clickable views are also kept here so unbind can detach their listeners after nulling the
   * activity's fields.
   */
  private View ivBackView;

  private View ivRightView;

  @UiThread
  public ArticleMainActivity_ViewBinding(ArticleMainActivity target) {
    // Lookup starts from the decor view, which holds the layout's views only once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleMainActivity_ViewBinding(final ArticleMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an ImageView throws IllegalStateException at this point,
    // with the description in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  /**
   * A second call throws because target is set to null first. Removing the listeners drops their
   * captured reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.tv_top_title = null;
    target.ll_tab = null;
    target.vp_content = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
