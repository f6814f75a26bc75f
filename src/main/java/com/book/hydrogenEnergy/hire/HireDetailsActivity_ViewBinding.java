/*
 * Connects HireDetailsActivity's view fields to views found under a source view, and sends clicks
 * on the back, iv_right, iv_right_2, send and organisation views to the activity's onClick. A
 * lookup fails when a required view is absent, so the layout must already be in place when the
 * constructor runs. unbind clears every field and detaches the five listeners in one pass, after
 * which the target reference is null.
 */
package com.book.hydrogenEnergy.hire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class HireDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is caught.
   */
  private HireDetailsActivity target;

  /**
   * Each of these holds a view that was given a click listener, so that unbind can remove it; the
   * two-argument constructor sets all five.
   */
  private View view7f090115;

  private View view7f090154;

  private View view7f090155;

  private View view7f0903c6;

  private View view7f090194;

  public HireDetailsActivity_ViewBinding(HireDetailsActivity target) {
    // The decor view of the activity's window serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HireDetailsActivity_ViewBinding(final HireDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's type,
    // stored and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // Debouncing drops clicks that come too quickly after one another before calling onClick,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "field 'iv_right_2' and method 'onClick'");
    target.iv_right_2 = Utils.castView(view, R.id.iv_right_2, "field 'iv_right_2'", ImageView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only show data are looked up and cast in one step.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_get_num = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tv_get_num'", TextView.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", SelectableRoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_c_address = Utils.findRequiredViewAsType(source, R.id.tv_c_address, "field 'tv_c_address'", TextView.class);
    target.tv_c_job = Utils.findRequiredViewAsType(source, R.id.tv_c_job, "field 'tv_c_job'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The organisation block is only a click target, so it gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HireDetailsActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released, and any use of them after this
    // point fails with a null reference.
    target.iv_back = null;
    target.iv_right = null;
    target.iv_right_2 = null;
    target.tv_top_title = null;
    target.tv_price = null;
    target.tv_job = null;
    target.tv_year = null;
    target.tv_education = null;
    target.tv_address = null;
    target.tv_get_num = null;
    target.tv_work = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_c_address = null;
    target.tv_c_job = null;
    target.tv_send = null;

    // Detaching the listeners removes the views' references back to the activity.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
