/*
 * Connects VisitSubActivity's annotated fields and its OnClick handler to the views of its layout.
 * The constructor looks up every required view by id under the given root, casts it and assigns it
 * to the target's field, and attaches debounced click listeners that forward the back, date and
 * submit views to target.OnClick. unbind reverses this: it nulls every field, detaches the three
 * listeners and refuses to run twice.
 */
package com.book.hydrogenEnergy.talent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.MySpinner;

public class VisitSubActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which later calls use to detect that the bindings are gone.
   */
  private VisitSubActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View tvDateView;
  private View tvGoView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity view hierarchy.
   */
  public VisitSubActivity_ViewBinding(VisitSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitSubActivity_ViewBinding(final VisitSubActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an error naming the field if the id is
    // missing or the view has a different type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // tv_date is both a field and a click source, so it is looked up once, then cast for the field
    // and kept raw for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'OnClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    // Butter Knife's DebouncingOnClickListener drops a repeat click that lands before the previous
    // one has been handled, so rapid taps on the date label or submit button reach OnClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_info = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'et_info'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'OnClick'");
    target.tv_go = Utils.castView(view2, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_curr = Utils.findRequiredViewAsType(source, R.id.tv_curr, "field 'tv_curr'", TextView.class);
    target.wv_choose = Utils.findRequiredViewAsType(source, R.id.wv_choose, "field 'wv_choose'", MySpinner.class);
    target.rg_explain = Utils.findRequiredViewAsType(source, R.id.rg_explain, "field 'rg_explain'", RadioGroup.class);
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.lv_person = Utils.findRequiredViewAsType(source, R.id.lv_person, "field 'lv_person'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_app_company = Utils.findRequiredViewAsType(source, R.id.et_app_company, "field 'et_app_company'", EditText.class);
    target.wv_choose_lang = Utils.findRequiredViewAsType(source, R.id.wv_choose_lang, "field 'wv_choose_lang'", MySpinner.class);
    target.tv_lang_curr = Utils.findRequiredViewAsType(source, R.id.tv_lang_curr, "field 'tv_lang_curr'", TextView.class);
    target.wv_choose_route = Utils.findRequiredViewAsType(source, R.id.wv_choose_route, "field 'wv_choose_route'", MySpinner.class);
    target.tv_route_curr = Utils.findRequiredViewAsType(source, R.id.tv_route_curr, "field 'tv_route_curr'", TextView.class);
    // The back button is only a click source; the activity has no field for it.
    View view3 = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitSubActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call even if the field clearing below
    // fails.
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_date = null;
    target.lv_content = null;
    target.et_num = null;
    target.et_info = null;
    target.tv_go = null;
    target.tv_curr = null;
    target.wv_choose = null;
    target.rg_explain = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.lv_person = null;
    target.tv_tip = null;
    target.ll_root = null;
    target.et_company = null;
    target.et_app_company = null;
    target.wv_choose_lang = null;
    target.tv_lang_curr = null;
    target.wv_choose_route = null;
    target.tv_route_curr = null;

    // Removing the listeners drops their references to the activity, so the views no longer route
    // clicks to a destroyed screen.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
