/*
 * Finds eight views of SurveyResultActivity's layout, checks their classes and stores them into
 * its fields. The back button also gets a listener that calls the activity's onClick(). unbind
 * nulls the fields and removes that listener.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of SurveyResultActivity and routes clicks on iv_back to its onClick().
 */
public class SurveyResultActivity_ViewBinding implements Unbinder {
  private SurveyResultActivity target;

  /**
   * Holds the back button only so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View backClickView;

  public SurveyResultActivity_ViewBinding(SurveyResultActivity target) {
    // The decor view is used as the root, so this form works only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyResultActivity_ViewBinding(final SurveyResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick() takes no view, so every view routed to it would behave the same.
        target.onClick();
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_result_score = Utils.findRequiredViewAsType(source, R.id.tv_result_score, "field 'tv_result_score'", TextView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveyResultActivity target = this.target;
    // target is null after the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.tv_end_time = null;
    target.tv_num = null;
    target.tv_result_time = null;
    target.tv_wrong = null;
    target.tv_result_score = null;
    target.lv_content = null;

    // Removing the listener breaks its reference to the activity through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
