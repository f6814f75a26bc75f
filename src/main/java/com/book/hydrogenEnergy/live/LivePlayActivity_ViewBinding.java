/*
 * Fills LivePlayActivity's three view fields from a root view and wires the back icon. unbind
 * reverses both and may run only once, throwing if it is called again. With the one-argument
 * constructor the root is the window's decor view, so the layout must already be set.
 */
package com.book.hydrogenEnergy.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the views of LivePlayActivity's layout and routes clicks on iv_back to its onClick(View).
 */
public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  private View ivBackView;

  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    // Throws with both this field and the method named if iv_back is missing, so the layout and
    // the class must keep the same ids.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // A view under vv_video that is not a VideoView also throws here, naming the field.
    target.vv_video = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vv_video'", VideoView.class);
  }

  @Override
  public void unbind() {
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.vv_video = null;

    // Removing the listener drops its reference to target, which the anonymous class captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
