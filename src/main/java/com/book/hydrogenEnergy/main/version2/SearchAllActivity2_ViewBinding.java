/*
 * Binds the views of a search screen's layout into the fields of a SearchAllActivity2 and sends
 * clicks on the back, cancel and search views to its onClick method. The constructor looks up each
 * view by id and assigns it to the matching field. For the three clickable views, it also keeps
 * its own reference and attaches a debounced listener. unbind() reverses this: it nulls every
 * field and detaches those three listeners. It may run only once per binding.
 */
package com.book.hydrogenEnergy.main.version2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class SearchAllActivity2_ViewBinding implements Unbinder {
  private SearchAllActivity2 target;

  private View ivBackView;

  private View ivCancelView;

  private View btnSearchView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree.
   */
  public SearchAllActivity2_ViewBinding(SearchAllActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAllActivity2_ViewBinding(final SearchAllActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    // Bound as a plain View because no cast is requested for this field.
    target.line_history = Utils.findRequiredView(source, R.id.line_history, "field 'line_history'");
    target.lv_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_history'", RecyclerView.class);
    target.ll_hot_tab = Utils.findRequiredViewAsType(source, R.id.ll_hot_tab, "field 'll_hot_tab'", TabLayout.class);
    target.vp_hot_content = Utils.findRequiredViewAsType(source, R.id.vp_hot_content, "field 'vp_hot_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchAllActivity2 target = this.target;
    // A second call finds target already null and fails instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.iv_cancel = null;
    target.btn_search = null;
    target.ll_result = null;
    target.ll_tab = null;
    target.vp_content = null;
    target.ll_normal = null;
    target.tv_history = null;
    target.line_history = null;
    target.lv_history = null;
    target.ll_hot_tab = null;
    target.vp_hot_content = null;

    // The three kept view references are needed here, because the target's fields were nulled
    // above and can no longer reach these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
