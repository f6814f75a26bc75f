/*
 * Binds the showroom activity's views by id and wires its back and search buttons to its onClick.
 * The constructor looks up each view, casts it to the field's type and keeps the two clickable
 * ones, so unbind can detach their listeners. unbind then clears every bound field and the target
 * reference.
 */
package com.book.hydrogenEnergy.organ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class ShowroomMainActivity_ViewBinding implements Unbinder {
  private ShowroomMainActivity target;

  private View view7f090115;

  private View view7f090154;

  public ShowroomMainActivity_ViewBinding(ShowroomMainActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowroomMainActivity_ViewBinding(final ShowroomMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, with the field and method names in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // The debouncing listener drops a repeated click that arrives right after the first, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f090154 = view;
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

  @Override
  public void unbind() {
    ShowroomMainActivity target = this.target;
    // A second unbind fails instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.tv_top_title = null;
    target.ll_tab = null;
    target.vp_content = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}
