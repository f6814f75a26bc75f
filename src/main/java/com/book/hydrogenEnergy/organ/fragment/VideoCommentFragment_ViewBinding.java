/*
 * Looks up each view field of VideoCommentFragment in the inflated layout and hooks the cancel and
 * send views to the fragment's onClick(View). The two clickable views are also kept in
 * ivCancelView and tvSendView. That way unbind can detach their listeners after it nulls the
 * fragment's fields. unbind may run only once, because a second call throws.
 */
package com.book.hydrogenEnergy.organ.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of VideoCommentFragment's layout and routes clicks on iv_cancel and tv_send to
 * its onClick(View).
 */
public class VideoCommentFragment_ViewBinding implements Unbinder {
  private VideoCommentFragment target;

  /**
   * Kept only so unbind can remove the listener set here; tvSendView serves the same purpose for
   * the send view.
   */
  private View ivCancelView;

  private View tvSendView;

  public VideoCommentFragment_ViewBinding(final VideoCommentFragment target, View source) {
    this.target = target;

    View view;
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Lookup and cast are separate steps because the uncast View is also needed to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    // DebouncingOnClickListener passes one click and ignores further clicks until it re-enables
    // itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can tell iv_cancel from tv_send by its id.
        target.onClick(p0);
      }
    });
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCommentFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom = null;
    target.bar = null;
    target.tv_tip = null;
    target.iv_cancel = null;
    target.lv_content = null;
    target.refreshLayout = null;
    target.tv_num = null;
    target.et_content = null;
    target.tv_send = null;

    // Removing the listeners stops later clicks on these views from reaching the fragment they
    // captured as target.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
