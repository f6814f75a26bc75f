/*
 * Builds the home screen as one scrolling page of sections: a banner, a notice view, a featured
 * book, news, topics, experts, organisations, live sessions and short videos. initData creates
 * every list adapter, attaches the listeners and then calls getData, which sends all the section
 * requests through HomePresenter; pull-to-refresh calls getData again. Each success callback
 * stores its list in a field, gives it to the adapter and shows or hides the section, and the
 * click handlers index those same fields by adapter position. Follow buttons store the tapped
 * position in pos, expertPos or organPos until a success callback updates that row. A sticky
 * EventBus string sets isShowPri, which turns every shortcut click into a Contents.ISSHOWPRI post.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.BookHAdapter;
import com.book.hydrogenEnergy.adapter.TopicSeriesAdapter;
import com.book.hydrogenEnergy.adapter.ExpertHAdapter;
import com.book.hydrogenEnergy.adapter.InfoAdapter;
import com.book.hydrogenEnergy.adapter.LiveAdapter;
import com.book.hydrogenEnergy.adapter.OrganHAdapter;
import com.book.hydrogenEnergy.adapter.ShortVideoHomeAdapter;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.BaseFragment;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.bean.LiveBean;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.bean.SourceCountData;
import com.book.hydrogenEnergy.bean.StatisticsReadData;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.book.BookUrlActivity;
import com.book.hydrogenEnergy.book.LibraryHomeActivity;
import com.book.hydrogenEnergy.book.LibraryBookActivity;
import com.book.hydrogenEnergy.book.LibraryListActivity;
import com.book.hydrogenEnergy.book.topic.TopicList2Activity;
import com.book.hydrogenEnergy.community.ArticleListActivity;
import com.book.hydrogenEnergy.community.exposition.ExpositionListActivity;
import com.book.hydrogenEnergy.community.exposition.LineExpositionListActivity;
import com.book.hydrogenEnergy.live.HotLiveActivity;
import com.book.hydrogenEnergy.main.version2.LectureRoomActivity;
import com.book.hydrogenEnergy.main.MessageActivity;
import com.book.hydrogenEnergy.main.version2.SearchAllActivity2;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.organ.ExpertListActivity;
import com.book.hydrogenEnergy.organ.OrganListActivity;
import com.book.hydrogenEnergy.presenter.HomePresenter;
import com.book.hydrogenEnergy.presenter.view.HomeFView;
import com.book.hydrogenEnergy.train.TrainListActivity;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.StaticUtil;
import com.book.hydrogenEnergy.video.WorldActivity;
import com.book.hydrogenEnergy.view.BannerImageAdapter2;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.book.hydrogenEnergy.view.UpRollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeFView {
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_library)
    RelativeLayout rl_library;
    @BindView(R.id.rl_exhibition)
    RelativeLayout rl_exhibition;
    @BindView(R.id.rl_expert)
    RelativeLayout rl_expert;
    @BindView(R.id.rl_classroom)
    LinearLayout rl_classroom;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;
    @BindView(R.id.rl_special)
    RelativeLayout rl_special;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.tv_special_name)
    TextView tv_special_name;
    @BindView(R.id.tv_expert_name)
    TextView tv_expert_name;
    @BindView(R.id.tv_classroom_name)
    TextView tv_classroom_name;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    /**
     * Shows the notices from onGetNoticeSuccess; its displayed child index is used as an index
     * into articleList.
     */
    @BindView(R.id.tv_notice)
    UpRollView tv_notice;
    @BindView(R.id.btn_read)
    Button btn_read;
    @BindView(R.id.lv_book)
    RecyclerView lv_book;
    @BindView(R.id.lv_info)
    RecyclerView lv_info;
    @BindView(R.id.lv_info_classify)
    RecyclerView lv_info_classify;
    @BindView(R.id.lv_expert)
    RecyclerView lv_expert;
    @BindView(R.id.lv_organ)
    RecyclerView lv_organ;
    @BindView(R.id.lv_live)
    RecyclerView lv_live;
    @BindView(R.id.lv_point_post)
    RecyclerView lv_point_post;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_img)
    SelectableRoundedImageView iv_img;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private BookHAdapter bookHAdapter;
    /**
     * Every book after the first one in the latest book response; the first book is kept
     * separately in bookBean.
     */
    private List<EbookBean> bookList;
    private List<EbookBean> listenList;
    private List<VideoBean> videoList;
    @BindView(R.id.lv_video)
    RecyclerView lv_video;
    @BindView(R.id.tv_live_name)
    TextView tv_live_name;
    @BindView(R.id.ll_book)
    RelativeLayout ll_book;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.ll_book_more)
    LinearLayout ll_book_more;
    @BindView(R.id.ll_info_more)
    LinearLayout ll_info_more;
    @BindView(R.id.ll_live_more)
    LinearLayout ll_live_more;
    private InfoAdapter infoAdapter;
    /**
     * The same list that is passed to infoAdapter, so a row position indexes it directly.
     */
    private List<ArticleBean> infoList;
    /**
     * Feeds the horizontal topic strip; clicks on the strip read categoryDataList.
     */
    private TopicSeriesAdapter classifyAdapter;
    private ExpertHAdapter expertHAdapter;
    private List<CompanyBean> expertList;
    private OrganHAdapter organHAdapter;
    private List<CompanyBean> organList;
    private LiveAdapter liveAdapter;
    private List<LiveBean> liveList;
    @BindView(R.id.ll_expert_more)
    LinearLayout ll_expert_more;
    @BindView(R.id.ll_organ_more)
    LinearLayout ll_organ_more;
    @BindView(R.id.ll_video_more)
    LinearLayout ll_video_more;
    @BindView(R.id.rl_qikan)
    RelativeLayout rl_qikan;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_train)
    RelativeLayout rl_train;

    @BindView(R.id.tv_special_num)
    TextView tv_special_num;
    @BindView(R.id.tv_book_num)
    TextView tv_book_num;
    @BindView(R.id.tv_expert_num)
    TextView tv_expert_num;
    @BindView(R.id.tv_square_num)
    TextView tv_square_num;
    @BindView(R.id.tv_video_num)
    TextView tv_video_num;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Position of the live row whose follow request is pending, or -1 when none is pending; set by
     * the tv_order button and reset by onSaveAppSuccess or onActFollowSuccess.
     */
    private int pos = -1;
    /**
     * Pending expert follow position, or -1; reset to -1 by onActFollowSuccess.
     */
    private int expertPos = -1;
    /**
     * Pending organisation follow position, or -1; reset to -1 by onActFollowSuccess.
     */
    private int organPos = -1;
    private int activityPos = 3;
    /**
     * A second InfoAdapter, used for lv_point_post; its row clicks read expertPostList.
     */
    private InfoAdapter expertPostAdapter;
    private List<ArticleBean> expertPostList;
    /**
     * Fills the two-column video grid; clicks are checked against shortVideoList.
     */
    private ShortVideoHomeAdapter shortVideoHomeAdapter;
    private List<ExpertListBean> shortVideoList;
    private List<TopicBean> categoryDataList;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }


    @Override
    protected HomePresenter createPresenter() {
        // The presenter receives this fragment as its HomeFView, so request results arrive at the
        // callback methods of this class.
        return new HomePresenter(this);
    }

    /**
     * True while the latest PRISHOW/PRIHIDE event was PRISHOW; while it is true, onClick posts
     * ISSHOWPRI instead of navigating. It starts false, so clicks work before any event arrives.
     */
    private boolean isShowPri = false;

    @Override
    protected void initData() {
        // Registers before the listeners are attached, so a sticky String event that was already
        // posted reaches onEvent and sets isShowPri before any tap can be handled.
        EventBus.getDefault().register(this);

        // Only pull-down refresh is used; every refresh replaces each section instead of loading
        // further pages.
        ll_refresh.setEnableLoadMore(false);

        // The topic strip scrolls horizontally, like the book, expert and organisation lists.
        lv_info_classify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter = new TopicSeriesAdapter(lv_info_classify);
        lv_info_classify.setAdapter(classifyAdapter);

        bookHAdapter = new BookHAdapter(lv_book);
        lv_book.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_book.setAdapter(bookHAdapter);

        infoAdapter = new InfoAdapter(lv_info);
        lv_info.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Adds a 1dp divider in color_EAEAEA between news rows; lv_live and lv_point_post get the
        // same divider.
        lv_info.addItemDecoration(BGADivider.newShapeDivider()
                .setColor(getResources().getColor(R.color.color_EAEAEA), true)
                .setSizeDp(1));
        lv_info.setAdapter(infoAdapter);

        expertHAdapter = new ExpertHAdapter(lv_expert);
        lv_expert.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_expert.setAdapter(expertHAdapter);

        organHAdapter = new OrganHAdapter(lv_organ);
        lv_organ.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_organ.setAdapter(organHAdapter);

        liveAdapter = new LiveAdapter(lv_live);
        lv_live.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_live.addItemDecoration(BGADivider.newShapeDivider()
                .setColor(getResources().getColor(R.color.color_EAEAEA), true)
                .setSizeDp(1));
        lv_live.setAdapter(liveAdapter);

        shortVideoHomeAdapter = new ShortVideoHomeAdapter(lv_video);
        // Two columns, so six short videos fill three rows.
        lv_video.setLayoutManager(new GridLayoutManager(mContext, 2));
        lv_video.setAdapter(shortVideoHomeAdapter);

        expertPostAdapter = new InfoAdapter(lv_point_post);
        lv_point_post.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_point_post.addItemDecoration(BGADivider.newShapeDivider()
                .setColor(getResources().getColor(R.color.color_EAEAEA), true)
                .setSizeDp(1));
        lv_point_post.setAdapter(expertPostAdapter);

        // Must run after all adapters exist, because initListener attaches listeners to each of
        // them; getData runs last, so no callback can reach an adapter that is still null.
        initListener();
        getData();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData, so EventBus stops delivering to this fragment
        // once its view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Sends every home request at once, with no ordering between them, so sections fill in
     * whatever order their callbacks run. A refresh calls this again, and every callback replaces
     * its stored list instead of appending to it.
     */
    private void getData() {
        // Asks for the banner list under the position key "top".
        mPresenter.bannerList("top");
        mPresenter.getArticlePage(1, 6,"1");//最新资讯，推荐
        mPresenter.videoGetPage(1, 8,"1");//小视频 推荐
        mPresenter.getCompanyList();//专家列表
        mPresenter.getOrganList();//机构列表
        mPresenter.getArticlePage();//获取公示/展会
        mPresenter.totalSourceCount();//获取平台统计数据
        mPresenter.bookTopicGetPage();//获取主题列表
        mPresenter.getListSmallVideo();//短视频推荐列表
    }

    private void initListener() {
        // A refresh reruns getData. The spinner stops on the first call to finishRefresh, made by
        // onBannerSuccess, onGetLivePageSuccess, onCompanyListSuccess, onOrganListSuccess,
        // onSmallVideoListSuccess or showError.
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });


        // The position comes from the notice view and indexes articleList, which is the same list
        // that was passed to tv_notice.setViews.
        tv_notice.setOnItemClickListener(new UpRollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ArticleBean view) {
                if (articleList != null && articleList.size() >= position) {
                    JumpUtils.goNoticeDetail(mContext, articleList.get(position).getId());
                }
            }
        });

        // Positions map onto bookList, which leaves out the featured first book, so position 0
        // here is the second book of the response.
        bookHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (bookList != null && bookList.size() >= position) {
                    JumpUtils.goBookDetail(mContext, bookList.get(position));
                }
            }
        });

        infoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Marks the row as read in the adapter before opening the article by its id.
                if (infoList != null && infoList.size() >= position) {
                    infoAdapter.setRead(position);
                    JumpUtils.goArticleDetail(mContext, infoList.get(position).getId());
                }
            }
        });

        expertPostAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (expertPostList != null && expertPostList.size() >= position) {
                    JumpUtils.goArticleDetail(mContext, expertPostList.get(position).getId());
                }
            }
        });

        // A row whose courseType is "course" opens the live detail by liveId and returns early;
        // any other row is sent to StaticUtil.setLiveJump together with its status, viewUrl and
        // liveId.
        liveAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (liveList != null && liveList.size() >= position) {
                    int status = liveList.get(position).getStatus();
                    if ("course".equals(liveList.get(position).getCourseType())) {
                        JumpUtils.goLiveDetail(mContext, liveList.get(position).getLiveId());
                        return;
                    }
                    StaticUtil.setLiveJump(mContext, status, liveList.get(position).getViewUrl(),liveList.get(position).getLiveId());

                }
            }
        });

        liveAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the tv_order child sends a request. The second argument to actFollow is 1
                // when the item is already followed and 0 when it is not.
                if (childView.getId() == R.id.tv_order && liveList != null && liveList.size() >= position) {
                    if (liveList.get(position).isHasFollowed()) {
                        mPresenter.actFollow(liveList.get(position).getId(), 1, ParamContent.LIVE);
                    } else {
                        mPresenter.actFollow(liveList.get(position).getId(), 0, ParamContent.LIVE);
                    }

                    // Stored after the request is sent, so that onSaveAppSuccess or
                    // onActFollowSuccess can update this row.
                    pos = position;
                }
            }
        });

        expertHAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Uses the same 1/0 mapping as the live rows, with ParamContent.EXPERTS; here
                // expertPos is stored before the request is sent.
                if (childView.getId() == R.id.btn_follow && expertList != null && expertList.size() >= position) {
                    expertPos = position;
                    if (expertList.get(position).isHasFollow()) {
                        mPresenter.actFollow(expertList.get(position).getId(), 1, ParamContent.EXPERTS);
                    } else {
                        mPresenter.actFollow(expertList.get(position).getId(), 0, ParamContent.EXPERTS);
                    }
                }
            }
        });

        expertHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (expertList != null && expertList.size() >= position) {
                    JumpUtils.goExpertDetail(mContext, expertList.get(position).getId());
                }

            }
        });

        organHAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Uses the same flow as the expert follow button, with ParamContent.ORGAN and
                // organPos.
                if (childView.getId() == R.id.btn_follow && organList != null && organList.size() >= position) {
                    organPos = position;
                    if (organList.get(position).isHasFollow()) {
                        mPresenter.actFollow(organList.get(position).getId(), 1, ParamContent.ORGAN);
                    } else {
                        mPresenter.actFollow(organList.get(position).getId(), 0, ParamContent.ORGAN);
                    }
                }
            }
        });

        organHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (organList != null && organList.size() >= position) {
                    JumpUtils.goOrganDetail(mContext, organList.get(position).getId());
                }

            }
        });

        shortVideoHomeAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (shortVideoList != null && shortVideoList.size() >= position) {
                    ExpertListBean bean = shortVideoList.get(position);
                    // Opens the player with the tapped position; the other arguments are fixed
                    // values.
                    JumpUtils.goShortVideoPlayMore(mContext, "", "", position, 1, 0);
                }
            }
        });

        classifyAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (categoryDataList != null && categoryDataList.size() >= position) {
                    // Passes both the topic id and its name to the detail screen.
                    JumpUtils.goTopicDetail(mContext, categoryDataList.get(position).getId(),categoryDataList.get(position).getTopicName());
                }

            }
        });
    }

    /**
     * A single ButterKnife handler for every shortcut and "more" link; each id listed here has a
     * matching case in the switch below.
     */
    @OnClick({R.id.iv_message,
            R.id.ll_book, R.id.ll_info_more, R.id.ll_expert_more, R.id.ll_organ_more, R.id.ll_live_more, R.id.ll_book_more,
            R.id.rl_library, R.id.rl_exhibition, R.id.rl_expert,
            R.id.rl_classroom, R.id.rl_notice, R.id.rl_special, R.id.ll_video_more, R.id.ll_search, R.id.rl_info,
            R.id.tv_special_name, R.id.tv_expert_name, R.id.tv_live_name, R.id.ll_notice, R.id.tv_book_name, R.id.tv_classroom_name, R.id.rl_qikan, R.id.rl_data, R.id.rl_train})
    void onClick(View view) {
        // While isShowPri is true, every listed click is consumed here and ISSHOWPRI is posted,
        // before any login check runs.
        if (isShowPri) {
            EventBus.getDefault().post(Contents.ISSHOWPRI);
            return;
        }
        switch (view.getId()) {
            case R.id.rl_library://阅览室
                startActivity(LibraryHomeActivity.class);
                break;
            case R.id.rl_exhibition://展会
                // rl_exhibition and rl_notice both send an empty appointFlag, but they open
                // different list screens.
                Bundle bundle3 = new Bundle();
                bundle3.putString("appointFlag", "");
                startActivity(LineExpositionListActivity.class, bundle3);
                break;
            // "showIndex" is 1 from here and 0 from the classroom entries; LectureRoomActivity
            // reads no extras and opens on its first tab.
            case R.id.rl_expert://专家
                Bundle bundle2 = new Bundle();
                bundle2.putInt("showIndex", 1);
                startActivity(LectureRoomActivity.class, bundle2);
                break;
            case R.id.rl_classroom://视频课堂
            case R.id.tv_classroom_name:
                Bundle bundle = new Bundle();
                bundle.putInt("showIndex", 0);
                startActivity(LectureRoomActivity.class, bundle);
                break;
            case R.id.tv_special_name:
                startActivity(TopicList2Activity.class);
                break;
            case R.id.rl_notice://公示
                Bundle bundle1 = new Bundle();
                bundle1.putString("appointFlag", "");
                startActivity(ExpositionListActivity.class, bundle1);
                break;
            case R.id.rl_info:
            case R.id.ll_info_more:
                Bundle bundle4 = new Bundle();
                // Sends recommendFlag "0", whereas the home news section was requested with "1".
                bundle4.putString("recommendFlag", "0");
                startActivity(ArticleListActivity.class, bundle4);
                break;
            case R.id.ll_live_more:
            case R.id.tv_live_name:
                startActivity(HotLiveActivity.class);
                break;
            case R.id.ll_book_more:
                startActivity(LibraryListActivity.class);
                break;
            case R.id.ll_book:
                // bookBean is the first book of the latest onGetEbookPageSuccess response, the one
                // shown in the ll_book card.
                JumpUtils.goBookDetail(mContext, bookBean);
                break;
            case R.id.ll_notice:
                // Uses the notice that is currently displayed. The strict > check keeps the index
                // inside articleList; for example, three notices allow children 0 to 2.
                LogUtils.e(tv_notice.getDisplayedChild());
                if (articleList != null && articleList.size() > tv_notice.getDisplayedChild()) {
                    JumpUtils.goNoticeDetail(mContext, articleList.get(tv_notice.getDisplayedChild()).getId());
                }
                break;
            case R.id.tv_book_name:
                startActivity(LibraryBookActivity.class);
                break;
            case R.id.ll_expert_more:
            case R.id.tv_expert_name:
                Bundle bundle5 = new Bundle();
                // The expert and organisation lists share the companyType key and differ only in
                // the ParamContent value and the target screen.
                bundle5.putString("companyType", ParamContent.EXPERTS);
                startActivity(ExpertListActivity.class, bundle5);
                break;
            case R.id.ll_organ_more:
                Bundle bundle6 = new Bundle();
                bundle6.putString("companyType", ParamContent.ORGAN);
                startActivity(OrganListActivity.class, bundle6);
                break;
            case R.id.ll_video_more://视频剧场
            case R.id.rl_special:
                startActivity(WorldActivity.class);
                break;
            case R.id.ll_search:
                startActivity(SearchAllActivity2.class);
                break;
            case R.id.iv_message:
                // Messages require a login; without one, the login screen opens instead.
                if (MainApplication.isLogin()) {
                    startActivity(MessageActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.rl_qikan:
                // rl_qikan requires a login and returns early; rl_data opens the same
                // BookUrlActivity with type 4 and no login check.
                if (!MainApplication.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                Bundle bundle12 = new Bundle();
                bundle12.putInt("type", 2);
                startActivity(BookUrlActivity.class, bundle12);
                break;
            case R.id.rl_data:
                Bundle bundle13 = new Bundle();
                bundle13.putInt("type", 4);
                startActivity(BookUrlActivity.class, bundle13);
                break;
            case R.id.rl_train:
                startActivity(TrainListActivity.class);
                break;
        }
    }


    private EbookBean bookBean;

    @Override
    public void onGetEbookPageSuccess(EBookData o) {
        // Splits the response: the first book fills the featured ll_book card and the rest go to
        // the horizontal lv_book list. With 5 books, bookBean is index 0 and bookList holds
        // indexes 1 to 4; with 1 book, bookList is an empty subList and lv_book is hidden.
        if (o.getList() != null && o.getList().size() > 0) {
            int size = o.getList().size();
            // subList returns a view backed by the response list, not a copy of it.
            bookList = o.getList().subList(1, size);
            bookBean = o.getList().get(0);
            // In this single-book branch lv_book is hidden, and bookHAdapter keeps its earlier
            // data because setData is not called.
            if (size == 1) {
                ll_book.setVisibility(View.VISIBLE);
                lv_book.setVisibility(View.GONE);
                ImageUtil.loadImage(bookBean.getEbookImg(), iv_img);
                tv_title.setText(bookBean.getEbookName());
                tv_desc.setText(bookBean.getAuthor());
                tv_info.setText(bookBean.getEbookDesc());
                // The price text is written but stays hidden in both branches.
                tv_price.setVisibility(View.GONE);
                tv_price.setText(String.valueOf(bookBean.getPrice()));
            } else {
                ll_book.setVisibility(View.VISIBLE);
                lv_book.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(bookBean.getEbookImg(), iv_img);
                tv_title.setText(bookBean.getEbookName());
                tv_desc.setText(bookBean.getAuthor());
                tv_info.setText(bookBean.getEbookDesc());
                tv_price.setVisibility(View.GONE);
                tv_price.setText(String.valueOf(bookBean.getPrice()));

                bookHAdapter.setData(bookList);
            }
            ll_book_more.setVisibility(View.VISIBLE);
        } else {
            // A null or empty list hides the card, the horizontal list and the "more" link
            // together.
            ll_book_more.setVisibility(View.GONE);
            lv_book.setVisibility(View.GONE);
            ll_book.setVisibility(View.GONE);
        }
    }

    /**
     * These view callbacks have empty bodies, so results delivered through them change nothing on
     * this screen.
     */
    @Override
    public void onGetEbookPageSuccess2(EBookData o) {

    }

    @Override
    public void onGetAudioPageSuccess(EBookData o) {
    }

    @Override
    public void onGetVideoPageSuccess(VideoData o) {
    }

    @Override
    public void onGetVideoPageSuccess2(VideoData o) {

    }

    @Override
    public void onGetArticleError(String msg) {

    }

    @Override
    public void onGetArticlePageSuccess(ArticleData o) {
        // A null or empty page hides the news list, its "more" link and line1; otherwise the
        // adapter gets the same list that is stored in infoList.
        if (o.getList() != null && o.getList().size() > 0) {
            infoList = o.getList();
            ll_info_more.setVisibility(View.VISIBLE);
            lv_info.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            infoAdapter.setData(infoList);
        } else {
            ll_info_more.setVisibility(View.GONE);
            lv_info.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerSuccess(List<BannerData> o) {
        if (o != null && o.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            // A new adapter is built on every success, so a refresh replaces the banner content;
            // each slide loads getBannerImg into the holder's image view.
            BannerImageAdapter2 bannerImageAdapter2 = new BannerImageAdapter2<BannerData>(o) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                    ImageUtil.loadImage(data.getBannerImg(), holder.imageView);
                }
            };
            bannerImageAdapter2.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The banner returns the slide's data object, which is cast back to BannerData
                    // for JumpUtils.jumpBanner.
                    JumpUtils.jumpBanner(mContext, (BannerData) data);
                }
            });
            banner
                    .setAdapter(bannerImageAdapter2)
                    .addBannerLifecycleObserver(this);
        } else {
            banner.setVisibility(View.GONE);
        }
        // Ends the pull-to-refresh spinner. Load-more was disabled in initData, so finishLoadMore
        // only mirrors that call.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onGetLivePageSuccess(LiveData o) {
        // Works like the news section, but toggles line2 together with the live list and its
        // "more" link.
        if (o.getList() != null && o.getList().size() > 0) {
            liveList = o.getList();
            ll_live_more.setVisibility(View.VISIBLE);
            lv_live.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            liveAdapter.setData(liveList);
        } else {
            ll_live_more.setVisibility(View.GONE);
            lv_live.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSaveAppSuccess(Object o) {
        // Consumes the pending live position from the order button. Because pos is reset to -1
        // after changeStatus, a later onActFollowSuccess skips the live list.
        if (-1 != pos) {
            liveAdapter.changeStatus(pos);
            pos = -1;
        }
    }

    @Override
    public void onCompanyListSuccess(List<CompanyBean> o) {
        // An empty or null expert list hides the list, its "more" link and line4.
        if (o != null && o.size() > 0) {
            expertList = o;
            ll_expert_more.setVisibility(View.VISIBLE);
            lv_expert.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            expertHAdapter.setData(expertList);
        } else {
            ll_expert_more.setVisibility(View.GONE);
            lv_expert.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onOrganListSuccess(List<CompanyBean> o) {
        // Works like the expert section, but there is no divider line to toggle.
        if (o != null && o.size() > 0) {
            organList = o;
            ll_organ_more.setVisibility(View.VISIBLE);
            lv_organ.setVisibility(View.VISIBLE);
            organHAdapter.setData(organList);
        } else {
            ll_organ_more.setVisibility(View.GONE);
            lv_organ.setVisibility(View.GONE);
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }


    @Override
    public void onActFollowSuccess(Object o) {
        // Every pending position that is not -1 has its follow flag flipped locally, its row
        // redrawn, and is then reset. For example, tapping follow on expert 2 sets expertPos to 2,
        // and this callback toggles expertList.get(2) and notifies row 2. If several positions are
        // pending, all of them flip on this single success.
        if (-1 != pos) {
            liveList.get(pos).setHasFollowed(!liveList.get(pos).isHasFollowed());
            liveAdapter.notifyItemChanged(pos);
            pos = -1;
        }
        if (-1 != expertPos) {
            expertList.get(expertPos).setHasFollow(!expertList.get(expertPos).isHasFollow());
            expertHAdapter.notifyItemChanged(expertPos);
            expertPos = -1;
        }
        if (-1 != organPos) {
            organList.get(organPos).setHasFollow(!organList.get(organPos).isHasFollow());
            organHAdapter.notifyItemChanged(organPos);
            organPos = -1;
        }
    }

    @Override
    public void onFollowSuccess(FollowData o) {

    }

    @Override
    public void onFollowError(String msg) {

    }

    @Override
    public void onGetFeaturedBooksSuccess(List<CategoryData> o) {
        if (o != null) {
            int s = o.size();
        }
    }

    @Override
    public void onStatisticsReadSuccess(StatisticsReadData o) {

    }

    @Override
    public void onStatisticsReadBookSuccess(StatisticsReadData o) {
        if (o.getList() != null) {
            int s = o.getList().size();
        }
    }

    @Override
    public void onSuccess(TopicData o) {
        // categoryDataList backs the topic strip clicks; an empty result hides the strip but
        // leaves the previous list in the field.
        if (o.getList() != null && o.getList().size() > 0) {
            lv_info_classify.setVisibility(View.VISIBLE);
            categoryDataList = o.getList();
            classifyAdapter.setData(categoryDataList);
        } else {
            lv_info_classify.setVisibility(View.GONE);
        }

    }

    private List<ArticleBean> articleList;

    @Override
    public void onGetNoticeSuccess(ArticleData o) {
        // Only null is checked, so an empty notice list still shows ll_notice. articleList and
        // tv_notice receive the same list, so displayed child indexes line up with it.
        if (o != null && o.getList() != null) {
            ll_notice.setVisibility(View.VISIBLE);
            articleList = o.getList();
            tv_notice.setViews(o.getList());
        } else {
            ll_notice.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSourceCountSuccess(SourceCountData o) {
        // The book label is fixed text. Each of the other three labels joins a count with a
        // suffix; for example, o.getVideo() returning 12 gives 12 followed by the course suffix.
        tv_book_num.setText("海量电子书");
        tv_special_num.setText(o.getVideo() + "个课程");
        tv_expert_num.setText(o.getCompany() + "个视频");
        tv_square_num.setText(o.getOrgan() + "个视频");
    }

    @Override
    public void onSmallVideoListSuccess(List<ExpertListBean> o) {
        if (o != null && o.size() > 0) {
            shortVideoList = o;
            shortVideoHomeAdapter.setData(o);
            ll_video_more.setVisibility(View.VISIBLE);
            lv_video.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        } else {
            ll_video_more.setVisibility(View.GONE);
            lv_video.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }

        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }


    @Override
    public void showError(String msg) {
        // The base error handling runs first; the null check lets this run even when ll_refresh is
        // not bound.
        super.showError(msg);
        if (ll_refresh != null) {
            ll_refresh.finishRefresh();
            ll_refresh.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_home;
    }


    /**
     * Because delivery is sticky, the most recent sticky String event reaches this fragment as
     * soon as it registers. Delivery is on the main thread, so isShowPri is only changed there.
     * Strings other than PRISHOW and PRIHIDE leave the flag unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals(Contents.PRISHOW)) {
            isShowPri = true;
        } else if (Contents.PRIHIDE.equals(event)) {
            isShowPri = false;
        }
    }
}
