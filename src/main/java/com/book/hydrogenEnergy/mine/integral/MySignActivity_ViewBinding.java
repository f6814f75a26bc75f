/*
 * Ties MySignActivity's six view fields to their views by id and routes back-button clicks to its
 * no-argument onClick. Only the back button gets a listener, so only it is kept in a field for
 * unbind to detach.
 */
package com.book.hydrogenEnergy.mine.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class MySignActivity_ViewBinding implements Unbinder {
  private MySignActivity target;

  private View ivBackView;

  public MySignActivity_ViewBinding(MySignActivity target) {
    // Uses the window's decor view as root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MySignActivity_ViewBinding(final MySignActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the back button is missing, and the cast throws if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views only need a field, so each is found and type-checked in one call.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.lv_calendar = Utils.findRequiredViewAsType(source, R.id.lv_calendar, "field 'lv_calendar'", RecyclerView.class);
    target.rl_today = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.lv_reward = Utils.findRequiredViewAsType(source, R.id.lv_reward, "field 'lv_reward'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySignActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_num = null;
    target.lv_calendar = null;
    target.rl_today = null;
    target.tv_fraction = null;
    target.lv_reward = null;

    // Detaching the listener drops the view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
