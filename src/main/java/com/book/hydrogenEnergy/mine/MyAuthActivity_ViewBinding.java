/*
 * Connects MyAuthActivity's fields and back-button handler to its layout. The constructor looks up
 * the back button, title, both tab bars, the pager and the divider line, and stores each on the
 * activity. It puts a debounced click listener on the back button. unbind nulls all six fields and
 * removes that listener, and it can run only once.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class MyAuthActivity_ViewBinding implements Unbinder {
  private MyAuthActivity target;

  /**
   * Kept so the listener can be removed in unbind after the activity's iv_back field is set to
   * null.
   */
  private View view7f090115;

  public MyAuthActivity_ViewBinding(MyAuthActivity target) {
    // Searches the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MyAuthActivity_ViewBinding(final MyAuthActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the layout has no back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // Calls the no-argument onClick, ignoring which view was clicked. Rapid repeat taps are
    // dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.ll_tab_2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_2, "field 'll_tab_2'", TabLayout.class);
    // The divider is used only as a plain View, so it is looked up without a type cast.
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
  }

  @Override
  public void unbind() {
    MyAuthActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_tab = null;
    target.vp_content = null;
    target.ll_tab_2 = null;
    target.view_line2 = null;

    // Clearing the listener stops the back-button view from holding a reference back to the
    // activity.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
