/*
 * Generated ButterKnife binding for VideoDescFragment. It fills the author row, WebView, avatar
 * and name views from the inflated layout and clears them in unbind.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircleImageView;

public class VideoDescFragment_ViewBinding implements Unbinder {
  private VideoDescFragment target;

  public VideoDescFragment_ViewBinding(VideoDescFragment target, View source) {
    this.target = target;

    target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
    // The avatar field is bound to the iv_head_2 id, not to an id matching its field name.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'iv_head'", CircleImageView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDescFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_author = null;
    target.wb_content = null;
    target.iv_head = null;
    target.tv_author = null;
  }
}
