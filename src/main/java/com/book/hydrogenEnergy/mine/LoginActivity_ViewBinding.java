/*
 * Connects a LoginActivity to the views of its layout. The constructor finds each required view by
 * id and stores it in the activity's fields. It gives the six clickable views debouncing listeners
 * that all call the activity's onClick(View). That method picks the action by the clicked view's
 * id. The clickable views are also kept in their own fields so unbind() can remove the listeners.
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
 * Binds the views of LoginActivity to its fields and routes clicks on back, get code, login,
 * login type, register and forget password to target.onClick. unbind() undoes this and may run
 * only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The six click views are kept apart from the activity's fields because unbind() must reach them
   * after it has cleared the target; tv_forget exists only here.
   */
  private View backClickView;
  private View getClickView;
  private View loginClickView;
  private View typeClickView;
  private View registerClickView;
  private View forgetClickView;

  /**
   * Searches the window's decor view, so the content view must be set before the binding is made.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the id is missing, and castView throws
    // if the view's class differs from the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through, because one onClick(View) serves all six
        // views and switches on their ids.
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ll_psw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'll_psw'", LinearLayout.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // btn_get is bound both as a field and as a click target; the activity sets its countdown text
    // through the field.
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btn_get' and method 'onClick'");
    target.btn_get = Utils.castView(view, R.id.btn_get, "field 'btn_get'", Button.class);
    getClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forget has a click handler but no field on the activity, so it is not cast and unbind()
    // does not null any target field for it.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    forgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled before the listeners are removed; the kept click views
    // still hold their listeners until the lines below.
    target.iv_back = null;
    target.tv_top_title = null;
    target.et_phone = null;
    target.ll_psw = null;
    target.et_psw = null;
    target.ll_code = null;
    target.et_code = null;
    target.btn_get = null;
    target.btn_login = null;
    target.tv_type = null;
    target.tv_register = null;

    // All six listeners are removed, tv_forget's too, so no view still holds the activity after
    // unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    getClickView.setOnClickListener(null);
    getClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
  }
}
