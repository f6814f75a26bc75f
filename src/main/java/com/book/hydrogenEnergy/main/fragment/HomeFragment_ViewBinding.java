/*
 * Binds a HomeFragment to the views of its inflated layout. The constructor looks up each view by
 * resource id under the given root, casts it to the type of the matching fragment field and
 * assigns it directly. For clickable views it also installs a debouncing listener that passes the
 * clicked view to the fragment's single onClick method. Each clickable view is also kept in a
 * private field here, so that unbind can clear every fragment field and detach every listener.
 * unbind works once per instance and throws if called again.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.book.hydrogenEnergy.view.UpRollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind when its
 * view is torn down; the constructor and unbind are the only entry points.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set in the constructor and set back to null by
   * unbind, and that null is how unbind detects that it was already called.
   */
  private HomeFragment target;

  /**
   * This and the 24 fields after it hold the uncast clickable views only so unbind can call
   * setOnClickListener(null) on them; they mirror, one to one, the views that receive a listener
   * in the constructor.
   */
  private View llSearchView;

  private View ivMessageView;

  private View llNoticeView;

  private View tvBookNameView;

  private View tvClassroomNameView;

  private View tvLiveNameView;

  private View tvExpertNameView;

  private View tvSpecialNameView;

  private View llInfoMoreView;

  private View llBookMoreView;

  private View llBookView;

  private View rlQikanView;

  private View llVideoMoreView;

  private View llLiveMoreView;

  private View llExpertMoreView;

  private View rlLibraryView;

  private View rlClassroomView;

  private View rlSpecialView;

  private View rlExpertView;

  private View rlInfoView;

  private View llOrganMoreView;

  private View rlNoticeView;

  private View rlExhibitionView;

  private View rlTrainView;

  private View rlDataView;

  /**
   * source is the root whose subtree is searched, normally the fragment's inflated layout. Because
   * the fields are assigned from this class, HomeFragment must declare them non-private. Lookups
   * run in order, so if a later id is missing, the exception is thrown after the earlier fields
   * and listeners have already been set.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call; it is used for views that need no
    // click listener, such as the refresh layout, lists and plain labels.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", SmartRefreshLayout.class);
    // A single local is reused for every clickable view, carrying it from lookup through cast and
    // storage to listener setup before the next lookup overwrites it.
    View view;
    // The description string names both the field and onClick; it only appears in the exception
    // message when no view with this id exists in the layout.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    // castView checks the found view against LinearLayout and fails with the field name if the
    // layout uses an incompatible class, so the declared field type and the XML element must
    // agree.
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // The uncast reference is kept separately so unbind can still reach the view after it has
    // cleared target.ll_search.
    llSearchView = view;
    // ButterKnife's DebouncingOnClickListener suppresses further clicks until the re-enable step
    // it posts to the main thread has run, so a quick double tap reaches doClick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onClick with the tapped view. For
        // example, tapping the book name label passes the TextView whose getId() equals
        // R.id.tv_book_name, so onClick must branch on the id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner is bound without a listener; any click handling for its pages has to be set up by
    // the fragment itself.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lv_info_classify = Utils.findRequiredViewAsType(source, R.id.lv_info_classify, "field 'lv_info_classify'", RecyclerView.class);
    // tv_notice must be an UpRollView in the layout; a plain TextView under that id would fail the
    // cast here.
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", UpRollView.class);
    // The notice row container is clickable while the UpRollView inside it, bound just above, gets
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onClick'");
    target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This label and the four after it are TextViews that also act as click targets, each routed
    // to onClick like the layout containers.
    view = Utils.findRequiredView(source, R.id.tv_book_name, "field 'tv_book_name' and method 'onClick'");
    target.tv_book_name = Utils.castView(view, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    tvBookNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classroom_name, "field 'tv_classroom_name' and method 'onClick'");
    target.tv_classroom_name = Utils.castView(view, R.id.tv_classroom_name, "field 'tv_classroom_name'", TextView.class);
    tvClassroomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_name, "field 'tv_live_name' and method 'onClick'");
    target.tv_live_name = Utils.castView(view, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    tvLiveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert_name, "field 'tv_expert_name' and method 'onClick'");
    target.tv_expert_name = Utils.castView(view, R.id.tv_expert_name, "field 'tv_expert_name'", TextView.class);
    tvExpertNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_name, "field 'tv_special_name' and method 'onClick'");
    target.tv_special_name = Utils.castView(view, R.id.tv_special_name, "field 'tv_special_name'", TextView.class);
    tvSpecialNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_more, "field 'll_info_more' and method 'onClick'");
    target.ll_info_more = Utils.castView(view, R.id.ll_info_more, "field 'll_info_more'", LinearLayout.class);
    llInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list views are only bound here; adapters and layout managers must be attached by the
    // fragment after binding.
    target.lv_info = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lv_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_book_more, "field 'll_book_more' and method 'onClick'");
    target.ll_book_more = Utils.castView(view, R.id.ll_book_more, "field 'll_book_more'", LinearLayout.class);
    llBookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_book is cast to RelativeLayout, not LinearLayout, so changing its XML element to a
    // LinearLayout would make this cast throw.
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'll_book' and method 'onClick'");
    target.ll_book = Utils.castView(view, R.id.ll_book, "field 'll_book'", RelativeLayout.class);
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_book = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lv_book'", RecyclerView.class);
    // This run of fields, from the rounded image through btn_read, gets no listener; btn_read in
    // particular has no click routing from this binder.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", SelectableRoundedImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", Button.class);
    // rl_qikan is the one clickable container bound after the display fields above; it routes to
    // onClick the same way.
    view = Utils.findRequiredView(source, R.id.rl_qikan, "field 'rl_qikan' and method 'onClick'");
    target.rl_qikan = Utils.castView(view, R.id.rl_qikan, "field 'rl_qikan'", RelativeLayout.class);
    rlQikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_more, "field 'll_video_more' and method 'onClick'");
    target.ll_video_more = Utils.castView(view, R.id.ll_video_more, "field 'll_video_more'", LinearLayout.class);
    llVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_video = Utils.findRequiredViewAsType(source, R.id.lv_video, "field 'lv_video'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_more, "field 'll_live_more' and method 'onClick'");
    target.ll_live_more = Utils.castView(view, R.id.ll_live_more, "field 'll_live_more'", LinearLayout.class);
    llLiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_live = Utils.findRequiredViewAsType(source, R.id.lv_live, "field 'lv_live'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_expert_more, "field 'll_expert_more' and method 'onClick'");
    target.ll_expert_more = Utils.castView(view, R.id.ll_expert_more, "field 'll_expert_more'", LinearLayout.class);
    llExpertMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_expert = Utils.findRequiredViewAsType(source, R.id.lv_expert, "field 'lv_expert'", RecyclerView.class);
    target.lv_point_post = Utils.findRequiredViewAsType(source, R.id.lv_point_post, "field 'lv_point_post'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_library, "field 'rl_library' and method 'onClick'");
    target.rl_library = Utils.castView(view, R.id.rl_library, "field 'rl_library'", RelativeLayout.class);
    rlLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Count labels such as tv_book_num sit between the clickable containers and are bound for
    // display only.
    target.tv_book_num = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tv_book_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classroom, "field 'rl_classroom' and method 'onClick'");
    // rl_classroom is cast to LinearLayout, unlike the other rl_ views, which are cast to
    // RelativeLayout, so its XML element must be a LinearLayout or a subclass.
    target.rl_classroom = Utils.castView(view, R.id.rl_classroom, "field 'rl_classroom'", LinearLayout.class);
    rlClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_video_num = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tv_video_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_special, "field 'rl_special' and method 'onClick'");
    target.rl_special = Utils.castView(view, R.id.rl_special, "field 'rl_special'", RelativeLayout.class);
    rlSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_special_num = Utils.findRequiredViewAsType(source, R.id.tv_special_num, "field 'tv_special_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_expert, "field 'rl_expert' and method 'onClick'");
    target.rl_expert = Utils.castView(view, R.id.rl_expert, "field 'rl_expert'", RelativeLayout.class);
    rlExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_expert_num = Utils.findRequiredViewAsType(source, R.id.tv_expert_num, "field 'tv_expert_num'", TextView.class);
    // tv_square_num has no clickable container bound next to it in this constructor.
    target.tv_square_num = Utils.findRequiredViewAsType(source, R.id.tv_square_num, "field 'tv_square_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onClick'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_organ_more, "field 'll_organ_more' and method 'onClick'");
    target.ll_organ_more = Utils.castView(view, R.id.ll_organ_more, "field 'll_organ_more'", LinearLayout.class);
    llOrganMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_organ = Utils.findRequiredViewAsType(source, R.id.lv_organ, "field 'lv_organ'", RecyclerView.class);
    // line1 to line5 are bound as plain View with no cast, so any view class in the layout is
    // accepted for these ids.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    // rl_notice is a second clickable notice target, separate from ll_notice; onClick sees
    // different ids for the two.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rl_notice' and method 'onClick'");
    target.rl_notice = Utils.castView(view, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exhibition, "field 'rl_exhibition' and method 'onClick'");
    target.rl_exhibition = Utils.castView(view, R.id.rl_exhibition, "field 'rl_exhibition'", RelativeLayout.class);
    rlExhibitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_train, "field 'rl_train' and method 'onClick'");
    target.rl_train = Utils.castView(view, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    rlTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable binding; after it every fragment field named in unbind is set and
    // all 25 listeners are installed.
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data' and method 'onClick'");
    target.rl_data = Utils.castView(view, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The order is: detect a repeat call, drop the reference to the fragment, null every view field
   * on it, then detach and forget the listeners.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below even though
    // this.target is nulled first.
    HomeFragment target = this.target;
    // A second call, or a call after an earlier unbind, throws here before touching any views,
    // because the private view fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work below means that a failure partway through still makes
    // any later call throw instead of repeating the work.
    this.target = null;

    // Setting each field to null lets the views be garbage-collected while the fragment object
    // itself stays alive, for example when its view is destroyed but the instance is kept.
    target.ll_refresh = null;
    target.ll_search = null;
    target.iv_message = null;
    target.banner = null;
    target.lv_info_classify = null;
    target.tv_notice = null;
    target.ll_notice = null;
    target.tv_book_name = null;
    target.tv_classroom_name = null;
    target.tv_live_name = null;
    target.tv_expert_name = null;
    target.tv_special_name = null;
    target.ll_info_more = null;
    target.lv_info = null;
    target.ll_book_more = null;
    target.ll_book = null;
    target.lv_book = null;
    target.iv_img = null;
    target.tv_type = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_info = null;
    target.tv_price = null;
    target.btn_read = null;
    target.rl_qikan = null;
    target.ll_video_more = null;
    target.lv_video = null;
    target.ll_live_more = null;
    target.lv_live = null;
    target.ll_expert_more = null;
    target.lv_expert = null;
    target.lv_point_post = null;
    target.rl_library = null;
    target.tv_book_num = null;
    target.rl_classroom = null;
    target.tv_video_num = null;
    target.rl_special = null;
    target.tv_special_num = null;
    target.rl_expert = null;
    target.tv_expert_num = null;
    target.tv_square_num = null;
    target.rl_info = null;
    target.ll_organ_more = null;
    target.lv_organ = null;
    // The five line views have no listener, so they need only their field cleared.
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.rl_notice = null;
    target.rl_exhibition = null;
    target.rl_train = null;
    target.rl_data = null;

    // Each listener is an anonymous class that captured target, so removing it from the view
    // breaks the path from the view back to the fragment; each view field is then nulled so this
    // binder no longer holds the view either.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    tvBookNameView.setOnClickListener(null);
    tvBookNameView = null;
    tvClassroomNameView.setOnClickListener(null);
    tvClassroomNameView = null;
    tvLiveNameView.setOnClickListener(null);
    tvLiveNameView = null;
    tvExpertNameView.setOnClickListener(null);
    tvExpertNameView = null;
    tvSpecialNameView.setOnClickListener(null);
    tvSpecialNameView = null;
    llInfoMoreView.setOnClickListener(null);
    llInfoMoreView = null;
    llBookMoreView.setOnClickListener(null);
    llBookMoreView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
    rlQikanView.setOnClickListener(null);
    rlQikanView = null;
    llVideoMoreView.setOnClickListener(null);
    llVideoMoreView = null;
    llLiveMoreView.setOnClickListener(null);
    llLiveMoreView = null;
    llExpertMoreView.setOnClickListener(null);
    llExpertMoreView = null;
    rlLibraryView.setOnClickListener(null);
    rlLibraryView = null;
    rlClassroomView.setOnClickListener(null);
    rlClassroomView = null;
    rlSpecialView.setOnClickListener(null);
    rlSpecialView = null;
    rlExpertView.setOnClickListener(null);
    rlExpertView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    llOrganMoreView.setOnClickListener(null);
    llOrganMoreView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    rlExhibitionView.setOnClickListener(null);
    rlExhibitionView = null;
    rlTrainView.setOnClickListener(null);
    rlTrainView = null;
    // This is the last of the 25 listener removals; after it the binder holds no views and no
    // fragment.
    rlDataView.setOnClickListener(null);
    rlDataView = null;
  }
}
