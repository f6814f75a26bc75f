/*
 * Connects VideoDetailActivity's fields to views found under a root view and sends clicks on the
 * back icon and the two right-hand icons to its onClick. Every lookup is required, so the
 * constructor fails if the layout lacks any of these ids. unbind reverses the work once: it clears
 * every field, then removes the three listeners through the saved view references.
 */
package com.book.hydrogenEnergy.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private VideoDetailActivity target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view7f0901d2;

  /**
   * Right icon view, kept for the same listener cleanup.
   */
  private View view7f0901d8;

  /**
   * Second right icon view, kept for the same listener cleanup.
   */
  private View view7f0901d9;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing, naming the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0901d2 = view;
    // The debouncing base drops a repeated tap that arrives before the previous click is handled,
    // so onClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local variable is reused for each clickable view, so its value is copied to a field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "field 'iv_right_2' and method 'onClick'");
    target.iv_right_2 = Utils.castView(view, R.id.iv_right_2, "field 'iv_right_2'", ImageView.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step, so a wrong widget type fails
    // here rather than at first use.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_play_num = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_class_num = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tv_class_num'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on view fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.iv_right_2 = null;
    target.tv_top_title = null;
    target.tv_tip = null;
    target.tv_name = null;
    target.tv_play_num = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_class_num = null;
    target.ll_tab = null;
    target.vp_content = null;

    // The listeners capture target, so removing them means the views no longer reach the activity
    // after unbind.
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
