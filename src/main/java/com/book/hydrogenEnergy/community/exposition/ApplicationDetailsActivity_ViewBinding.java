/*
 * Looks up the details screen's nine views in a root view, checks each one's class and stores it
 * into ApplicationDetailsActivity's fields. unbind later nulls those fields and detaches the back
 * button's listener, so it must run once, after binding.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

/**
 * Binds the application details screen's views to ApplicationDetailsActivity. iv_back forwards
 * clicks to onClick, and is kept so unbind can remove its listener.
 */
public class ApplicationDetailsActivity_ViewBinding implements Unbinder {
  private ApplicationDetailsActivity target;

  /**
   * The back button's view, kept separately because the activity's iv_back is nulled in unbind
   * before the listener is removed.
   */
  private View view7f090115;

  public ApplicationDetailsActivity_ViewBinding(ApplicationDetailsActivity target) {
    // Roots the lookups at the window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. A missing id or a view of the wrong class throws
   * IllegalStateException at bind time.
   */
  public ApplicationDetailsActivity_ViewBinding(final ApplicationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick() gets no view, so the activity cannot tell where the click came
        // from. The debouncing base class drops clicks that arrive before its re-enable message
        // has run.
        target.onClick();
      }
    });
    // The image must be a SelectableRoundedImageView in the layout; a plain ImageView under this
    // id would fail the class check.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", SelectableRoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_join_name = Utils.findRequiredViewAsType(source, R.id.tv_join_name, "field 'tv_join_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_join_name = null;
    target.tv_job = null;
    target.tv_phone = null;
    target.tv_org_name = null;

    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
