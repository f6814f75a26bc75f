/*
 * Connects PostActivity's annotated fields and its onClick handler to the layout. The constructor
 * looks up every required view by id, casts it to the field's type and stores it on the activity.
 * For the five clickable views it also keeps the view and attaches a debounced listener that
 * forwards to onClick. unbind reverses this by clearing the activity's fields and detaching the
 * listeners, and it may be called only once.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private PostActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivRightView;

  private View llZanView;

  private View btnOnlyMasterView;

  private View btnReplyView;

  public PostActivity_ViewBinding(PostActivity target) {
    // Uses the window decor view as the root, so the layout must already be set for the lookups to
    // find its views.
    this(target, target.getWindow().getDecorView());
  }

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the description string naming the field
    // and method in the error. A layout lacking any of these ids therefore fails at binding time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // handled, so a quick double tap on send or like issues one request.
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
    // Views without click handlers are found and cast in one step.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SelectableRoundedImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onClick'");
    target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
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
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    // view_line is stored as a plain View, so no cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // A second unbind throws rather than acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.iv_head = null;
    target.tv_author = null;
    target.tv_date = null;
    target.tv_top_title = null;
    target.tv_title = null;
    target.tv_look_num = null;
    target.tv_comment_num = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_zan_num = null;
    target.btn_only_master = null;
    target.wb_content = null;
    target.tv_wechat = null;
    target.tv_wechat_moments = null;
    target.tv_qzone = null;
    target.tv_qq = null;
    target.ll_refresh = null;
    target.lv_comment = null;
    target.et_content = null;
    target.btn_reply = null;
    target.rl_comment = null;
    target.ll_num = null;
    target.view_line = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    btnOnlyMasterView.setOnClickListener(null);
    btnOnlyMasterView = null;
    btnReplyView.setOnClickListener(null);
    btnReplyView = null;
  }
}
