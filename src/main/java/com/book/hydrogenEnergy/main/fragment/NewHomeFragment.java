/*
 * Drives a home screen made of a banner, a notice ticker, horizontal rows of experts and
 * organisations, and a three-tab article feed with pull-to-refresh, all filled by HomePresenter
 * through the HomeFView callbacks. initData wires the adapters and listeners, then setCurrData
 * selects a tab and setData sends the section requests. Each result callback fills its own section
 * and ends the refresh animation. The fields page and currTab are shared between the request side
 * and the callbacks, so a feed callback decides between replacing and appending by checking page.
 * Sticky EventBus events switch the feed tab according to login state and toggle isShowPri, which
 * turns every click into a single broadcast.
 */
package com.book.hydrogenEnergy.main.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ExpertHAdapter;
import com.book.hydrogenEnergy.adapter.FollowInfoAdapter;
import com.book.hydrogenEnergy.adapter.InfoAdapter;
import com.book.hydrogenEnergy.adapter.OrganHAdapter;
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
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.FollowBean;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.bean.SourceCountData;
import com.book.hydrogenEnergy.bean.StatisticsReadData;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.book.BookUrlActivity;
import com.book.hydrogenEnergy.book.topic.TopicList2Activity;
import com.book.hydrogenEnergy.community.ArticleListActivity;
import com.book.hydrogenEnergy.hire.HireListActivity;
import com.book.hydrogenEnergy.main.version2.SearchAllActivity2;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.mine.SubArticleActivity;
import com.book.hydrogenEnergy.organ.ExpertListActivity;
import com.book.hydrogenEnergy.organ.OrganListActivity;
import com.book.hydrogenEnergy.organ.PointActivity;
import com.book.hydrogenEnergy.organ.ShowroomMainActivity;
import com.book.hydrogenEnergy.presenter.HomePresenter;
import com.book.hydrogenEnergy.presenter.view.HomeFView;
import com.book.hydrogenEnergy.talent.ExploreListActivity;
import com.book.hydrogenEnergy.toolkit.ToolkitListActivity;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.video.WorldActivity;
import com.book.hydrogenEnergy.view.BannerImageAdapter2;
import com.book.hydrogenEnergy.view.UpRollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the BaseFragment hooks: getLayoutId supplies fra_new_home, and createPresenter hands this
 * view to HomePresenter so its results come back through the HomeFView overrides below.
 */
