/*
 * Binds TalentMainActivity's title and back views and attaches click listeners to the back button
 * and three entry views, all forwarding to the activity's onClick, as ButterKnife does. The entry
 * views are looked up only for their listeners and are not stored in activity fields. unbind
 * clears the two fields, detaches all four listeners and throws if it is called a second time.
 */
package com.book.hydrogenEnergy.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class TalentMainActivity_ViewBinding implements Unbinder {
  private TalentMainActivity target;

  private View ivBackView;
  private View llJobView;
  private View llReportView;
  private View llBookView;

  public TalentMainActivity_ViewBinding(TalentMainActivity target) {
    // When no root view is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TalentMainActivity_ViewBinding(final TalentMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // A missing entry view makes binding fail at once, because the lookup is required even though
    // only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_job, "method 'onClick'");
    llJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book, "method 'onClick'");
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalentMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used before the fields are released.
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;

    // The listeners are removed so the views no longer hold references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llJobView.setOnClickListener(null);
    llJobView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
  }
}
