/*
 * Connects ExamineDetailsActivity's header image, title, address, tab strip and pager to its
 * fields, and sends taps on the back icon to its no-argument onClick. The binding keeps the back
 * view so that unbind can detach its listener after nulling the activity's fields. A second unbind
 * throws.
 */
package com.book.hydrogenEnergy.talent;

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
 * Butter Knife binding for ExamineDetailsActivity: the header views, the tabs and the back
 * button routed to onClick().
 */
public class ExamineDetailsActivity_ViewBinding implements Unbinder {
  private ExamineDetailsActivity target;

  private View backView;

  public ExamineDetailsActivity_ViewBinding(ExamineDetailsActivity target) {
    // The one-argument form searches the whole window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineDetailsActivity_ViewBinding(final ExamineDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    // The back icon has no field on the activity. It is looked up only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops repeat clicks in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExamineDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_title = null;
    target.tv_address = null;
    target.ll_tab = null;
    target.vp_content = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
