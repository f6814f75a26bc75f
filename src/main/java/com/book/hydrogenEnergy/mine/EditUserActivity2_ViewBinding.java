/*
 * Connects EditUserActivity2's views to its fields and sends clicks from five of them to one
 * onClick(View) handler. The constructor finds each view by resource id under the source view,
 * casts it to the field's type and stores it on the target. The five clickable views are also kept
 * in private fields so that unbind can later remove their listeners. unbind clears every field and
 * listener; a second call throws IllegalStateException. A missing id or a view of the wrong type
 * makes construction fail with a message naming the field.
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
import com.book.hydrogenEnergy.view.CircleImageView;

public class EditUserActivity2_ViewBinding implements Unbinder {
  private EditUserActivity2 target;

  private View backClickView;
  private View headClickView;
  private View sexClickView;
  private View birthdayClickView;
  private View saveClickView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity
   * before this runs.
   */
  public EditUserActivity2_ViewBinding(EditUserActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserActivity2_ViewBinding(final EditUserActivity2 target, View source) {
    this.target = target;

    View view;
    // The untyped view is kept in a local because it is needed twice: cast into the field and
    // given the click listener. The description string goes into the error message, so a failure
    // says which field and method it was for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClickView = view;
    // A debouncing listener lets only one of several clicks in quick succession through, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view to the same onClick, which has to tell them
        // apart by the view's id.
        target.onClick(p0);
      }
    });
    // Non-clickable views are found and cast in one step, since no listener needs the untyped
    // view.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onClick'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
    target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target field is read into a local and nulled first, so a repeated unbind hits the null
    // check and throws instead of working on cleared state.
    EditUserActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to the view tree after
    // unbinding.
    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_head = null;
    target.et_name = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.et_desc = null;
    target.et_email = null;
    target.et_real_name = null;
    target.btn_save = null;
    target.tv_phone = null;
    target.ll_root = null;

    // Each listener holds the target, so removing it from the view drops that link; the view field
    // is then cleared as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
