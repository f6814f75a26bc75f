/*
 * Wires ChangePswActivity to its password form: the old-password, new-password, confirm, phone and
 * code rows, plus the clickable iv_back, btn_sure, btn_get and the three eye icons. Every
 * clickable view calls the activity's onClick(View) with itself, so that one method tells them
 * apart by id. Each clickable view is also kept in a field of its own here, so unbind can remove
 * its listener after it has cleared the activity's fields.
 */
package com.book.hydrogenEnergy.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of ChangePswActivity's layout (act_change_psw) and routes clicks on iv_back,
 * btn_sure, btn_get and the three eye icons to its onClick(View).
 */
public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  /**
   * The six ClickView fields hold the views that received listeners. unbind needs them because by
   * then it has already nulled the activity's fields.
   */
  private View ivBackClickView;

  private View btnSureClickView;

  private View btnGetClickView;

  private View ivEyeClickView;

  private View ivEye2ClickView;

  private View ivEye3ClickView;

  /**
   * Uses the window's decor view as the root, so this must run after the activity has called
   * setContentView.
   */
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: the view is found plain, cast into the field,
    // remembered, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    // Passing p0, the clicked view, lets onClick switch on its id. The debouncing listener drops a
    // click while another bound click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without clicks are found and cast in one step, and each throws if its id is missing or
    // the view has the wrong type.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_old_psw = Utils.findRequiredViewAsType(source, R.id.tv_old_psw, "field 'tv_old_psw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btn_get' and method 'onClick'");
    target.btn_get = Utils.castView(view, R.id.btn_get, "field 'btn_get'", Button.class);
    btnGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line_psw, line_phone and view_code are bound as plain View, so any view type under those ids
    // passes the cast.
    target.line_psw = Utils.findRequiredViewAsType(source, R.id.line_psw, "field 'line_psw'", View.class);
    target.ll_old = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    target.et_new_psw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'et_new_psw'", EditText.class);
    target.et_confirm_psw = Utils.findRequiredViewAsType(source, R.id.et_confirm_psw, "field 'et_confirm_psw'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.line_phone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'line_phone'", View.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.view_code = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'view_code'", View.class);
    target.et_old_psw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'et_old_psw'", EditText.class);
    // All three eye icons route to the same onClick(View), and only the id tells which one was
    // tapped.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onClick'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_2, "field 'iv_eye_2' and method 'onClick'");
    target.iv_eye_2 = Utils.castView(view, R.id.iv_eye_2, "field 'iv_eye_2'", ImageView.class);
    ivEye2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_3, "field 'iv_eye_3' and method 'onClick'");
    target.iv_eye_3 = Utils.castView(view, R.id.iv_eye_3, "field 'iv_eye_3'", ImageView.class);
    ivEye3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_new_1 = Utils.findRequiredViewAsType(source, R.id.ll_new_1, "field 'll_new_1'", LinearLayout.class);
    target.ll_new_2 = Utils.findRequiredViewAsType(source, R.id.ll_new_2, "field 'll_new_2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, whether or not it had a click listener.
    target.iv_back = null;
    target.tv_top_title = null;
    target.tv_old_psw = null;
    target.btn_sure = null;
    target.btn_get = null;
    target.line_psw = null;
    target.ll_old = null;
    target.et_new_psw = null;
    target.et_confirm_psw = null;
    target.et_code = null;
    target.ll_code = null;
    target.tv_phone = null;
    target.line_phone = null;
    target.et_phone = null;
    target.view_code = null;
    target.et_old_psw = null;
    target.iv_eye = null;
    target.iv_eye_2 = null;
    target.iv_eye_3 = null;
    target.ll_new_1 = null;
    target.ll_new_2 = null;

    // Each clickable view is detached and then its remembered reference is dropped, so no listener
    // keeps the activity reachable through the views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
    btnGetClickView.setOnClickListener(null);
    btnGetClickView = null;
    ivEyeClickView.setOnClickListener(null);
    ivEyeClickView = null;
    ivEye2ClickView.setOnClickListener(null);
    ivEye2ClickView = null;
    ivEye3ClickView.setOnClickListener(null);
    ivEye3ClickView = null;
  }
}
