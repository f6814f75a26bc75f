/*
 * Connects ArticleActivity's layout views to its fields and sends their clicks to one handler. The
 * constructor looks up each view by id in the source view. It checks the type and writes the view
 * into the activity's package-visible field. Eight clickable views also get a click listener that
 * forwards to target.onClick. unbind reverses this: it forgets the target, nulls every field, and
 * detaches the listeners. Construction must happen after the layout is inflated, and unbind may
 * run only once per instance.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  /**
   * Each clickable view is also kept in its own field. unbind nulls the activity's fields first
   * and still needs these references to detach the click listeners afterwards.
   */
  private View ivBackView;

  private View ivRightView;

  private View ivRight2View;

  private View btnOnlyMasterView;

  private View btnReplyView;

  private View rlAuthorView;

  private View btnPrevView;

  private View btnNextView;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // This uses the window's decor view as the lookup root, so it only finds the layout's views
    // once setContentView has run. If called earlier, the first findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing
    // from source. castView throws when the view is not the stated class. A layout change
    // therefore fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding. All eight listeners
    // call the same target.onClick with the clicked view, so that method has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "field 'iv_right_2' and method 'onClick'");
    target.iv_right_2 = Utils.castView(view, R.id.iv_right_2, "field 'iv_right_2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need only a field and no click handler go through findRequiredViewAsType. It does
    // the lookup and the type check in one call and keeps no extra reference here.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SelectableRoundedImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_only_master, "field 'btn_only_master' and method 'onClick'");
    target.btn_only_master = Utils.castView(view, R.id.btn_only_master, "field 'btn_only_master'", Button.class);
    btnOnlyMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_wechat_moments = Utils.findRequiredViewAsType(source, R.id.tv_wechat_moments, "field 'tv_wechat_moments'", TextView.class);
    target.tv_qzone = Utils.findRequiredViewAsType(source, R.id.tv_qzone, "field 'tv_qzone'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", RecyclerView.class);
    target.tv_comm_num = Utils.findRequiredViewAsType(source, R.id.tv_comm_num, "field 'tv_comm_num'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'btn_reply' and method 'onClick'");
    target.btn_reply = Utils.castView(view, R.id.btn_reply, "field 'btn_reply'", Button.class);
    btnReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The author row is a RelativeLayout, not a button, but it is wired to the same onClick as the
    // buttons above.
    view = Utils.findRequiredView(source, R.id.rl_author, "field 'rl_author' and method 'onClick'");
    target.rl_author = Utils.castView(view, R.id.rl_author, "field 'rl_author'", RelativeLayout.class);
    rlAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'tv_date_2'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btn_prev' and method 'onClick'");
    target.btn_prev = Utils.castView(view, R.id.btn_prev, "field 'btn_prev'", Button.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a repeated call is rejected even if a later
    // step here throws.
    this.target = null;

    // All 27 view fields set in the constructor are nulled, so the activity no longer reaches its
    // view tree through them.
    target.iv_back = null;
    target.iv_right = null;
    target.iv_right_2 = null;
    target.tv_top_title = null;
    target.tv_title = null;
    target.iv_head = null;
    target.tv_author = null;
    target.tv_date = null;
    target.btn_only_master = null;
    target.wb_content = null;
    target.tv_wechat = null;
    target.tv_wechat_moments = null;
    target.tv_qzone = null;
    target.tv_qq = null;
    target.ll_refresh = null;
    target.lv_comment = null;
    target.tv_comm_num = null;
    target.et_content = null;
    target.btn_reply = null;
    target.rl_author = null;
    target.ll_author = null;
    target.tv_from = null;
    target.tv_date_2 = null;
    target.tv_desc = null;
    target.btn_prev = null;
    target.btn_next = null;
    target.rl_comment = null;

    // The anonymous listeners capture target, so removing them breaks the path from each view back
    // to the activity. The held view reference is then dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    btnOnlyMasterView.setOnClickListener(null);
    btnOnlyMasterView = null;
    btnReplyView.setOnClickListener(null);
    btnReplyView = null;
    rlAuthorView.setOnClickListener(null);
    rlAuthorView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
