/*
 * Binds four views of AppointExpositionActivity's layout into its fields. Taps on the go and back
 * views reach the activity's shared onClick(View), which must tell them apart by view id. unbind
 * nulls the fields and removes both listeners, and may run only once.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds AppointExpositionActivity's views by id and routes taps on iv_back and tv_go to its
 * onClick.
 */
public class AppointExpositionActivity_ViewBinding implements Unbinder {
  private AppointExpositionActivity target;

  private View tvGoView;

  private View ivBackView;

  public AppointExpositionActivity_ViewBinding(AppointExpositionActivity target) {
    // The decor view is the root, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppointExpositionActivity_ViewBinding(final AppointExpositionActivity target, View source) {
    this.target = target;

    View view;
    // ll_choose is bound as a RecyclerView, so the layout must use that class or a subclass under
    // this id.
    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointExpositionActivity target = this.target;
    // target is cleared first, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_choose = null;
    target.tv_go = null;
    target.tv_top_title = null;
    target.iv_back = null;

    // Removing the listeners drops their captured reference to the activity.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
