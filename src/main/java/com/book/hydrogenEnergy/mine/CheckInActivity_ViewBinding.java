/*
 * Wires CheckInActivity to its form: the text fields, the MySpinner tv_type, the lv_tab list, the
 * agreement check box, and six click sources that all call onClick(View) with the clicked view.
 * iv_back is different because it is bound only for its click and is never assigned to the
 * activity, so ivBackClickView is the only reference to it here. unbind clears the twenty fields
 * and then detaches the six listeners.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.MySpinner;

/**
 * Binds the views of CheckInActivity's layout (act_check_in) and routes clicks on tv_add, tv_year,
 * tv_city, iv_back, iv_eye and tv_go to its onClick(View).
 */
public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  /**
   * Each ClickView field keeps a clicked view until unbind detaches its listener.
   */
  private View tvAddClickView;

  private View tvYearClickView;

  private View tvCityClickView;

  private View ivBackClickView;

  private View ivEyeClickView;

  private View tvGoClickView;

  /**
   * Uses the window's decor view as the root, so this must run after the content view is set.
   */
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // tv_type must be a MySpinner under its id, otherwise the cast throws and names the field.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", MySpinner.class);
    target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
    target.et_tag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'et_tag'", EditText.class);
    // Clickable views follow one pattern: find the view, cast it into the field, remember it, and
    // attach a debouncing listener that passes the view on.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives p0 so it can tell the six sources apart by id.
        target.onClick(p0);
      }
    });
    target.lv_tab = Utils.findRequiredViewAsType(source, R.id.lv_tab, "field 'lv_tab'", RecyclerView.class);
    target.ll_agree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    tvYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_info = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'et_info'", EditText.class);
    target.et_people = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'et_people'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_account_psw = Utils.findRequiredViewAsType(source, R.id.et_account_psw, "field 'et_account_psw'", EditText.class);
    // iv_eye is both a field and a click source, unlike iv_back below.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onClick'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found with only a method description, so a missing iv_back throws with a message about
    // onClick, and nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    // iv_back does not appear in this list because the constructor never assigned it.
    target.tv_top_title = null;
    target.tv_type = null;
    target.tv_type_2 = null;
    target.et_tag = null;
    target.tv_add = null;
    target.lv_tab = null;
    target.ll_agree = null;
    target.tv_go = null;
    target.check_box = null;
    target.tv_agree = null;
    target.tv_year = null;
    target.tv_city = null;
    target.et_info = null;
    target.et_people = null;
    target.et_phone = null;
    target.et_email = null;
    target.et_name = null;
    target.et_account = null;
    target.et_account_psw = null;
    target.iv_eye = null;

    // Each view is detached and its reference dropped, so no listener keeps pointing back at the
    // activity.
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    tvYearClickView.setOnClickListener(null);
    tvYearClickView = null;
    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivEyeClickView.setOnClickListener(null);
    ivEyeClickView = null;
    tvGoClickView.setOnClickListener(null);
    tvGoClickView = null;
  }
}
