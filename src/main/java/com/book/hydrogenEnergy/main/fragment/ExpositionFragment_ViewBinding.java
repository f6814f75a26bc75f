/*
 * Binds ExpositionFragment's views by id and routes clicks on its three filter tabs to the
 * fragment's onClick; unbind undoes all of this. The constructor looks up each required view and
 * stores it in the fragment's fields. It also keeps the three clickable tab views in its own
 * fields so unbind can remove their listeners. unbind can succeed only once, because it nulls
 * target.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.DrawableCenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpositionFragment_ViewBinding implements Unbinder {
  private ExpositionFragment target;

  /**
   * Same view objects as tv_screen, tv_time and tv_sort, held here so unbind can clear their click
   * listeners.
   */
  private View view7f0903c4;

  private View view7f0903da;

  private View view7f0903cb;

  @UiThread
  public ExpositionFragment_ViewBinding(final ExpositionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has the wrong
    // type, so layout mistakes surface at bind time.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tv_screen' and method 'onClick'");
    target.tv_screen = Utils.castView(view, R.id.tv_screen, "field 'tv_screen'", DrawableCenterTextView.class);
    view7f0903c4 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap does not toggle a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", DrawableCenterTextView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onClick'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", DrawableCenterTextView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  /**
   * Nulls the fragment's view fields and removes the tab listeners, so the views no longer hold a
   * reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpositionFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
    target.tv_screen = null;
    target.tv_time = null;
    target.tv_sort = null;
    target.view_line = null;

    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
  }
}
