/*
 * Connects a LibraryBookActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. For the back button and the two linear layouts it also
 * attaches a click listener that forwards the tapped view to the activity's onClick. unbind
 * reverses all of this and may be called only once.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class LibraryBookActivity_ViewBinding implements Unbinder {
  private LibraryBookActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after the
   * activity's references are cleared. llBookView and llReportView serve the same purpose.
   */
  private View ivBackView;

  private View llBookView;

  private View llReportView;

  public LibraryBookActivity_ViewBinding(LibraryBookActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryBookActivity_ViewBinding(final LibraryBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so a
    // renamed id shows up at bind time instead of as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeated taps before calling onClick, which then tells
    // the three clickable views apart by id.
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
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tv_name_1'", TextView.class);
  }

  @Override
  public void unbind() {
    LibraryBookActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.ll_book = null;
    target.ll_report = null;
    target.tv_name = null;
    target.tv_name_1 = null;

    // Listeners are removed through the saved views because the activity fields were already set
    // to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
  }
}
