/*
 * Looks up ExhibitionFragment's tab layout, pager and search image by id in the source view and
 * assigns them to its fields. Debounced clicks on the image are forwarded to the fragment's
 * no-argument onClick. unbind nulls the fields and removes the listener, and it throws
 * IllegalStateException if called twice, because target is cleared on the first call.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class ExhibitionFragment_ViewBinding implements Unbinder {
  private ExhibitionFragment target;

  /**
   * This reference is held so unbind can remove the listener from the same view after the
   * fragment's field is nulled.
   */
  private View ivSearchView;

  public ExhibitionFragment_ViewBinding(final ExhibitionFragment target, View source) {
    this.target = target;

    View view;
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here because the fragment's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExhibitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab = null;
    target.vp_content = null;
    target.iv_search = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
