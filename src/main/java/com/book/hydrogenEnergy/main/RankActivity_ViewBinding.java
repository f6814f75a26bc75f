/*
 * Binds six view fields of RankActivity from a root view and sends taps on the back icon and on
 * ll_type to the same onClick(View), which has to tell them apart by view id. Both clickable views
 * are also kept here, apart from the target's fields, so that unbind can detach their listeners
 * after nulling those fields. unbind may run only once, and a second call throws.
 */
package com.book.hydrogenEnergy.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Looks up RankActivity's views by id and sends clicks on back and the type picker to its onClick.
 * unbind undoes both.
 */
public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * Held only so that the listener can be detached in unbind.
   */
  private View ivBackView;

  private View llTypeView;

  public RankActivity_ViewBinding(RankActivity target) {
    // The decor view is the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(final RankActivity target, View source) {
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
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", TabLayout.class);
    // ll_type is both a field and a click source, so it is fetched once and cast to LinearLayout,
    // and a view of another type throws here.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onClick'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    // A missing vp_content, or a view there that is not a ViewPager, fails here with the field
    // named.
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_tab = null;
    target.ll_type = null;
    target.tv_type = null;
    target.iv_type = null;
    target.vp_content = null;

    // Removing both listeners frees the target that they captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
