/*
 * Sets TopicList2Activity's seven bound fields from views found under a root view, requiring each
 * one, so a missing id fails during construction. The back button and the two tabs each get a
 * debouncing listener that forwards the clicked view to the same onClick. That method tells them
 * apart by view id. unbind nulls the fields and removes the three listeners, and it may run only
 * once.
 */
package com.book.hydrogenEnergy.book.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of TopicList2Activity's layout and routes clicks on iv_back, tv_tab_1 and tv_tab_2 to
 * its onClick(View).
 */
public class TopicList2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Nulling it marks the binding as cleared.
   */
  private TopicList2Activity target;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View viewIvBack;

  /**
   * Holds the tv_tab_1 view so unbind can detach its listener.
   */
  private View viewTvTab1;

  /**
   * Holds the tv_tab_2 view so unbind can detach its listener.
   */
  private View viewTvTab2;

  /**
   * Uses the window's decor view, so the activity's content must already be set.
   */
  public TopicList2Activity_ViewBinding(TopicList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicList2Activity_ViewBinding(final TopicList2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both tabs forward to the same onClick as the back button. That method switches on the view
    // id to pick tab 0 or tab 1.
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tv_tab_1' and method 'onClick'");
    target.tv_tab_1 = Utils.castView(view, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    viewTvTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tv_tab_2' and method 'onClick'");
    target.tv_tab_2 = Utils.castView(view, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    viewTvTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TopicList2Activity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTab1.setOnClickListener(null);
    viewTvTab1 = null;
    viewTvTab2.setOnClickListener(null);
    viewTvTab2 = null;
  }
}
