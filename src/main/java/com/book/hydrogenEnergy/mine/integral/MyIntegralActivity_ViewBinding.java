/*
 * Ties MyIntegralActivity's six view fields to their views by id. Clicks on the back, rule and
 * points-info views go to its onClick(View), which branches on the tapped view's id. Those three
 * clickable views are kept in their own fields so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.book.hydrogenEnergy.mine.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircleImageView;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View ivBackView;

  private View tvRuleView;

  private View tvIntegralInfoView;

  /**
   * Without an explicit root, views are looked up in the activity window's decor view, which holds
   * the whole content layout.
   */
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks, then passes the tapped view to
    // onClick so its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_info, "field 'tv_integral_info' and method 'onClick'");
    target.tv_integral_info = Utils.castView(view, R.id.tv_integral_info, "field 'tv_integral_info'", TextView.class);
    tvIntegralInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_work = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lv_work'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_rule = null;
    target.iv_head = null;
    target.tv_integral = null;
    target.tv_integral_info = null;
    target.lv_work = null;

    // Listeners are removed so these views no longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvIntegralInfoView.setOnClickListener(null);
    tvIntegralInfoView = null;
  }
}
