/*
 * Sets NotesFragment.wb_content to the WebView with that id under the given root, failing at once
 * if it is missing or is not a WebView. unbind() nulls the field, and a second call throws.
 */
package com.book.hydrogenEnergy.video.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;

/**
 * Binds the WebView of NotesFragment's layout.
 */
public class NotesFragment_ViewBinding implements Unbinder {
  private NotesFragment target;

  public NotesFragment_ViewBinding(NotesFragment target, View source) {
    this.target = target;

    target.wb_content = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wb_content'", WebView.class);
  }

  @Override
  public void unbind() {
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_content = null;
  }
}
