/*
 * Binds MyResumeActivity's views and clicks. Five fields are found in the root. iv_back,
 * tv_intention, tv_add_edu, tv_add_work and tv_add_project each get a debouncing listener that
 * calls the same onClick with the tapped view, which branches on its id. Each clickable view is
 * kept in its own field so unbind can detach it after nulling the activity's fields.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the résumé screen's views and routes back, the intention and the three add buttons to
 * onClick.
 */
public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  private View ivBackView;

  private View tvIntentionView;

  private View tvAddEduView;

  private View tvAddWorkView;

  private View tvAddProjectView;

  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // tv_intention serves both as a field and as a click source, so one lookup feeds both; a
    // missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_intention, "field 'tv_intention' and method 'onClick'");
    target.tv_intention = Utils.castView(view, R.id.tv_intention, "field 'tv_intention'", TextView.class);
    tvIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_edu = Utils.findRequiredViewAsType(source, R.id.ll_edu, "field 'll_edu'", LinearLayout.class);
    target.lv_work = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lv_work'", RecyclerView.class);
    target.lv_project = Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lv_project'", RecyclerView.class);
    // The back button and the three add buttons have no fields on the activity; they are found
    // only to carry listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_edu, "method 'onClick'");
    tvAddEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work, "method 'onClick'");
    tvAddWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_project, "method 'onClick'");
    tvAddProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResumeActivity target = this.target;
    // target is nulled before any clearing, so a second unbind throws instead of repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.tv_intention = null;
    target.ll_edu = null;
    target.lv_work = null;
    target.lv_project = null;

    // Detaching all five listeners removes the references from these views back to the activity
    // through their listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIntentionView.setOnClickListener(null);
    tvIntentionView = null;
    tvAddEduView.setOnClickListener(null);
    tvAddEduView = null;
    tvAddWorkView.setOnClickListener(null);
    tvAddWorkView = null;
    tvAddProjectView.setOnClickListener(null);
    tvAddProjectView = null;
  }
}
