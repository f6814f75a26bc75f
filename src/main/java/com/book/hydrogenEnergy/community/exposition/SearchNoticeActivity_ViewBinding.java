/*
 * Looks up each view that SearchNoticeActivity binds, stores it in the activity's fields, and
 * routes clicks on iv_back and btn_search to the activity's onClick. The clickable views are also
 * kept in the two view fields, so that unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.book.hydrogenEnergy.community.exposition;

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

public class SearchNoticeActivity_ViewBinding implements Unbinder {
  private SearchNoticeActivity target;

  private View view2131296364;

  private View view2131296533;

  public SearchNoticeActivity_ViewBinding(SearchNoticeActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchNoticeActivity_ViewBinding(final SearchNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout has no such view, so every id bound here
    // must exist in comm_search.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296533 = view;
    // DebouncingOnClickListener passes on a click only when no earlier click is still pending, so
    // a quick double tap starts one search, not two.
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
    SearchNoticeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.btn_search = null;
    target.view_empty = null;
    target.ll_refresh = null;
    target.lv_content = null;

    // Removing the listeners drops the views' reference to the activity through the anonymous
    // click handlers.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
