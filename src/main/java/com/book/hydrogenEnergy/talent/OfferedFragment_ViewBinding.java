/*
 * Fills OfferedFragment's fields for a head image, names, phone numbers, a go label and a list
 * from its view, and makes tv_num clickable through the fragment's no-argument onClick. tv_num is
 * the only view with a listener, so it alone is held in numView. unbind detaches that listener
 * after every field is nulled, and throws if the binding was already cleared.
 */
package com.book.hydrogenEnergy.talent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircleImageView;

/**
 * Binds the group views by id and routes a tap on tv_num to onClick().
 */
public class OfferedFragment_ViewBinding implements Unbinder {
  private OfferedFragment target;

  private View numView;

  @UiThread
  public OfferedFragment_ViewBinding(final OfferedFragment target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_num is looked up untyped first so that the same instance becomes the field, after
    // castView checks it is a TextView, and also the click source.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onClick'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick takes no arguments.
        target.onClick();
      }
    });
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.tv_p_name = Utils.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tv_p_name'", TextView.class);
    target.tv_p_phone = Utils.findRequiredViewAsType(source, R.id.tv_p_phone, "field 'tv_p_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_go = null;
    target.tv_phone = null;
    target.tv_num = null;
    target.lv_content = null;
    target.tv_p_name = null;
    target.tv_p_phone = null;

    // numView belongs to the binding rather than the fragment, so it is cleared after the
    // fragment's fields.
    numView.setOnClickListener(null);
    numView = null;
  }
}
