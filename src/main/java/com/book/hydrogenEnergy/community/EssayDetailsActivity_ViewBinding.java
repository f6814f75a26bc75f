/*
 * Finds the views of the essay-details layout, stores them in the activity's fields, and sends
 * taps on six of them to the activity's single onClick method; unbind undoes both steps. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root. Every lookup is required, so a missing id or a view of the wrong class
 * throws while constructing, before any later field is set. The clickable views are also kept
 * privately so unbind can detach their listeners, and unbind may run only once.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.NoScrollWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity between construction and unbind; a null target is how unbind detects that
 * bindings were already cleared.
 */
public class EssayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a second unbind call fails fast
   * instead of nulling fields twice.
   */
  private EssayDetailsActivity target;

  /**
   * This and the other view fields below keep the views that received click listeners, because
   * unbind nulls the activity's fields before it reaches the listeners.
   */
  private View view7f09010b;

  private View view7f090062;

  private View view7f090358;

  private View view7f09038f;

  private View view7f09033f;

  private View view7f09006c;

  /**
   * Uses the decor view as the search root, so it must be called after the activity has set its
   * content view or every required lookup fails.
   */
  public EssayDetailsActivity_ViewBinding(EssayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final so the anonymous click listeners can call back into the same activity instance.
   */
  public EssayDetailsActivity_ViewBinding(final EssayDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the given description if
    // the layout declares another class.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f09010b = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on back or join reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onClick, so the activity has to tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // listener.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
    target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
    target.tv_vote_num = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tv_vote_num'", TextView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    // The layout must declare this view as a NoScrollWebView; a plain WebView there would fail the
    // cast.
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", NoScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btn_join' and method 'onClick'");
    target.btn_join = Utils.castView(view, R.id.btn_join, "field 'btn_join'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tv_rank' and method 'onClick'");
    target.tv_rank = Utils.castView(view, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'onClick'");
    target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.iv_img_1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'iv_img_1'", ImageView.class);
    target.tv_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tv_name_1'", TextView.class);
    target.tv_one_num = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tv_one_num'", TextView.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.iv_img_2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'iv_img_2'", ImageView.class);
    target.tv_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tv_name_2'", TextView.class);
    target.tv_two_num = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tv_two_num'", TextView.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.iv_img_3 = Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'iv_img_3'", ImageView.class);
    target.tv_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tv_name_3'", TextView.class);
    target.tv_three_num = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tv_three_num'", TextView.class);
    target.lv_rank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lv_rank'", RecyclerView.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    target.ll_entry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'll_entry'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_entry = Utils.findRequiredViewAsType(source, R.id.lv_entry, "field 'lv_entry'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    target.tv_rank_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tv_rank_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_vote_all_num = Utils.findRequiredViewAsType(source, R.id.tv_vote_all_num, "field 'tv_vote_all_num'", TextView.class);
    target.tv_join_all_num = Utils.findRequiredViewAsType(source, R.id.tv_join_all_num, "field 'tv_join_all_num'", TextView.class);
  }

  /**
   * Clears every field the constructor set so the views can be released while the activity object
   * is still referenced.
   */
  @Override
  public void unbind() {
    EssayDetailsActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_img = null;
    target.ll_refresh = null;
    target.tv_join_num = null;
    target.tv_view_num = null;
    target.tv_vote_num = null;
    target.ll_desc = null;
    target.wb_content = null;
    target.btn_join = null;
    target.tv_join = null;
    target.tv_rank = null;
    target.tv_desc = null;
    target.tv_top_title = null;
    target.rl_one = null;
    target.iv_img_1 = null;
    target.tv_name_1 = null;
    target.tv_one_num = null;
    target.rl_two = null;
    target.iv_img_2 = null;
    target.tv_name_2 = null;
    target.tv_two_num = null;
    target.rl_three = null;
    target.iv_img_3 = null;
    target.tv_name_3 = null;
    target.tv_three_num = null;
    target.lv_rank = null;
    target.ll_rank = null;
    target.ll_entry = null;
    target.et_search = null;
    target.btn_search = null;
    target.lv_entry = null;
    target.view_empty = null;
    target.ll_my = null;
    target.tv_rank_num = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_vote_all_num = null;
    target.tv_join_all_num = null;

    // Listeners are removed from the saved views because each anonymous listener holds a reference
    // to the activity.
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
  }
}
