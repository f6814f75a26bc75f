/*
 * Connects AudioDetail2Activity to its layout. Each id is looked up in the given root, cast to its
 * field's type and stored. The eight tappable views also get a debounced listener that forwards to
 * the activity's single onClick, which tells them apart by view id. The tappable views are also
 * kept in private fields here, because unbind nulls the activity's fields before it removes the
 * listeners. Construction must follow setContentView, and unbind may run only once.
 */
package com.book.hydrogenEnergy.audio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.ExpandTextView;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

/**
 * Binds the views of AudioDetail2Activity's layout and routes clicks on iv_back, tv_comment_more,
 * ll_save, tv_paper_book, ll_catalogue, iv_comment, btn_read and ll_book_more to its onClick(View).
 */
public class AudioDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to detect a
   * second call.
   */
  private AudioDetail2Activity target;

  /**
   * This and the seven view fields below mirror the clickable activity fields. They exist only so
   * that unbind can still reach those views after the activity's references are cleared.
   */
  private View ivBackView;

  private View tvCommentMoreView;

  private View llSaveView;

  private View tvPaperBookView;

  private View llCatalogueView;

  private View ivCommentView;

  private View btnReadView;

  private View llBookMoreView;

  public AudioDetail2Activity_ViewBinding(AudioDetail2Activity target) {
    // Searches the whole decor view, which contains the content view the activity set, so the
    // activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetail2Activity_ViewBinding(final AudioDetail2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View just long enough to cast it, save it
    // and attach its listener.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // The casts name the project's own image view classes, so the layout must declare exactly
    // these types; any other class makes castView throw when the screen is bound.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", SelectableRoundedImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    // Required lookups throw when the id is missing, and the text names both the field and the
    // onClick method, so the failure points at each of them.
    view = Utils.findRequiredView(source, R.id.ll_catalogue, "field 'll_catalogue' and method 'onClick'");
    target.ll_catalogue = Utils.castView(view, R.id.ll_catalogue, "field 'll_catalogue'", LinearLayout.class);
    llCatalogueView = view;
    // Every listener here forwards to the same onClick, so the activity must branch on the id of
    // p0 to know which of the eight views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_read_num = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_info must be an ExpandTextView in the layout; a plain TextView with this id would fail
    // the cast.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", ExpandTextView.class);
    target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
    target.lv_expert = Utils.findRequiredViewAsType(source, R.id.lv_expert, "field 'lv_expert'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tv_comment_more' and method 'onClick'");
    target.tv_comment_more = Utils.castView(view, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    tvCommentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", RecyclerView.class);
    target.lv_recommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lv_recommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_book_more, "field 'll_book_more' and method 'onClick'");
    target.ll_book_more = Utils.castView(view, R.id.ll_book_more, "field 'll_book_more'", LinearLayout.class);
    llBookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_book, "field 'tv_paper_book' and method 'onClick'");
    target.tv_paper_book = Utils.castView(view, R.id.tv_paper_book, "field 'tv_paper_book'", TextView.class);
    tvPaperBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_line is bound as a plain View, so any view class is accepted under this id.
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    // Tapping the save area goes through onClick like the rest; the save icon and text inside it
    // are bound separately without listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'iv_comment' and method 'onClick'");
    target.iv_comment = Utils.castView(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btn_read' and method 'onClick'");
    target.btn_read = Utils.castView(view, R.id.btn_read, "field 'btn_read'", Button.class);
    btnReadView = view;
    // As with the other listeners, debouncing means a fast repeat tap on the read button reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioDetail2Activity target = this.target;
    // A second unbind throws here instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any activity code that runs after unbind must not touch
    // these views.
    target.tv_title = null;
    target.tv_author = null;
    target.tv_desc = null;
    target.iv_bg = null;
    target.iv_img = null;
    target.iv_head = null;
    target.ll_catalogue = null;
    target.tv_num = null;
    target.tv_read_num = null;
    target.iv_back = null;
    target.tv_info = null;
    target.tv_expert = null;
    target.lv_expert = null;
    target.tv_comment_more = null;
    target.lv_comment = null;
    target.lv_recommend = null;
    target.ll_book_more = null;
    target.tv_paper_book = null;
    target.view_line = null;
    target.tv_tip = null;
    target.ll_root = null;
    target.iv_save = null;
    target.tv_save = null;
    target.ll_save = null;
    target.iv_comment = null;
    target.btn_read = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the view
    // tree no longer refers to it. The saved views are then cleared as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommentMoreView.setOnClickListener(null);
    tvCommentMoreView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvPaperBookView.setOnClickListener(null);
    tvPaperBookView = null;
    llCatalogueView.setOnClickListener(null);
    llCatalogueView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    btnReadView.setOnClickListener(null);
    btnReadView = null;
    llBookMoreView.setOnClickListener(null);
    llBookMoreView = null;
  }
}
