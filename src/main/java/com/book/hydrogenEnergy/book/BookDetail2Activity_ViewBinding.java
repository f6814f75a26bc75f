/*
 * Wires BookDetail2Activity's fields to its layout's views. Taps on seven views, and on one
 * optional view found by raw id, all go to the single onClick(View). That method receives the
 * tapped view, so it can tell them apart by id. Each listener is debounced against rapid repeat
 * taps. Required lookups throw on a missing id or wrong class. unbind() nulls the fields, detaches
 * every listener and may run only once.
 */
package com.book.hydrogenEnergy.book;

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
 * Binds the views of BookDetail2Activity's layout and routes clicks on iv_back, ll_catalogue,
 * iv_comment, tv_comment_more, ll_save, btn_read and tv_paper_book to its onClick(View).
 */
public class BookDetail2Activity_ViewBinding implements Unbinder {
  private BookDetail2Activity target;

  /**
   * The clickable views are also kept here, because unbind() nulls the target's fields first and
   * then needs these references to detach their listeners.
   */
  private View ivBackView;

  private View llCatalogueView;

  private View ivCommentView;

  private View tvCommentMoreView;

  private View llSaveView;

  private View btnReadView;

  private View tvPaperBookView;

  /**
   * Holds the optional extra click view; it stays null when the layout has no such view, which
   * unbind() must allow for.
   */
  private View view2131296652;

  public BookDetail2Activity_ViewBinding(BookDetail2Activity target) {
    // Binds against the window's decor view, so setContentView must have run first or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetail2Activity_ViewBinding(final BookDetail2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on; every handler in this class does the same, so onClick(View)
        // must branch on the view's id.
        target.onClick(p0);
      }
    });
    // Views that only display data use findRequiredViewAsType and get no listener.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // iv_img, tv_info and iv_head are the app's own view classes, so the layout must declare those
    // exact types for the cast to pass.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", SelectableRoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
    target.lv_expert = Utils.findRequiredViewAsType(source, R.id.lv_expert, "field 'lv_expert'", RecyclerView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_read_num = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    // The catalogue, save, read, more-comments, comment and paper-book views are each found, cast,
    // stored and given a listener in the same way as iv_back.
    view = Utils.findRequiredView(source, R.id.ll_catalogue, "field 'll_catalogue' and method 'onClick'");
    target.ll_catalogue = Utils.castView(view, R.id.ll_catalogue, "field 'll_catalogue'", LinearLayout.class);
    llCatalogueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btn_read' and method 'onClick'");
    target.btn_read = Utils.castView(view, R.id.btn_read, "field 'btn_read'", Button.class);
    btnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", ExpandTextView.class);
    target.lv_recommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lv_recommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tv_comment_more' and method 'onClick'");
    target.tv_comment_more = Utils.castView(view, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    tvCommentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_book_more = Utils.findRequiredViewAsType(source, R.id.ll_book_more, "field 'll_book_more'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'iv_comment' and method 'onClick'");
    target.iv_comment = Utils.castView(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_book, "field 'tv_paper_book' and method 'onClick'");
    target.tv_paper_book = Utils.castView(view, R.id.tv_paper_book, "field 'tv_paper_book'", TextView.class);
    tvPaperBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // @OnClick also lists the number 2131296652, which is no R.id of this layout: a view
    // with that id gets the click route when the layout has one, as the annotation asks.
    view = source.findViewById(2131296652);
    // Plain findViewById returns null instead of throwing, so here a missing view is skipped, not
    // an error.
    if (view != null) {
      view2131296652 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BookDetail2Activity target = this.target;
    // this.target is cleared first, so a repeated unbind() throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_bg = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_author = null;
    target.view_line = null;
    target.tv_expert = null;
    target.lv_expert = null;
    target.tv_desc = null;
    target.tv_num = null;
    target.tv_read_num = null;
    target.ll_catalogue = null;
    target.ll_save = null;
    target.btn_read = null;
    target.tv_info = null;
    target.lv_recommend = null;
    target.tv_comment_more = null;
    target.tv_save = null;
    target.iv_save = null;
    target.ll_root = null;
    target.ll_book_more = null;
    target.tv_tip = null;
    target.iv_head = null;
    target.iv_comment = null;
    target.lv_comment = null;
    target.tv_paper_book = null;

    // Listeners are removed through the kept references, since the target fields were nulled just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCatalogueView.setOnClickListener(null);
    llCatalogueView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvCommentMoreView.setOnClickListener(null);
    tvCommentMoreView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    btnReadView.setOnClickListener(null);
    btnReadView = null;
    tvPaperBookView.setOnClickListener(null);
    tvPaperBookView = null;
    // The seven required views are always set by the constructor, but this one may never have been
    // found, so it is checked before being cleared.
    if (view2131296652 != null) {
      view2131296652.setOnClickListener(null);
      view2131296652 = null;
    }
  }
}
