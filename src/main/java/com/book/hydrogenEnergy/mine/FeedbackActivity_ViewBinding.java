/*
 * Connects a FeedbackActivity to the views of its inflated layout. The constructor finds each
 * required view by id and stores it in the activity's package-visible fields. It then wires
 * btn_sure and iv_back to the activity's onClick(View) through debouncing listeners. The two
 * clicked views are also kept here so unbind() can take their listeners off later. unbind() may
 * run only once after construction; it nulls every field it set, and a second call throws.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of FeedbackActivity's layout (act_feedback) and routes clicks on iv_back and
 * btn_sure to its onClick(View).
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); unbind() takes a null here to mean a second
   * call.
   */
  private FeedbackActivity target;

  private View ivBackClickView;

  private View btnSureClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws if the id is absent; the description names both the field and the
    // method, so the error message says what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureClickView = view;
    // The clicked view is passed through, so onClick(View) must tell btn_sure from iv_back by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_content = null;
    target.tv_title = null;
    target.btn_sure = null;
    target.tv_top_title = null;
    target.iv_back = null;

    // The listeners are removed before the kept views are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
