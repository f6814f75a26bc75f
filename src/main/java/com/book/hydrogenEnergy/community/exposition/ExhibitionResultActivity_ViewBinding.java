/*
 * Finds each view the result screen needs in the given root and stores it in the activity's
 * fields, then wires iv_back to the activity's no-argument onClick. unbind undoes this, so it
 * belongs after the constructor and runs only once.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircularProgressBar;

/**
 * Binds ExhibitionResultActivity's views by id and routes taps on iv_back to its onClick.
 */
public class ExhibitionResultActivity_ViewBinding implements Unbinder {
  private ExhibitionResultActivity target;

  private View ivBackView;

  public ExhibitionResultActivity_ViewBinding(ExhibitionResultActivity target) {
    // The one-argument form binds against the window's decor view, the root that holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ExhibitionResultActivity_ViewBinding(final ExhibitionResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // Throws with this description in its message if the layout has no iv_back, so a missing id
    // fails at bind time rather than on later use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread
    // handles its next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", CircularProgressBar.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitionResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.iv_back = null;
    target.pb_bar = null;
    target.tv_info = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_score = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
