/*
 * Finds the two views of the article-list layout inside the given root and stores them in the
 * fragment's fields, throwing if either is missing or of another class; unbind nulls them and
 * throws if called a second time.
 */
package com.book.hydrogenEnergy.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

public class HotArticleFragment_ViewBinding implements Unbinder {
  private HotArticleFragment target;

  public HotArticleFragment_ViewBinding(HotArticleFragment target, View source) {
    this.target = target;

    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotArticleFragment target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
    target.view_empty = null;
  }
}
