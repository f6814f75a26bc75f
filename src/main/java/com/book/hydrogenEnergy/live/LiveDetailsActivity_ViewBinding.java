/*
 * Fills LiveDetailsActivity's view fields from a root view at construction and empties them again
 * in unbind. The one-argument constructor uses the window's decor view as that root, and the
 * two-argument one works on any root that holds these ids. The back and right icons both feed one
 * onClick, which must tell them apart by view id. Their views are kept here so that unbind can
 * detach the listeners.
 */
package com.book.hydrogenEnergy.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.ExpandTextView;

/**
 * Binds the views of LiveDetailsActivity's layout and routes clicks on iv_back and iv_right to its
 * onClick(View).
 */
public class LiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to refuse a second call.
   */
  private LiveDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener, because iv_back itself is nulled on
   * the target.
   */
  private View ivBackView;

  private View ivRightView;

  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    // The decor view holds these ids only after the activity's content view is set, so binding
    // must come after that.
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field if the layout lacks the id,
    // so a renamed id fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further taps until its reset runs, so a fast double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ExpandTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.lv_live = Utils.findRequiredViewAsType(source, R.id.lv_live, "field 'lv_live'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_right = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_num = null;
    target.lv_live = null;

    // Detaching the listeners drops the anonymous listeners' hold on target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
