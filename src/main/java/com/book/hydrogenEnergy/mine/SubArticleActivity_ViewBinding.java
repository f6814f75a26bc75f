/*
 * Binds SubArticleActivity's views to its fields and sends taps on the back icon and the word
 * label to the activity's onClick, then undoes all of it in unbind. The one-argument constructor
 * looks views up in the window's decor view, so it must run after the activity's content view is
 * set. Every lookup is required, so a missing id throws during construction. The two clickable
 * views are also kept in fields so that unbind can detach their listeners.
 */
package com.book.hydrogenEnergy.mine;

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

public class SubArticleActivity_ViewBinding implements Unbinder {
  private SubArticleActivity target;

  private View view7f090115;

  private View view7f0903f9;

  public SubArticleActivity_ViewBinding(SubArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubArticleActivity_ViewBinding(final SubArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090115 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // has finished handling the first, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_word, "field 'tv_word' and method 'onClick'");
    target.tv_word = Utils.castView(view, R.id.tv_word, "field 'tv_word'", TextView.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listeners, so they are only stored on the target and need no field
    // here.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubArticleActivity target = this.target;
    // unbind works only once: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_word = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.view_empty = null;

    // Clearing the listeners stops the views from calling back into an activity whose fields have
    // already been nulled.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
  }
}
