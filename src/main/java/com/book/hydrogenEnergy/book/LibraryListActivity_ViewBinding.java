/*
 * Butter Knife binding for LibraryListActivity. Each required view is found under a root view and
 * assigned to the activity's fields. When only the activity is given, the root is the window's
 * decor view. Only the back and search buttons get debouncing click listeners that forward to the
 * activity's onClick. The tag rows and content lists are bound as plain fields for the activity to
 * configure. unbind nulls every field, detaches both listeners and throws if called twice.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LibraryListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private LibraryListActivity target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivRightView;

  /**
   * Convenience form for activities: binds against the whole window's view tree.
   */
  public LibraryListActivity_ViewBinding(LibraryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LibraryListActivity_ViewBinding(final LibraryListActivity target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field and method from this description
    // string.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Debouncing keeps a rapid double tap from finishing or opening search twice.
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
    // These views have no click handlers here; the activity attaches its own adapters and
    // listeners to them.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_tag_1 = Utils.findRequiredViewAsType(source, R.id.lv_tag_1, "field 'lv_tag_1'", RecyclerView.class);
    target.lv_tag_2 = Utils.findRequiredViewAsType(source, R.id.lv_tag_2, "field 'lv_tag_2'", RecyclerView.class);
    target.lv_tag_3 = Utils.findRequiredViewAsType(source, R.id.lv_tag_3, "field 'lv_tag_3'", RecyclerView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.lv_content2 = Utils.findRequiredViewAsType(source, R.id.lv_content2, "field 'lv_content2'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LibraryListActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail at the listener removal below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.tv_top_title = null;
    target.ll_refresh = null;
    target.lv_tag_1 = null;
    target.lv_tag_2 = null;
    target.lv_tag_3 = null;
    target.lv_content = null;
    target.lv_content2 = null;
    target.view_empty = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
