/*
 * Finds iv_back, iv_more and the lv_play VideoPlayRecyclerView under a root view and stores them
 * in ShortVideoPlayActivity's fields. Debounced listeners on the two image buttons both call the
 * activity's onClick. unbind nulls those fields, then detaches the listeners through the views
 * kept here, and throws if called a second time. A missing id or a view of another class makes
 * binding fail with an IllegalStateException naming the field.
 */
package com.book.hydrogenEnergy.organ;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.videoplay.VideoPlayRecyclerView;

/**
 * Binds the views of ShortVideoPlayActivity's layout and routes clicks on iv_back and iv_more to
 * its onClick(View).
 */
public class ShortVideoPlayActivity_ViewBinding implements Unbinder {
  private ShortVideoPlayActivity target;

  private View ivBackView;

  private View ivMoreView;

  public ShortVideoPlayActivity_ViewBinding(ShortVideoPlayActivity target) {
    // Using the decor view as root requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoPlayActivity_ViewBinding(final ShortVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_play is only stored; no listener is attached to it here, so only the two buttons reach
    // onClick.
    target.lv_play = Utils.findRequiredViewAsType(source, R.id.lv_play, "field 'lv_play'", VideoPlayRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShortVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.iv_back = null;
    target.iv_more = null;
    target.lv_play = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
