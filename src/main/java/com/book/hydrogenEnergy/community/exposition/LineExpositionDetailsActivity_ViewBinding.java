/*
 * Connects the details screen's layout to its activity: it fills 17 of the activity's view fields
 * and sends clicks from 11 of those views to the activity's single onClick. The constructor finds
 * each view by id in the given root and casts it to the field's type. It also keeps each clickable
 * view in one of the view7f… fields, so that unbind can remove the listeners later. unbind must
 * follow the constructor and may run only once; a second call throws.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.tencent.smtt.sdk.WebView;

public class LineExpositionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LineExpositionDetailsActivity target;

  /**
   * Holds iv_back's view so unbind can clear its listener without reading the target's fields,
   * which unbind has already nulled by then.
   */
  private View view7f090115;

  private View view7f090154;

  private View view7f090113;

  private View view7f09014a;

  private View view7f090140;

  private View view7f090112;

  private View view7f090149;

  private View view7f090126;

  private View view7f090164;

  private View view7f090138;

  private View view7f090284;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the required lookups throw.
   */
  public LineExpositionDetailsActivity_ViewBinding(LineExpositionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType throws an IllegalStateException that names the
   * field when the id is absent from source. castView throws when the view is not of the field's
   * type. A layout that does not match therefore fails here, not later at use.
   */
  public LineExpositionDetailsActivity_ViewBinding(final LineExpositionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // Every clickable view calls the same target.onClick, which must tell them apart by view id.
    // The debouncing listener drops a click that arrives before its re-enable post has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_application, "field 'iv_application' and method 'onClick'");
    // The field's declared type decides the cast: iv_application is bound as a TextView, so the
    // layout must declare a TextView there.
    target.iv_application = Utils.castView(view, R.id.iv_application, "field 'iv_application'", TextView.class);
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_origin, "field 'iv_origin' and method 'onClick'");
    target.iv_origin = Utils.castView(view, R.id.iv_origin, "field 'iv_origin'", TextView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live, "field 'iv_live' and method 'onClick'");
    target.iv_live = Utils.castView(view, R.id.iv_live, "field 'iv_live'", TextView.class);
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_book, "field 'iv_address_book' and method 'onClick'");
    target.iv_address_book = Utils.castView(view, R.id.iv_address_book, "field 'iv_address_book'", TextView.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'onClick'");
    target.iv_notice = Utils.castView(view, R.id.iv_notice, "field 'iv_notice'", TextView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expert, "field 'iv_expert' and method 'onClick'");
    target.iv_expert = Utils.castView(view, R.id.iv_expert, "field 'iv_expert'", TextView.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onClick'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", TextView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'iv_info' and method 'onClick'");
    target.iv_info = Utils.castView(view, R.id.iv_info, "field 'iv_info'", TextView.class);
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_info is cast to the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the
    // layout must use that class.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onClick'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_organ, view_empty and lv_list take no click handler, so no view is kept for them.
    target.lv_organ = Utils.findRequiredViewAsType(source, R.id.lv_organ, "field 'lv_organ'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before clearing, so a second call
    // fails at the null check.
    LineExpositionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity instance still
    // exists.
    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_right = null;
    target.iv_img = null;
    target.iv_application = null;
    target.iv_origin = null;
    target.iv_live = null;
    target.iv_address_book = null;
    target.iv_notice = null;
    target.iv_expert = null;
    target.iv_video = null;
    target.iv_info = null;
    target.tv_info = null;
    target.rl_more = null;
    target.lv_organ = null;
    target.view_empty = null;
    target.lv_list = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
