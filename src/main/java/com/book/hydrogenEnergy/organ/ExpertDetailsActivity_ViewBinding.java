/*
 * Finds the activity's views and stores them in its fields. Clicks on the back and follow buttons
 * both go to the single onClick(View), which tells them apart by view id. Unbind clears the fields
 * and the listeners again.
 */
package com.book.hydrogenEnergy.organ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of ExpertDetailsActivity's layout and routes clicks on iv_back and tv_follow to
 * its onClick(View).
 */
public class ExpertDetailsActivity_ViewBinding implements Unbinder {
  private ExpertDetailsActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewTvFollow;

  public ExpertDetailsActivity_ViewBinding(ExpertDetailsActivity target) {
    // In the activity form, the decor view of the activity's window is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertDetailsActivity_ViewBinding(final ExpertDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, so the same object serves as the field and as the view
    // holding the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_img_name = Utils.findRequiredViewAsType(source, R.id.tv_img_name, "field 'tv_img_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    viewTvFollow = view;
    // Debounced like the back button, so a quick double tap on follow sends one follow request,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExpertDetailsActivity target = this.target;
    // A repeat unbind throws; target is read and cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_head = null;
    target.tv_img_name = null;
    target.tv_name = null;
    target.tv_follow_num = null;
    target.tv_follow = null;
    target.ll_tab = null;
    target.vp_content = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
  }
}
