/*
 * Connects the profile fragment's layout to its view fields and to its single click handler, and
 * undoes that link on unbind. The constructor looks up each id in the given source view, stores
 * the typed view into the matching fragment field where one exists, keeps the same view in a
 * private field, and attaches a debouncing listener that forwards the tap to target.onClick.
 * unbind clears the fragment fields, detaches every listener through the kept views, and throws if
 * it is called a second time.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircleImageView;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NewMineFragment target;

  /**
   * Each of these keeps the view that got a click listener, so unbind can detach it, including ids
   * such as ll_check_in that have no field on the fragment.
   */
  private View rlInfoClick;
  private View ivSignClick;
  private View llIntegralClick;
  private View llSaveClick;
  private View llFollowClick;
  private View llCommentClick;
  private View llBarClick;
  private View llPostClick;
  private View llMessageClick;
  private View llHelpClick;
  private View llContributeClick;
  private View llFeedbackClick;
  private View llSystemClick;
  private View llSettingClick;
  private View llAuthClick;
  private View llExpositionClick;
  private View tvExitLoginClick;
  private View llCheckInClick;
  private View tvCheckInClick;
  private View llNotesClick;
  private View llDeliverClick;
  private View llReservationClick;

  /**
   * source must contain every id below; findRequiredView throws IllegalStateException with the
   * given description when an id is missing, so a layout change that drops one fails here rather
   * than on a later tap.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    // rl_info is both a field and a click target, so it is looked up once, cast into the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onClick'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    rlInfoClick = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted on the main
    // thread, has run, so a quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only shown data and get no listener; findRequiredViewAsType does the
    // lookup and the cast in one step.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    // iv_sign's tap reaches onClick, which sends it to the same screen as ll_message.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'onClick'");
    target.iv_sign = Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    ivSignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'll_integral' and method 'onClick'");
    target.ll_integral = Utils.castView(view, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    llIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'll_follow' and method 'onClick'");
    target.ll_follow = Utils.castView(view, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    llFollowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onClick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    llCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar, "field 'll_bar' and method 'onClick'");
    target.ll_bar = Utils.castView(view, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    llBarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post, "field 'll_post' and method 'onClick'");
    target.ll_post = Utils.castView(view, R.id.ll_post, "field 'll_post'", LinearLayout.class);
    llPostClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_message is bound like the rows above; each listener forwards the tapped view so onClick
    // can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'll_message' and method 'onClick'");
    target.ll_message = Utils.castView(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    llMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'll_help' and method 'onClick'");
    target.ll_help = Utils.castView(view, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    llHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onClick'");
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    llSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_contribute and ll_feedback both reach onClick, which tells them apart by id and passes a
    // different type extra.
    view = Utils.findRequiredView(source, R.id.ll_contribute, "field 'll_contribute' and method 'onClick'");
    target.ll_contribute = Utils.castView(view, R.id.ll_contribute, "field 'll_contribute'", LinearLayout.class);
    llContributeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onClick'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    llFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system, "field 'll_system' and method 'onClick'");
    target.ll_system = Utils.castView(view, R.id.ll_system, "field 'll_system'", LinearLayout.class);
    llSystemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'll_auth' and method 'onClick'");
    target.ll_auth = Utils.castView(view, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
    llAuthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exposition, "field 'll_exposition' and method 'onClick'");
    target.ll_exposition = Utils.castView(view, R.id.ll_exposition, "field 'll_exposition'", LinearLayout.class);
    llExpositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit button is a field because the fragment shows or hides it; its tap opens the logout
    // confirm dialog.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tv_exit_login' and method 'onClick'");
    target.tv_exit_login = Utils.castView(view, R.id.tv_exit_login, "field 'tv_exit_login'", TextView.class);
    tvExitLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get listeners but no fragment field, so only the private click fields
    // keep a reference to them.
    view = Utils.findRequiredView(source, R.id.ll_check_in, "method 'onClick'");
    llCheckInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in, "method 'onClick'");
    tvCheckInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notes, "method 'onClick'");
    llNotesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deliver, "method 'onClick'");
    llDeliverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_reservation is the last click target; onClick routes it to the appointment screen.
    view = Utils.findRequiredView(source, R.id.ll_reservation, "method 'onClick'");
    llReservationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before any other work, so a second
    // unbind call throws at the check instead of clearing twice.
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until a new binding runs, so fragment code
    // that touches them must only run while bound.
    target.rl_info = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.iv_sign = null;
    target.ll_integral = null;
    target.ll_save = null;
    target.ll_follow = null;
    target.ll_comment = null;
    target.ll_bar = null;
    target.ll_post = null;
    target.ll_message = null;
    target.ll_help = null;
    target.ll_setting = null;
    target.ll_contribute = null;
    target.ll_feedback = null;
    target.ll_system = null;
    target.ll_auth = null;
    target.ll_exposition = null;
    target.tv_exit_login = null;

    // Removing each listener drops the view's reference to its anonymous listener, which holds the
    // fragment; the field is then cleared so this binding holds no views either.
    rlInfoClick.setOnClickListener(null);
    rlInfoClick = null;
    ivSignClick.setOnClickListener(null);
    ivSignClick = null;
    llIntegralClick.setOnClickListener(null);
    llIntegralClick = null;
    llSaveClick.setOnClickListener(null);
    llSaveClick = null;
    llFollowClick.setOnClickListener(null);
    llFollowClick = null;
    llCommentClick.setOnClickListener(null);
    llCommentClick = null;
    llBarClick.setOnClickListener(null);
    llBarClick = null;
    llPostClick.setOnClickListener(null);
    llPostClick = null;
    llMessageClick.setOnClickListener(null);
    llMessageClick = null;
    llHelpClick.setOnClickListener(null);
    llHelpClick = null;
    llSettingClick.setOnClickListener(null);
    llSettingClick = null;
    llContributeClick.setOnClickListener(null);
    llContributeClick = null;
    llFeedbackClick.setOnClickListener(null);
    llFeedbackClick = null;
    llSystemClick.setOnClickListener(null);
    llSystemClick = null;
    llAuthClick.setOnClickListener(null);
    llAuthClick = null;
    llExpositionClick.setOnClickListener(null);
    llExpositionClick = null;
    tvExitLoginClick.setOnClickListener(null);
    tvExitLoginClick = null;
    // These five views had no fragment field, so detaching their listeners here is the only
    // cleanup they get.
    llCheckInClick.setOnClickListener(null);
    llCheckInClick = null;
    tvCheckInClick.setOnClickListener(null);
    tvCheckInClick = null;
    llNotesClick.setOnClickListener(null);
    llNotesClick = null;
    llDeliverClick.setOnClickListener(null);
    llDeliverClick = null;
    llReservationClick.setOnClickListener(null);
    llReservationClick = null;
  }
}
