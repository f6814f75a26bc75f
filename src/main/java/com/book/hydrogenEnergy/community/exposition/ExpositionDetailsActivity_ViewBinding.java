/*
 * Binds the exposition details screen. It finds ten views in the root, casting each to its field
 * type, and puts a debouncing listener on each of iv_back, iv_right and tv_go. Each listener calls
 * onClick with the tapped view, so the activity can tell the three apart by id. The View fields
 * keep those three views so unbind can take their listeners off after nulling the activity's
 * fields.
 */
package com.book.hydrogenEnergy.community.exposition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds ExpositionDetailsActivity's views by id and routes taps on iv_back, iv_right and tv_go to
 * its onClick.
 */
public class ExpositionDetailsActivity_ViewBinding implements Unbinder {
  private ExpositionDetailsActivity target;

  private View ivBackView;

  private View ivRightView;

  private View tvGoView;

  public ExpositionDetailsActivity_ViewBinding(ExpositionDetailsActivity target) {
    // Without a root given, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExpositionDetailsActivity_ViewBinding(final ExpositionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The view is found once and used both as the field and as the click source; a missing id
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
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
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // tv_desc is typed to the Tencent X5 WebView, not the platform one, so the layout must declare
    // that class or the cast throws.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", WebView.class);
    target.ll_files = Utils.findRequiredViewAsType(source, R.id.ll_files, "field 'll_files'", LinearLayout.class);
    target.lv_info = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lv_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpositionDetailsActivity target = this.target;
    // Throws on a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.iv_back = null;
    target.iv_right = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_desc = null;
    target.ll_files = null;
    target.lv_info = null;
    target.tv_go = null;

    // Each stored view loses its listener, which would otherwise keep the activity reachable from
    // the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
