/*
 * Finds six views of SearchArticleActivity's layout, checks their classes and stores them into its
 * fields. The back and search buttons both call the activity's single onClick(View), which tells
 * them apart by view id. The two clickable views are also kept here so unbind can remove their
 * listeners. Apart from that, unbind nulls every field the constructor set.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of SearchArticleActivity's layout and routes clicks on iv_back and btn_search
 * to its onClick(View).
 */
public class SearchArticleActivity_ViewBinding implements Unbinder {
  private SearchArticleActivity target;

  private View ivBackView;

  private View btnSearchView;

  public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's layout is set,
    // or the lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing base class drops clicks that arrive before its re-enable message has run on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchArticleActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.btn_search = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    // The listeners reach the activity through the captured target, so clearing them removes the
    // views' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
