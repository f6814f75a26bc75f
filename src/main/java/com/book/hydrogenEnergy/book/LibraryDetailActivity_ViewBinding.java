/*
 * Connects a LibraryDetailActivity to its layout. The constructor finds eighteen views by id and
 * assigns them to the activity's fields. It gives the seven views named in the activity's @OnClick
 * list a listener that forwards to onClick, which switches on the view id. unbind clears the
 * fields and listeners and throws if called a second time.
 */
package com.book.hydrogenEnergy.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.NoScrollListView;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;

public class LibraryDetailActivity_ViewBinding implements Unbinder {
  private LibraryDetailActivity target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener after the activity's
   * own fields are set to null. The same applies to the six fields that follow.
   */
  private View ivBackView;

  private View rlReadView;

  private View btnSaveView;

  private View tvAuthorInfoView;

  private View tvTxtInfoView;

  private View tvVideoInfoView;

  private View tvAudioInfoView;

  public LibraryDetailActivity_ViewBinding(LibraryDetailActivity target) {
    // Searches from the window's decor view, so the ids are resolved across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryDetailActivity_ViewBinding(final LibraryDetailActivity target, View source) {
    this.target = target;

    View view;
    // ll_root is required because the activity anchors its permission snackbar on it.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // findRequiredView fails with this description when the id is missing from the layout, so a
    // mismatch shows up when the activity binds, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Every listener in this constructor passes the tapped view unchanged. The activity's onClick
    // tells the seven targets apart only by getId, so a new clickable view must also be handled in
    // that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", SelectableRoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    // rl_read is the single entry point for both downloading and reading the file.
    view = Utils.findRequiredView(source, R.id.rl_read, "field 'rl_read' and method 'onClick'");
    target.rl_read = Utils.castView(view, R.id.rl_read, "field 'rl_read'", RelativeLayout.class);
    rlReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bar_down and tv_read get no listeners; the activity changes them from its progress, success
    // and error callbacks.
    target.bar_down = Utils.findRequiredViewAsType(source, R.id.bar_down, "field 'bar_down'", ProgressBar.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The catalogue list is bound here but receives its adapter only later, in initMenue.
    target.lv_catalogue = Utils.findRequiredViewAsType(source, R.id.lv_catalogue, "field 'lv_catalogue'", NoScrollListView.class);
    target.ll_relevant = Utils.findRequiredViewAsType(source, R.id.ll_relevant, "field 'll_relevant'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_author_info, "field 'tv_author_info' and method 'onClick'");
    target.tv_author_info = Utils.castView(view, R.id.tv_author_info, "field 'tv_author_info'", TextView.class);
    tvAuthorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_info, "field 'tv_txt_info' and method 'onClick'");
    target.tv_txt_info = Utils.castView(view, R.id.tv_txt_info, "field 'tv_txt_info'", TextView.class);
    tvTxtInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_info, "field 'tv_video_info' and method 'onClick'");
    target.tv_video_info = Utils.castView(view, R.id.tv_video_info, "field 'tv_video_info'", TextView.class);
    tvVideoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_info, "field 'tv_audio_info' and method 'onClick'");
    target.tv_audio_info = Utils.castView(view, R.id.tv_audio_info, "field 'tv_audio_info'", TextView.class);
    tvAudioInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryDetailActivity target = this.target;
    // Clearing target first turns a repeated unbind into an immediate error instead of a second
    // round of nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so its callbacks that touch views,
    // such as onProgress, must not run after unbind.
    target.ll_root = null;
    target.iv_back = null;
    target.tv_top_title = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_author = null;
    target.tv_look_num = null;
    target.rl_read = null;
    target.bar_down = null;
    target.tv_read = null;
    target.btn_save = null;
    target.tv_desc = null;
    target.lv_catalogue = null;
    target.ll_relevant = null;
    target.tv_author_info = null;
    target.tv_txt_info = null;
    target.tv_video_info = null;
    target.tv_audio_info = null;

    // Listeners are removed through the saved views because the activity fields no longer point at
    // them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlReadView.setOnClickListener(null);
    rlReadView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvAuthorInfoView.setOnClickListener(null);
    tvAuthorInfoView = null;
    tvTxtInfoView.setOnClickListener(null);
    tvTxtInfoView = null;
    tvVideoInfoView.setOnClickListener(null);
    tvVideoInfoView = null;
    tvAudioInfoView.setOnClickListener(null);
    tvAudioInfoView = null;
  }
}
