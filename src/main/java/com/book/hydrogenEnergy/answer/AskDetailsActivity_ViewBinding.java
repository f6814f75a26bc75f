/*
 * Looks up each view of the question screen in the given root by id, stores it in the activity's
 * field, and gives the back icon and the send text a debounced click listener that forwards to the
 * activity's onClick. unbind undoes all of this exactly once: it clears the fields, removes the
 * two listeners, and throws if it is called again. The constructor must run after the activity's
 * layout is set, because every lookup is required and a missing id throws at once.
 */
package com.book.hydrogenEnergy.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of AskDetailsActivity's layout and routes clicks on iv_back and tv_send to its
 * onClick(View).
 */
public class AskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private AskDetailsActivity target;

  /**
   * Kept apart from target.iv_back so that unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View viewIvBack;

  private View viewTvSend;

  public AskDetailsActivity_ViewBinding(AskDetailsActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity must already
    // have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AskDetailsActivity_ViewBinding(final AskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description text only goes into the exception message thrown when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debounced listener ignores a tap that follows another before the main thread has moved
    // on, so a quick double tap on back or send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  public void unbind() {
    AskDetailsActivity target = this.target;
    // The check makes a second unbind fail loudly instead of running into the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_top_title = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_reply_num = null;
    target.ll_refresh = null;
    target.lv_content = null;
    target.et_content = null;
    target.tv_send = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the view
    // tree no longer keeps it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
