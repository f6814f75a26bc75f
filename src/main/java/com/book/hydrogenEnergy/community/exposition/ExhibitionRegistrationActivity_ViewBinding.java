/*
 * Connects ExhibitionRegistrationActivity to its layout. The title, four text inputs and the go
 * and back views are found by id, class-checked and stored into the activity, and both clickable
 * views share the activity's onClick(View). unbind nulls every field and detaches the two
 * listeners, and may run only once.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds ExhibitionRegistrationActivity's views by id and routes taps on iv_back and tv_go to its
 * onClick.
 */
public class ExhibitionRegistrationActivity_ViewBinding implements Unbinder {
  private ExhibitionRegistrationActivity target;

  /**
   * Both saved views exist only so unbind can reach their listeners after the activity's fields
   * are nulled.
   */
  private View tvGoView;

  private View ivBackView;

  public ExhibitionRegistrationActivity_ViewBinding(ExhibitionRegistrationActivity target) {
    // Uses the window's decor view, so it is valid only once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ExhibitionRegistrationActivity_ViewBinding(final ExhibitionRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the activity tells go from back by id. Debouncing
        // drops clicks that arrive before its re-enable message has run.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each input must exist and be an EditText or a subclass, or binding throws here and the
    // inputs after it stay unset.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_job = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'et_job'", EditText.class);
    target.et_business = Utils.findRequiredViewAsType(source, R.id.et_business, "field 'et_business'", EditText.class);
  }

  @Override
  public void unbind() {
    ExhibitionRegistrationActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_title = null;
    target.tv_go = null;
    target.iv_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_job = null;
    target.et_business = null;

    // Clearing the listeners removes their captured reference to the activity.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
