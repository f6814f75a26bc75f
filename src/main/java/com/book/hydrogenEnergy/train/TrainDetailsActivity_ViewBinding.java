/*
 * Looks up each annotated view of TrainDetailsActivity in the layout, assigns it to the activity's
 * field, and routes six clickable views to the activity's onClick method. Required lookups fail
 * with a message naming the field when an id is missing or the view has the wrong type. unbind
 * reverses the work: it nulls the activity's view fields and detaches the click listeners using
 * references kept here. Binding must happen after the content view exists, since lookups search
 * the decor view.
 */
package com.book.hydrogenEnergy.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.ExpandTextView;
import com.book.hydrogenEnergy.view.supervideoview.SuperVideoView2;

public class TrainDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private TrainDetailsActivity target;

  /**
   * The clickable views are held separately because unbind nulls the activity's fields before it
   * detaches their listeners.
   */
  private View ivBackView;

  private View ivRightView;

  private View ivRight2View;

  private View ivCommentView;

  private View tvCommentMoreView;

  private View tvGoView;

  /**
   * Searches the activity's whole window, so the layout must already be set as content view.
   */
  public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainDetailsActivity_ViewBinding(final TrainDetailsActivity target, View source) {
    this.target = target;

    // ll_root is required even though it has no click handler. The activity uses it as the anchor
    // for its popups.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has finished, so
    // a double tap cannot open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick, which dispatches on the view id.
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "field 'iv_right_2' and method 'onClick'");
    target.iv_right_2 = Utils.castView(view, R.id.iv_right_2, "field 'iv_right_2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings have no listener, so their views are not remembered for unbind.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_play_num = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", ExpandTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.lv_catalogue = Utils.findRequiredViewAsType(source, R.id.lv_catalogue, "field 'lv_catalogue'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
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
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tv_comment_more' and method 'onClick'");
    target.tv_comment_more = Utils.castView(view, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    tvCommentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video view is bound last but is cleared like the rest in unbind.
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", SuperVideoView2.class);
  }

  @Override
  public void unbind() {
    TrainDetailsActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that belong to the old layout.
    target.ll_root = null;
    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_right = null;
    target.iv_right_2 = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_play_num = null;
    target.tv_info = null;
    target.tv_num = null;
    target.lv_catalogue = null;
    target.tv_tip = null;
    target.iv_comment = null;
    target.lv_comment = null;
    target.view_empty = null;
    target.tv_comment_more = null;
    target.tv_go = null;
    target.ll_video = null;

    // Each stored view has its listener removed, so no listener keeps a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvCommentMoreView.setOnClickListener(null);
    tvCommentMoreView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
