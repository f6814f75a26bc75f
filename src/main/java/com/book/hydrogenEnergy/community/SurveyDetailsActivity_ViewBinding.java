/*
 * Connects SurveyDetailsActivity to its layout. The constructor finds each view by id in the given
 * root, checks its class and stores it into the matching field of the activity, and unbind undoes
 * all of that. Five clickable views also get a listener that passes the tapped view to the
 * activity's one onClick(View), so the activity must tell them apart by id. Those five are kept in
 * fields of their own because unbind has to reach them again after the activity's fields are
 * nulled. Binding must happen before the activity touches any of these fields, and unbind may run
 * only once.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircleImageView;

/**
 * Binds the views of SurveyDetailsActivity's layout and routes clicks on btn_right, iv_back,
 * tv_desc, tv_join and tv_rank to its onClick(View).
 */
public class SurveyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private SurveyDetailsActivity target;

  /**
   * Each of these five fields holds one clickable view only so unbind can detach its listener;
   * none of them is read anywhere else.
   */
  private View btnRightView;

  private View ivBackView;

  private View tvDescView;

  private View tvJoinView;

  private View tvRankView;

  public SurveyDetailsActivity_ViewBinding(SurveyDetailsActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must already be
    // set; otherwise no id is found and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyDetailsActivity_ViewBinding(final SurveyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing btn_right can be traced to
    // either use.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    // castView throws if the view under this id is not a TextView or a subclass, so the layout may
    // not change its class freely.
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    // All five listeners capture target and forward the tapped view unchanged. The debouncing base
    // class drops clicks that come before its re-enable message has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'onClick'");
    target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tv_rank' and method 'onClick'");
    target.tv_rank = Utils.castView(view, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    tvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views need no listener and are found and class-checked in one step. A missing
    // id stops binding at that line, and the fields set before it stay assigned.
    target.lv_question = Utils.findRequiredViewAsType(source, R.id.lv_question, "field 'lv_question'", RecyclerView.class);
    target.lv_rank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lv_rank'", RecyclerView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_rank_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tv_rank_num'", TextView.class);
    // iv_head, and iv_img_1 to iv_img_3 below, must be CircleImageView in the layout, unlike
    // iv_img, which only has to be an ImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_result_score = Utils.findRequiredViewAsType(source, R.id.tv_result_score, "field 'tv_result_score'", TextView.class);
    // Three parallel groups follow, suffixed 1/2/3 or one/two/three. Each group has a name, a
    // number, a time, an image and a RelativeLayout. Adding a fourth group needs new activity
    // fields, a line here and a line in unbind.
    target.tv_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tv_name_1'", TextView.class);
    target.tv_one_num = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tv_one_num'", TextView.class);
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tv_name_2'", TextView.class);
    target.tv_two_num = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tv_two_num'", TextView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    target.tv_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tv_name_3'", TextView.class);
    target.tv_three_num = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tv_three_num'", TextView.class);
    target.tv_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tv_time_3'", TextView.class);
    target.iv_img_1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'iv_img_1'", CircleImageView.class);
    target.iv_img_2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'iv_img_2'", CircleImageView.class);
    target.iv_img_3 = Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'iv_img_3'", CircleImageView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SurveyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity holds no views after its layout
    // is gone. A field added to the constructor but not cleared here would keep its view
    // referenced.
    target.btn_right = null;
    target.iv_back = null;
    target.tv_desc = null;
    target.tv_join = null;
    target.tv_rank = null;
    target.lv_question = null;
    target.lv_rank = null;
    target.lv_content = null;
    target.wb_content = null;
    target.ll_rank = null;
    target.ll_my = null;
    target.ll_result = null;
    target.sv_content = null;
    target.tv_top_title = null;
    target.tv_rank_num = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_time = null;
    target.tv_join_num = null;
    target.iv_img = null;
    target.tv_end_time = null;
    target.tv_num = null;
    target.tv_result_time = null;
    target.tv_wrong = null;
    target.tv_result_score = null;
    target.tv_name_1 = null;
    target.tv_one_num = null;
    target.tv_time_1 = null;
    target.tv_name_2 = null;
    target.tv_two_num = null;
    target.tv_time_2 = null;
    target.tv_name_3 = null;
    target.tv_three_num = null;
    target.tv_time_3 = null;
    target.iv_img_1 = null;
    target.iv_img_2 = null;
    target.iv_img_3 = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled. Removing them drops the listeners' hold on the activity.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvRankView.setOnClickListener(null);
    tvRankView = null;
  }
}
