/*
 * Fills MainActivity's three view fields and clears them again. The one-argument constructor looks
 * the views up under the window's decor view, and the two-argument one looks under any root it is
 * given. Every lookup is required, so a layout missing fl_main, ll_root or tab_host fails at bind
 * time rather than leaving a null field. unbind nulls the three fields and may run only once; a
 * second call throws.
 */
package com.book.hydrogenEnergy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.FastFragmentTabHost;

/**
 * Binds MainActivity's fragment frame, root and tab host (the decor view is the root).
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.tab_host = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tab_host'", FastFragmentTabHost.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_main = null;
    target.ll_root = null;
    target.tab_host = null;
  }
}
