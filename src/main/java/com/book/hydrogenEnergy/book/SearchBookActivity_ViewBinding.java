/*
 * Sets SearchBookActivity's bound fields from views found under a root view. Each lookup requires
 * its view, so a layout missing any of these ids fails during construction instead of leaving a
 * field null. The two clickable views are kept in fields for one reason: unbind can then detach
 * their listeners after nulling the activity's fields. unbind works only once.
 */
package com.book.hydrogenEnergy.book;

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
 * Binds the views of SearchBookActivity and sends clicks on iv_back and btn_search to its
 * onClick, which switches on the view id.
 */
public class SearchBookActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. It is nulled first, which marks the binding as cleared.
   */
  private SearchBookActivity target;

  /**
   * Holds the btn_search view so unbind can remove its click listener.
   */
  private View view2131296364;

  /**
   * Holds the iv_back view so unbind can remove its click listener.
   */
  private View view2131296533;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SearchBookActivity_ViewBinding(SearchBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBookActivity_ViewBinding(final SearchBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296533 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchBookActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.btn_search = null;
    target.view_empty = null;
    target.ll_refresh = null;
    target.lv_content = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