public class NewHomeFragment extends BaseFragment<HomePresenter> implements HomeFView {

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.lv_expert)
    RecyclerView lv_expert;
    @BindView(R.id.lv_organ)
    RecyclerView lv_organ;
    @BindView(R.id.lv_sub)
    RecyclerView lv_sub;

    @BindView(R.id.ll_expert_more)
    LinearLayout ll_expert_more;
    @BindView(R.id.ll_organ_more)
    LinearLayout ll_organ_more;

    @BindView(R.id.tv_info_more)
    TextView tv_info_more;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;


    /**
     * The feed page being requested, shared by all three tabs; setCurrData and pull-to-refresh
     * reset it to 1, load-more increments it, and the error callbacks step it back.
     */
    private int page = 1;

    private InfoAdapter articleAdapter;
    /**
     * Only the first page of articles is stored here, by onGetArticlePageSuccess; the row click
     * looks items up in this list.
     */
    private List<ArticleBean> articleList;//文章数据
    private ExpertHAdapter expertHAdapter;
    private List<CompanyBean> expertList;//专家数据
    private OrganHAdapter organHAdapter;
    private List<CompanyBean> organList;//机构数据

    /**
     * Row index of an expert whose follow request is pending, or -1 when there is none;
     * onActFollowSuccess uses it to flip that row and then clears it.
     */
    private int expertPos = -1;
    private int organPos = -1;

    /**
     * Set and cleared by the PRISHOW and PRIHIDE string events; while it is true, onClick posts
     * ISSHOWPRI instead of handling the tapped view.
     */
    private boolean isShowPri = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_new_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Registration comes first, so sticky String and CommEvent events that were already posted
        // are delivered to the onEvent methods from this point on; onDestroyView unregisters.
        EventBus.getDefault().register(this);

        // Pull-up loading starts disabled, so the load-more listener below fires only if loading
        // is enabled again.
        ll_refresh.setEnableLoadMore(false);

        // Show type "3" gets the themed header and tab backgrounds, the background image and the
        // text tip; every other type clears both backgrounds and shows the image tip instead.
        if ("3".equals(MainApplication.showType())) {
            ll_top.setBackgroundResource(R.mipmap.bg_main_top);
            ll_tab.setBackgroundResource(R.mipmap.bg_home_tab);
            iv_bg.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.GONE);
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            iv_tip.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.GONE);
            iv_bg.setVisibility(View.GONE);
            ll_top.setBackground(null);
            ll_tab.setBackground(null);
        }

        articleList = new ArrayList<>();
        // The recommend and hot tabs share this list and adapter; only the subscription tab uses
        // lv_sub.
        articleAdapter = new InfoAdapter(lv_content);
        lv_content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_content.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).
                setColorResource(R.color.color_FAFAFA, false));

        lv_content.setAdapter(articleAdapter);

        lv_sub.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_sub.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).
                setColorResource(R.color.color_FAFAFA, false));
        infoAdapter = new FollowInfoAdapter(lv_sub,2);
        lv_sub.setAdapter(infoAdapter);

        expertHAdapter = new ExpertHAdapter(lv_expert);
        lv_expert.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_expert.setAdapter(expertHAdapter);

        organHAdapter = new OrganHAdapter(lv_organ);
        lv_organ.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_organ.setAdapter(organHAdapter);

        articleAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                if (articleList != null && articleList.size() >= position) {
                    // Marks the row as read in the adapter before opening the article by its id.
                    articleAdapter.setRead(position);
                    JumpUtils.goArticleDetail(mContext, articleList.get(position).getId());
                }
            }
        });



        infoAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (list != null && list.size() >= position) {
                    // Items with status 1 show the of_the_shelf message instead of opening the
                    // detail page.
                    if(list.get(position).getStatus()!=1){
                        JumpUtils.goArticleDetail(mContext, list.get(position).getId());
                    }else {
                        ToastUtils.showShort(R.string.of_the_shelf);
                    }
                }
            }
        });

        expertHAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
                // Only taps on the follow button are handled here; the row position is remembered
                // so the success callback can update that row.
                if (view.getId() == R.id.btn_follow && expertList != null && expertList.size() >= position) {
                    expertPos = position;
                    // Sends 1 when the expert is already followed and 0 otherwise, together with
                    // the EXPERTS type.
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
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                if (expertList != null && expertList.size() >= position) {
                    JumpUtils.goExpertDetail(mContext, expertList.get(position).getId());
                }
            }
        });

        organHAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
                // Same flow as the expert row, with COMPANY as the type and organPos as the
                // pending index.
                if (view.getId() == R.id.btn_follow && organList != null && organList.size() >= position) {
                    organPos = position;
                    if (organList.get(position).isHasFollow()) {
                        mPresenter.actFollow(organList.get(position).getId(), 1, ParamContent.COMPANY);
                    } else {
                        mPresenter.actFollow(organList.get(position).getId(), 0, ParamContent.COMPANY);
                    }

                }
            }
        });

        organHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                if (organList != null && organList.size() >= position) {
                    JumpUtils.goOrganDetail(mContext, organList.get(position).getId());
                }
            }
        });

        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from the first page, and setData then reloads every
                // section, not just the feed.
                page = 1;
                setData();
            }
        });

        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before setData so the feed callback appends; the error
                // callback undoes this step if the request fails.
                page++;
                setData();
            }
        });

        boolean isLog = SPUtils.getInstance().getBoolean(MainApplication.getToken(), true);
        LogUtils.e("值：" + MainApplication.getToken() + "---" + isLog);
        // The home tab always starts on recommend with page 1 requested. setData then also
        // requests the banner, getArticlePage, the experts, the organisations and the current
        // tab's page.
        ll_recommend.setVisibility(View.VISIBLE);
        currTab = 0;
        setCurrData();

        setData();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super tears down the view stops event delivery to handlers that
        // touch bound views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Switches the feed to currTab. Every tab label is reset to grey 15sp with its underline
     * hidden and both lists hidden; then the selected label becomes 18sp and dark, its underline
     * and list are shown, and its first page is requested. Example: currTab 1 shows lv_content and
     * requests page 1 ordered by viewNum. Unlike setData, it requests only the feed.
     */
    private void setCurrData() {
        tv_recommend.setTextColor(getResources().getColor(R.color.color_666));
        tv_hot.setTextColor(getResources().getColor(R.color.color_666));
        tv_sub.setTextColor(getResources().getColor(R.color.color_666));

        line_hot.setVisibility(View.GONE);
        line_recommend.setVisibility(View.GONE);
        line_sub.setVisibility(View.GONE);

        lv_content.setVisibility(View.GONE);
        lv_sub.setVisibility(View.GONE);

        tv_hot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_recommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        // Any tab switch restarts paging, so the callback replaces the list instead of appending
        // to the previous tab's items.
        page = 1;
        if (currTab == 0) {
            lv_content.setVisibility(View.VISIBLE);
            tv_recommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_recommend.setTextColor(getResources().getColor(R.color.color_333));
            line_recommend.setVisibility(View.VISIBLE);
            mPresenter.getArticlePage2(page, "1", "recommendFlag");
        } else if (1 == currTab) {
            lv_content.setVisibility(View.VISIBLE);
            tv_hot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_hot.setTextColor(getResources().getColor(R.color.color_333));
            line_hot.setVisibility(View.VISIBLE);
            mPresenter.getArticlePage2(page, "viewNum", "order");
        } else if (2 == currTab) {
            lv_sub.setVisibility(View.VISIBLE);
            tv_sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_sub.setTextColor(getResources().getColor(R.color.color_333));
            line_sub.setVisibility(View.VISIBLE);
            mPresenter.getSubscribeArticlePage(page);
        }
    }

    /**
     * First-load, pull-to-refresh and load-more path: reloads the "top" banner, the getArticlePage
     * request and the recommended experts and organisations, then the current tab at the current
     * page, which the caller has already set.
     */
    private void setData() {
        mPresenter.bannerList("top");
        mPresenter.getArticlePage();
        mPresenter.getCompanyList();//专家列表
        mPresenter.getOrganList();//机构列表
        if (currTab == 0) {
            mPresenter.getArticlePage2(page, "1", "recommendFlag");
        } else if (1 == currTab) {
            mPresenter.getArticlePage2(page, "viewNum", "order");
        } else if (2 == currTab) {
            mPresenter.getSubscribeArticlePage(page);
        }
    }

    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_sub)
    TextView tv_sub;
    @BindView(R.id.line_hot)
    View line_hot;
    @BindView(R.id.line_recommend)
    View line_recommend;
    @BindView(R.id.line_sub)
    View line_sub;
    @BindView(R.id.ll_sub)
    LinearLayout ll_sub;

    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;

    /**
     * 0 is the recommendFlag feed, 1 the feed ordered by viewNum and 2 the subscription feed;
     * setCurrData, setData and the tv_info_more click all branch on it.
     */
    private int currTab = 0;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @OnClick({R.id.tv_data, R.id.ll_search, R.id.iv_shixi, R.id.iv_qiuzhi, R.id.iv_kaocha, R.id.iv_hangyan,
            R.id.tv_organ, R.id.ll_expert_more, R.id.ll_organ_more, R.id.iv_qikan, R.id.iv_book,
            R.id.ll_sub, R.id.ll_recommend, R.id.ll_hot, R.id.tv_info_more, R.id.tv_xueyuan,
            R.id.tv_zhanhui, R.id.tv_info, R.id.tv_week, R.id.ll_notice, R.id.tv_kepu, R.id.tv_viewpoint, R.id.tv_shijie})
    void onClick(View view) {
        // While the flag is set, every listed view only posts ISSHOWPRI and nothing else in the
        // switch runs.
        if (isShowPri) {
            EventBus.getDefault().post(Contents.ISSHOWPRI);
            return;
        }
        Bundle bundle = null;
        switch (view.getId()) {

            case R.id.iv_shixi:
                ToastUtils.showLong("敬请期待！");
                break;
            // Login-gated entries open LoginActivity when the user is signed out; the return
            // leaves early, which has the same effect as break because nothing follows the switch.
            case R.id.iv_qiuzhi:
                if (MainApplication.isLogin()) {
                    startActivity(HireListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.iv_kaocha:

                if (MainApplication.isLogin()) {
                    startActivity(ExploreListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }

                break;
            case R.id.iv_hangyan:
                startActivity(ToolkitListActivity.class);
                break;

            case R.id.tv_organ:
                startActivity(ShowroomMainActivity.class);
                break;

            case R.id.iv_qikan:
                if (MainApplication.isLogin()) {
                    bundle = new Bundle();
                    // BookUrlActivity receives type 2 here and type 1 for iv_book.
                    bundle.putInt("type", 2);
                    startActivity(BookUrlActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;

            case R.id.iv_book:
                if (MainApplication.isLogin()) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startActivity(BookUrlActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;

            case R.id.ll_sub:
                // Tab taps only change currTab and reload the feed through setCurrData; the
                // banner, notices and rows stay as they are.
                currTab = 2;
                setCurrData();
                break;

            case R.id.ll_recommend:
                currTab = 0;
                setCurrData();
                break;

            case R.id.ll_hot:
                currTab = 1;
                setCurrData();
                break;

            case R.id.ll_expert_more:
                bundle = new Bundle();
                bundle.putString("companyType", ParamContent.EXPERTS);
                startActivity(ExpertListActivity.class, bundle);
                break;

            case R.id.ll_organ_more:
                bundle = new Bundle();
                bundle.putString("companyType", ParamContent.COMPANY);
                startActivity(OrganListActivity.class, bundle);
                break;

            case R.id.tv_info_more:
                // Both article tabs open the full article list with recommendFlag "0"; the
                // subscription tab opens its own list.
                if (currTab == 0 || 1 == currTab) {
                    bundle = new Bundle();
                    bundle.putString("recommendFlag", "0");
                    startActivity(ArticleListActivity.class, bundle);
                } else {
                    startActivity(SubArticleActivity.class);
                }

                break;

            case R.id.tv_info:
                bundle = new Bundle();
                bundle.putString("recommendFlag", "0");
                startActivity(ArticleListActivity.class, bundle);

                break;
            case R.id.tv_week:
                bundle = new Bundle();
                bundle.putString("recommendFlag", "1");//每周精选
                startActivity(ArticleListActivity.class, bundle);

                break;
            case R.id.tv_xueyuan:
                //跳转至学院
                EventBus.getDefault().postSticky(new CommEvent(Contents.MAINTAB, 1));
                break;

            case R.id.tv_zhanhui:
                //跳转至展会
                EventBus.getDefault().postSticky(new CommEvent(Contents.MAINTAB, 2));
                break;

            case R.id.ll_search:
                startActivity(SearchAllActivity2.class);
                break;

            case R.id.tv_data:
                // These sticky posts carry the MAINTAB type with indexes 1, 2 and 3, and they
                // reach subscribers even if those register after the post.
                EventBus.getDefault().postSticky(new CommEvent(Contents.MAINTAB, 3));
                break;

            case R.id.ll_notice:
                // The displayed child index of the UpRollView serves as the index into noticeList,
                // and the size check keeps that index in range.
                LogUtils.e(tv_notice.getDisplayedChild());
                if (null != noticeList && noticeList.size() > tv_notice.getDisplayedChild()) {
                    JumpUtils.goNoticeDetail(mContext, noticeList.get(tv_notice.getDisplayedChild()).getId());
                }
                break;
            case R.id.tv_kepu:
                startActivity(TopicList2Activity.class);

                break;
            case R.id.tv_viewpoint:
                startActivity(PointActivity.class);

                break;
            case R.id.tv_shijie:
                startActivity(WorldActivity.class);

                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // PRISHOW and PRIHIDE only toggle the click gate, and LOGOUT always returns to a visible
        // recommend tab.
        if (event.equals(Contents.PRISHOW)) {
            isShowPri = true;
        } else if (Contents.PRIHIDE.equals(event)) {
            isShowPri = false;
        } else if (event.equals(Contents.LOGOUT)) {
            ll_recommend.setVisibility(View.VISIBLE);
            currTab = 0;
            setCurrData();
        } else if (Contents.LOGIN.equals(event)) {
            // Reads a boolean stored under the current token, which defaults to true when nothing
            // is stored. True shows and selects the recommend tab; false hides it and falls back
            // to the hot tab.
            boolean isLogin = SPUtils.getInstance().getBoolean(MainApplication.getToken(), true);
            LogUtils.e("值：" + MainApplication.getToken() + "---" + isLogin);
            if (isLogin) {
                ll_recommend.setVisibility(View.VISIBLE);
                currTab = 0;
                setCurrData();
            } else {
                ll_recommend.setVisibility(View.GONE);
                currTab = 1;
                setCurrData();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CommEvent event) {
        // Only events whose type equals the current token switch tabs, with isOn playing the same
        // role as the stored flag in the LOGIN case; CommEvents with any other type leave the
        // screen unchanged.
        if (event.type.equals(MainApplication.getToken())) {
            if (event.isOn) {
                ll_recommend.setVisibility(View.VISIBLE);
                currTab = 0;
                setCurrData();
            } else {
                ll_recommend.setVisibility(View.GONE);
                currTab = 1;
                setCurrData();
            }
        }
    }

    @BindView(R.id.iv_book)
    ImageView iv_book;
    @BindView(R.id.iv_qikan)
    ImageView iv_qikan;
    @BindView(R.id.iv_hangyan)
    ImageView iv_hangyan;
    @BindView(R.id.tv_info)
    ImageView tv_info;
    @BindView(R.id.tv_week)
    ImageView tv_week;
    @BindView(R.id.tv_kepu)
    ImageView tv_kepu;
    @BindView(R.id.tv_viewpoint)
    ImageView tv_viewpoint;

    @BindView(R.id.banner)
    Banner banner;

    @Override
    public void onBannerSuccess(List<BannerData> list) {
        // A null or empty list hides the banner. Otherwise a new adapter is built on each success,
        // loading every image through ImageUtil and passing the tapped BannerData to
        // JumpUtils.jumpBanner.
        if (list != null && list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            BannerImageAdapter2 adapter = new BannerImageAdapter2<BannerData>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                    ImageUtil.loadImage(data.getBannerImg(), holder.imageView);
                }
            };

            adapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    JumpUtils.jumpBanner(mContext, (BannerData) data);
                }
            });

            // Binds the banner to this fragment's lifecycle.
            banner.setAdapter(adapter).addBannerLifecycleObserver(this);
        }else{
            banner.setVisibility(View.GONE);
        }
    }
    @Override
    public void onSaveAppSuccess(Object data) {

    }

    @Override
    public void onGetArticlePageSuccess(ArticleData articleData) {
        // A non-empty result hides the empty view; page 1 replaces both the adapter data and
        // articleList, while later pages only append to the adapter. An empty first page shows the
        // empty view, and an empty later page changes nothing.
        if (articleData != null && articleData.getList() != null && articleData.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            List<ArticleBean> list = articleData.getList();
            if (page == 1) {
                articleList = list;
                articleAdapter.setData(list);
            } else {
                articleAdapter.addMoreData(list);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_content.setVisibility(View.GONE);
        }
        // Both animations are finished no matter which request triggered the refresh, since every
        // section callback ends them.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
    @Override
    public void onSourceCountSuccess(SourceCountData data) {

    }

    @Override
    public void onGetArticleError(String message) {
        // A failed later page steps page back: if page 3 fails, page returns to 2, so the next
        // load-more asks for page 3 again. A failed page 1 stays at 1.
        if (page != 1) {
            page--;
        }
        ToastUtils.showLong(message);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onCompanyListSuccess(List<CompanyBean> list) {
        // A null or empty expert list hides both the row and its "more" link, and the previous
        // expertList is kept.
        if (list != null && list.size() > 0) {
            expertList = list;
            ll_expert_more.setVisibility(View.VISIBLE);
            lv_expert.setVisibility(View.VISIBLE);
            expertHAdapter.setData(expertList);
        } else {
            ll_expert_more.setVisibility(View.GONE);
            lv_expert.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onOrganListSuccess(List<CompanyBean> list) {
        if (list != null && list.size() > 0) {
            organList = list;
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
    public void onActFollowSuccess(Object data) {
        // Each pending index is flipped locally without reloading the list, redrawn with
        // notifyItemChanged and reset to -1. Both indexes are checked, so whichever row started
        // the request is the one updated.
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
    public void onSmallVideoListSuccess(List<ExpertListBean> list) {

    }

    @Override
    public void onSuccess(TopicData watchData) {

    }

    @Override
    public void onStatisticsReadBookSuccess(StatisticsReadData data) {

    }

    @Override
    public void onGetEbookPageSuccess2(EBookData s) {

    }

    @BindView(R.id.tv_notice)
    UpRollView tv_notice;

    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;

    private List<ArticleBean> noticeList;

    @Override
    public void onGetNoticeSuccess(ArticleData data) {
        // A null list hides the ticker; otherwise noticeList keeps the same list given to the
        // UpRollView, so ll_notice clicks can map the shown item back to its notice.
        if (null != data && data.getList() != null) {
            ll_notice.setVisibility(View.VISIBLE);
            noticeList = data.getList();
            tv_notice.setViews(data.getList());
        } else {
            ll_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetFeaturedBooksSuccess(List<CategoryData> list) {

    }

    @Override
    public void onGetEbookPageSuccess(EBookData s) {

    }

    @Override
    public void onStatisticsReadSuccess(StatisticsReadData data) {

    }

    @Override
    public void onGetAudioPageSuccess(EBookData data) {

    }

    @Override
    public void onGetLivePageSuccess(LiveData data) {

    }

    @Override
    public void onGetVideoPageSuccess(VideoData data) {

    }

    @Override
    public void onGetVideoPageSuccess2(VideoData data) {

    }

    /*--------------------------关注调用的结果返回-----------------------*/
    private List<FollowBean> list;
    /**
     * Adapter for lv_sub, built in initData with a second argument of 2.
     */
    private FollowInfoAdapter infoAdapter;


    @Override
    public void onFollowSuccess(FollowData followData) {
        // Mirrors onGetArticlePageSuccess for the subscription list: page 1 replaces list and the
        // adapter data, later pages append, and an empty first page shows the empty view.
        if (followData != null && followData.getList() != null && followData.getList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            lv_sub.setVisibility(View.VISIBLE);
            List<FollowBean> articleData = followData.getList();
            if (page == 1) {
                list = articleData;
                infoAdapter.setData(articleData);
            } else {
                infoAdapter.addMoreData(articleData);
            }
        } else if (page == 1) {
            view_empty.setVisibility(View.VISIBLE);
            lv_sub.setVisibility(View.GONE);
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    /**
     * Same page rollback as for articles. A failed first page hides the subscription list behind
     * the empty view.
     */
    @Override
    public void onFollowError(String message) {
        if (page != 1) {
            page--;
        } else {
            view_empty.setVisibility(View.VISIBLE);
            lv_sub.setVisibility(View.GONE);
        }
        ToastUtils.showLong(message);
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }
}
