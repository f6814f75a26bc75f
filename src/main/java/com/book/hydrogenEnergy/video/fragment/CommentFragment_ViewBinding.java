/*
 * Stores CommentFragment's refresh layout, list, empty view, text field and reply button on the
 * fragment, looked up under the given root view. The fragment's view must already exist when the
 * constructor runs. Each lookup throws if the id is missing or has another type, and the quoted
 * text names the field in that error. unbind() nulls the fields and detaches the reply listener,
 * once only.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of CommentFragment's layout and routes clicks on btn_reply to its onClick(View).
 */
public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Held so unbind() can detach the listener after the fragment's btn_reply field is nulled.
   */
  private View btnReplyView;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'btn_reply' and method 'onClick'");
    target.btn_reply = Utils.castView(view, R.id.btn_reply, "field 'btn_reply'", Button.class);
    btnReplyView = view;
    // The tapped view is passed on, so onClick(View) can tell the reply button apart from other
    // views by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // Nulling target first makes any later unbind() throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;
    target.et_content = null;
    target.btn_reply = null;

    btnReplyView.setOnClickListener(null);
    btnReplyView = null;
  }
}
