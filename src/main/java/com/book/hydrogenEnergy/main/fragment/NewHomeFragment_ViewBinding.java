/*
 * Connects NewHomeFragment's layout to its fields and its click handling. The constructor looks up
 * every view by id and stores the ones the fragment reads in its fields. Each clickable view gets
 * a listener that passes the tapped view to target.onClick(View). Every clickable view is also
 * kept in a private field of this class, because some of them, such as tv_data or iv_shixi, have
 * no field on the fragment. unbind reverses both halves: it nulls the fragment's view fields, then
 * detaches and forgets each listener, and it may run only once per binding.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.UpRollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds NewHomeFragment's views and routes the clicks of its entries and tabs to onClick(View). A missing or
 * wrongly typed id throws at bind time.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it; unbind uses the null
   * value to reject a second call.
   */
  private NewHomeFragment target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, only so that
   * unbind can remove the listener it was given. Nothing else reads them.
   */
  private View tvDataView;

  private View llSearchView;

  private View ivShixiView;

  private View ivQiuzhiView;

  private View ivKaochaView;

  private View ivHangyanView;

  private View tvOrganView;

  private View llExpertMoreView;

  private View llOrganMoreView;

  private View ivQikanView;

  private View ivBookView;

  private View llSubView;

  private View llRecommendView;

  private View llHotView;

  private View tvInfoMoreView;

  private View tvXueyuanView;

  private View tvZhanhuiView;

  private View tvInfoView;

  private View tvWeekView;

  private View llNoticeView;

  private View tvKepuView;

  private View tvViewpointView;

  private View tvShijieView;

  /**
   * source is the fragment's inflated root, and every lookup searches its subtree. The first
   * missing id aborts the constructor, and any fragment fields already assigned keep their values.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable id is looked up into it, optionally cast into a
    // fragment field, stored in its own View field and given a listener.
    View view;
    // Views the fragment reads but that never receive clicks are bound first, each with one typed
    // lookup. Their order carries no meaning.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.lv_expert = Utils.findRequiredViewAsType(source, R.id.lv_expert, "field 'lv_expert'", RecyclerView.class);
    target.lv_organ = Utils.findRequiredViewAsType(source, R.id.lv_organ, "field 'lv_organ'", RecyclerView.class);
    target.lv_sub = Utils.findRequiredViewAsType(source, R.id.lv_sub, "field 'lv_sub'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    // The three line_ views are bound as plain View, so any view type in the layout is accepted
    // for them.
    target.line_hot = Utils.findRequiredView(source, R.id.line_hot, "field 'line_hot'");
    target.line_recommend = Utils.findRequiredView(source, R.id.line_recommend, "field 'line_recommend'");
    target.line_sub = Utils.findRequiredView(source, R.id.line_sub, "field 'line_sub'");
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", UpRollView.class);
    // tv_data gets a listener but no fragment field, so after binding the only reference to it is
    // tvDataView.
    view = Utils.findRequiredView(source, R.id.tv_data, "method 'onClick'");
    tvDataView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled and its reset has been posted to the main thread, so a quick double tap reaches
    // onClick once. The same holds for every listener set below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. It is how the single target.onClick learns which of the many
        // entries was tapped.
        target.onClick(p0);
      }
    });
    // ll_search is both a fragment field and a click source. findRequiredView checks that it
    // exists for both uses, and castView then checks its type for the field alone.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_shixi, iv_qiuzhi and iv_kaocha are click-only. They are looked up without a type, so any
    // view type at those ids works.
    view = Utils.findRequiredView(source, R.id.iv_shixi, "method 'onClick'");
    ivShixiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qiuzhi, "method 'onClick'");
    ivQiuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kaocha, "method 'onClick'");
    ivKaochaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same View object ends up in both target.iv_hangyan and ivHangyanView, so unbind has to
    // clear each reference separately.
    view = Utils.findRequiredView(source, R.id.iv_hangyan, "field 'iv_hangyan' and method 'onClick'");
    target.iv_hangyan = Utils.castView(view, R.id.iv_hangyan, "field 'iv_hangyan'", ImageView.class);
    ivHangyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_organ is click-only, unlike ll_organ_more below, which is also stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_organ, "method 'onClick'");
    tvOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_expert_more and ll_organ_more are also kept as LinearLayout fields, so the fragment can
    // reach them directly as well as receive their clicks.
    view = Utils.findRequiredView(source, R.id.ll_expert_more, "field 'll_expert_more' and method 'onClick'");
    target.ll_expert_more = Utils.castView(view, R.id.ll_expert_more, "field 'll_expert_more'", LinearLayout.class);
    llExpertMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_organ_more, "field 'll_organ_more' and method 'onClick'");
    target.ll_organ_more = Utils.castView(view, R.id.ll_organ_more, "field 'll_organ_more'", LinearLayout.class);
    llOrganMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qikan, "field 'iv_qikan' and method 'onClick'");
    target.iv_qikan = Utils.castView(view, R.id.iv_qikan, "field 'iv_qikan'", ImageView.class);
    ivQikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'iv_book' and method 'onClick'");
    target.iv_book = Utils.castView(view, R.id.iv_book, "field 'iv_book'", ImageView.class);
    ivBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sub, ll_recommend and ll_hot each pair with a text and a line bound above, such as tv_sub
    // and line_sub. Only the ll_ containers receive clicks; the texts and lines are fields without
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_sub, "field 'll_sub' and method 'onClick'");
    target.ll_sub = Utils.castView(view, R.id.ll_sub, "field 'll_sub'", LinearLayout.class);
    llSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend' and method 'onClick'");
    target.ll_recommend = Utils.castView(view, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot, "field 'll_hot' and method 'onClick'");
    target.ll_hot = Utils.castView(view, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    llHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_more, "field 'tv_info_more' and method 'onClick'");
    target.tv_info_more = Utils.castView(view, R.id.tv_info_more, "field 'tv_info_more'", TextView.class);
    tvInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xueyuan, "method 'onClick'");
    tvXueyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhanhui, "method 'onClick'");
    tvZhanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_info, tv_week, tv_kepu and tv_viewpoint are cast to ImageView. The layout must therefore
    // declare an ImageView, or a subclass of it, at those ids, and a TextView there would throw
    // here.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'onClick'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", ImageView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onClick'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", ImageView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onClick'");
    target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kepu, "field 'tv_kepu' and method 'onClick'");
    target.tv_kepu = Utils.castView(view, R.id.tv_kepu, "field 'tv_kepu'", ImageView.class);
    tvKepuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewpoint, "field 'tv_viewpoint' and method 'onClick'");
    target.tv_viewpoint = Utils.castView(view, R.id.tv_viewpoint, "field 'tv_viewpoint'", ImageView.class);
    tvViewpointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable id. Since every lookup above is required, reaching this line
    // means all 23 click sources were found and wired.
    view = Utils.findRequiredView(source, R.id.tv_shijie, "method 'onClick'");
    tvShijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call it once, when the fragment's view is no longer used. Afterwards every view field on the
   * fragment is null, so later code that reads one of them would throw a NullPointerException.
   */
  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call is rejected by the check above even if a later
    // step throws.
    this.target = null;

    // The clearing order differs from the constructor's and does not matter. What matters is that
    // the set of fields matches the ones assigned there; a field left out keeps the fragment
    // holding that view.
    target.ll_search = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.lv_expert = null;
    target.lv_organ = null;
    target.lv_sub = null;
    target.ll_expert_more = null;
    target.ll_organ_more = null;
    target.tv_info_more = null;
    target.view_empty = null;
    target.tv_hot = null;
    target.tv_recommend = null;
    target.tv_sub = null;
    target.line_hot = null;
    target.line_recommend = null;
    target.line_sub = null;
    target.ll_sub = null;
    target.ll_hot = null;
    target.ll_recommend = null;
    target.ll_top = null;
    target.iv_bg = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.ll_tab = null;
    target.iv_book = null;
    target.iv_qikan = null;
    target.iv_hangyan = null;
    target.tv_info = null;
    target.tv_week = null;
    target.tv_kepu = null;
    target.tv_viewpoint = null;
    target.banner = null;
    target.tv_notice = null;
    target.ll_notice = null;

    // Each listener is removed before its reference is dropped. The listener captures target, so a
    // view that outlived the fragment would otherwise keep the fragment reachable.
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivShixiView.setOnClickListener(null);
    ivShixiView = null;
    ivQiuzhiView.setOnClickListener(null);
    ivQiuzhiView = null;
    ivKaochaView.setOnClickListener(null);
    ivKaochaView = null;
    ivHangyanView.setOnClickListener(null);
    ivHangyanView = null;
    tvOrganView.setOnClickListener(null);
    tvOrganView = null;
    llExpertMoreView.setOnClickListener(null);
    llExpertMoreView = null;
    llOrganMoreView.setOnClickListener(null);
    llOrganMoreView = null;
    ivQikanView.setOnClickListener(null);
    ivQikanView = null;
    ivBookView.setOnClickListener(null);
    ivBookView = null;
    llSubView.setOnClickListener(null);
    llSubView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    llHotView.setOnClickListener(null);
    llHotView = null;
    tvInfoMoreView.setOnClickListener(null);
    tvInfoMoreView = null;
    tvXueyuanView.setOnClickListener(null);
    tvXueyuanView = null;
    tvZhanhuiView.setOnClickListener(null);
    tvZhanhuiView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    tvKepuView.setOnClickListener(null);
    tvKepuView = null;
    tvViewpointView.setOnClickListener(null);
    tvViewpointView = null;
    // These fields need no null checks, because the constructor either assigns all of them or
    // throws before a binding exists.
    tvShijieView.setOnClickListener(null);
    tvShijieView = null;
  }
}
