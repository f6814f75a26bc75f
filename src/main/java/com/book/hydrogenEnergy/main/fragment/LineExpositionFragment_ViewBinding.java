/*
 * Connects the fragment's annotated view fields to views in the inflated layout and sends taps on
 * the three filter tabs to the fragment's onClick. The constructor does every lookup, and each
 * lookup fails when its id is missing or has the wrong type. unbind clears the fields and the
 * click listeners and may run only once.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.DrawableCenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LineExpositionFragment_ViewBinding implements Unbinder {
  private LineExpositionFragment target;

  /**
   * The tab views are held here so unbind can still remove their click listeners after it has set
   * the fragment's own fields to null.
   */
  private View tvScreenView;
  private View tvTimeView;
  private View tvSortView;

  public LineExpositionFragment_ViewBinding(final LineExpositionFragment target, View source) {
    this.target = target;

    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tv_screen' and method 'onClick'");
    target.tv_screen = Utils.castView(view, R.id.tv_screen, "field 'tv_screen'", DrawableCenterTextView.class);
    tvScreenView = view;
    // The debouncing listener drops a click that comes too soon after another. Each tap then
    // reaches the fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", DrawableCenterTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onClick'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", DrawableCenterTextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    LineExpositionFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
    target.tv_screen = null;
    target.tv_time = null;
    target.tv_sort = null;
    target.view_line = null;

    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
