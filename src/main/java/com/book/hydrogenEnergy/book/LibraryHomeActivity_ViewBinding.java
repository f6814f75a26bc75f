/*
 * Butter Knife binding for LibraryHomeActivity. The constructor looks up each required view under
 * the given root view and stores it in the fragment's fields. It attaches a debouncing click
 * listener that forwards to the fragment's onClick to four of those views: the back button and the
 * three tiles. It keeps those four views so that unbind can detach the listeners later. unbind
 * then clears every field and listener and may run only once per binding.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class LibraryHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private LibraryHomeActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View llBookView;

  private View llReportView;

  private View llQikanView;

  /**
   * source is the fragment's root view; findRequiredView throws IllegalStateException if an id is
   * missing from the layout, and the description string ends up in that message.
   */
  public LibraryHomeActivity_ViewBinding(final LibraryHomeActivity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, so the view is cast afterwards
    // instead of being fetched twice.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap starts only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'll_book' and method 'onClick'");
    target.ll_book = Utils.castView(view, R.id.ll_book, "field 'll_book'", LinearLayout.class);
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'll_report' and method 'onClick'");
    target.ll_report = Utils.castView(view, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qikan, "field 'll_qikan' and method 'onClick'");
    target.ll_qikan = Utils.castView(view, R.id.ll_qikan, "field 'll_qikan'", LinearLayout.class);
    llQikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_book = null;
    target.ll_report = null;
    target.ll_qikan = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
    llQikanView.setOnClickListener(null);
    llQikanView = null;
  }
}
