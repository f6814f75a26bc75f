/*
 * Ties QuestionnaireActivity's views to its fields and sends clicks on the back icon and the
 * submit text to its onClick(View). The constructor looks each view up under the given root, which
 * is the decor view when only the activity is passed, and every lookup is required. unbind
 * reverses the binding: it nulls the fields, removes both click listeners and drops its own
 * references, and a second call throws.
 */
package com.book.hydrogenEnergy.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of QuestionnaireActivity's layout and routes clicks on iv_back and btn_right to its
 * onClick(View).
 */
public class QuestionnaireActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that were already released.
   */
  private QuestionnaireActivity target;

  /**
   * The back view is kept here so unbind can detach its listener after the field has been cleared.
   */
  private View viewIvBack;

  private View viewBtnRight;

  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both, for the
    // error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    target.lv_question = Utils.findRequiredViewAsType(source, R.id.lv_question, "field 'lv_question'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.btn_right = null;
    target.wb_content = null;
    target.lv_question = null;

    // The listeners are removed through the kept views, because the fields above are already null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
