/*
 * Connects VideoPlayActivity's annotated fields to the views in its layout. These are the two
 * player views, the tab strip, the pager, the three text fields and a divider line. It also sends
 * clicks on the back and share icons to the activity's onClick. unbind clears each of the ten
 * fields, detaches both click listeners and throws if the binding was already cleared.
 */
package com.book.hydrogenEnergy.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.supervideoview.SuperVideoView;
import com.book.hydrogenEnergy.view.supervideoview.SuperVideoView2;
import com.google.android.material.tabs.TabLayout;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view1082;

  /**
   * Kept only so unbind can remove the share icon's click listener.
   */
  private View view1109;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // With only the activity given, the window's decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without a back icon fails during
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view1082 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view1109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast type must match the layout; a different view class under this id makes binding
    // throw.
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", SuperVideoView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", SuperVideoView2.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // view_line is stored as a plain View, so no cast is applied.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_share = null;
    target.ll_video = null;
    target.tv_video = null;
    target.ll_tab = null;
    target.vp_content = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_info = null;
    target.view_line = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view1082.setOnClickListener(null);
    view1082 = null;
    view1109.setOnClickListener(null);
    view1109 = null;
  }
}
