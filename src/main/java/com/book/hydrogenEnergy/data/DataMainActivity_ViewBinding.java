/*
 * Binds the views of DataMainActivity's layout to its fields and routes clicks on the back icon
 * and the three row layouts to the activity's single onClick(View). The constructor looks up each
 * view under the given root and fails at once if an id is missing. It keeps the clickable views so
 * that unbind can detach their listeners. unbind may run only once, and afterwards the activity's
 * view fields are null.
 */
package com.book.hydrogenEnergy.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class DataMainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private DataMainActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity holds its own typed reference.
   */
  private View ivBackView;

  private View rlHangyeView;

  private View rlLijieView;

  private View rlXiaoliangView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public DataMainActivity_ViewBinding(DataMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataMainActivity_ViewBinding(final DataMainActivity target, View source) {
    this.target = target;

    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps. The tapped view is passed through so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hangye, "field 'rl_hangye' and method 'onClick'");
    target.rl_hangye = Utils.castView(view, R.id.rl_hangye, "field 'rl_hangye'", RelativeLayout.class);
    rlHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lijie, "field 'rl_lijie' and method 'onClick'");
    target.rl_lijie = Utils.castView(view, R.id.rl_lijie, "field 'rl_lijie'", RelativeLayout.class);
    rlLijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaoliang, "field 'rl_xiaoliang' and method 'onClick'");
    target.rl_xiaoliang = Utils.castView(view, R.id.rl_xiaoliang, "field 'rl_xiaoliang'", RelativeLayout.class);
    rlXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataMainActivity target = this.target;
    // A second call fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.iv_back = null;
    target.rl_hangye = null;
    target.rl_lijie = null;
    target.rl_xiaoliang = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlHangyeView.setOnClickListener(null);
    rlHangyeView = null;
    rlLijieView.setOnClickListener(null);
    rlLijieView = null;
    rlXiaoliangView.setOnClickListener(null);
    rlXiaoliangView = null;
  }
}
