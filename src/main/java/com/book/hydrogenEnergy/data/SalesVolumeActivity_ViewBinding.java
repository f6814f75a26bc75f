/*
 * Binds SalesVolumeActivity's back icon, title, tab layout, pager and divider to its fields, and
 * forwards back-icon clicks to the activity's no-argument onClick. A missing id fails during
 * construction. unbind clears the fields and detaches the single click listener, and it may run
 * only once.
 */
package com.book.hydrogenEnergy.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class SalesVolumeActivity_ViewBinding implements Unbinder {
  private SalesVolumeActivity target;

  private View ivBackView;

  /**
   * The decor view is the lookup root, so the layout must be set before this runs.
   */
  public SalesVolumeActivity_ViewBinding(SalesVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesVolumeActivity_ViewBinding(final SalesVolumeActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onClick();
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
  }

  @Override
  public void unbind() {
    SalesVolumeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_tab = null;
    target.vp_content = null;
    target.view_line2 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
