/*
 * Plays short videos from a paged category list, loading pages on demand in both directions around
 * the page the caller opened. The window of loaded pages is tracked by firstPage and lastPage. A
 * pull-down or loadPre moves firstPage back by one, a load-more or loadNext moves lastPage
 * forward, and each sets isLast so the response knows whether to prepend or append.
 * onSmallVideoSuccess builds the PlayMoreAdapter from the first page and merges later ones, while
 * onSmallVideoError undoes the page step that failed.
 */
package com.book.hydrogenEnergy.organ;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.PlayMoreAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;
import com.book.hydrogenEnergy.organ.fragment.VideoCommentFragment;
import com.book.hydrogenEnergy.presenter.ShortVideoPlayPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.book.hydrogenEnergy.view.videoplay.VideoPlayRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

public class ShortVideoPlayMoreActivity extends BaseActivity<ShortVideoPlayPresenter> implements PlayMoreAdapter.onClickListener, ShortVideoPlayPresenter.ShortVideoPlayView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_refresh)
    SmartRefreshLayout ll_refresh;
    @BindView(R.id.lv_play)
    VideoPlayRecyclerView lv_play;
    private int status;
    private VideoCommentFragment fragment = new VideoCommentFragment();
    private int mCurrentPosition;
    private PlayMoreAdapter adapter;
    /**
     * Category filters passed unchanged to every page request; both default to an empty string.
     */
    private String firstCateId, lastCateId;
    /**
     * page is the page of the request in flight; totalPage stays 0 until the first response
     * arrives.
     */
    private int page, jumpType, totalPage;
    /**
     * Inclusive bounds of the loaded pages; both start equal to the page from the intent.
     */
    private int firstPage, lastPage;
    /**
     * True while an earlier page is being requested, false while a later one is.
     */
    private boolean isLast;
    private ExpertListBean currBean;
    private SharePopup popup;

    @Override
    protected ShortVideoPlayPresenter createPresenter() {
        return new ShortVideoPlayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_short_video_play;
    }

    @Override
    protected void initData() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Bundle extras = getIntent().getExtras();
        lastCateId = extras.getString("lastCateId", "");
        firstCateId = extras.getString("firstCateId", "");
        page = extras.getInt("page");
        firstPage = lastPage = page;
        jumpType = extras.getInt("jumpType");
        // Turns the absolute index into an index within the starting page, assuming ten items per
        // page: index 23 on page 3 gives 23 - 20 = 3.
        mCurrentPosition = extras.getInt("mCurrentPosition") - (page - 1) * 10;
        LogUtils.e(mCurrentPosition + "--" + page);
        // Load-more stays off until the first response tells whether later pages exist.
        ll_refresh.setEnableLoadMore(false);
        ll_refresh.setEnableRefresh(true);
        //刷新
        ll_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // At page 1 there is nothing earlier, so the spinner is stopped and pull-down is
                // switched off for the rest of the screen's life.
                if (1 == firstPage) {
                    ll_refresh.finishRefresh();
                    ll_refresh.setEnableRefresh(false);
                } else {
                    isLast = true;
                    // firstPage is lowered before the request; onSmallVideoError raises it again
                    // if the request fails.
                    page = --firstPage;
                    mPresenter.getSmallVideoList2(page, firstCateId, lastCateId, jumpType);
                }
            }
        });
        //加载更多
        ll_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLast = false;
                // lastPage is raised before the request and lowered again by onSmallVideoError on
                // failure.
                page = ++lastPage;
                mPresenter.getSmallVideoList2(page, firstCateId, lastCateId, jumpType);
            }
        });
        mPresenter.getSmallVideoList2(page, firstCateId, lastCateId, jumpType);
        popup = new SharePopup(mContext);
        popup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onMomentsClick() {
                if (currBean != null) {
                    ImageUtil.setShareImg(mContext, currBean.smallvideoImg, currBean.shareUrl, currBean.title, "来源：兴氢园", SendMessageToWX.Req.WXSceneTimeline);
                }
            }

            @Override
            public void onWechatClick() {
                if (currBean != null) {
                    ImageUtil.setShareImg(mContext, currBean.smallvideoImg, currBean.shareUrl, currBean.title, "来源：兴氢园", SendMessageToWX.Req.WXSceneSession);
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_more})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                if (popup != null) {
                    if (adapter != null) {
                        // Reads the item showing now, so the popup shares what is on screen.
                        currBean = adapter.getCurrBean();
                    }
                    popup.show(iv_back);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onComment(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "comment");
    }

    @Override
    public void addViewNum(String id) {
        mPresenter.getSmallVideo(id);
    }

    @Override
    public void onFollow(String id, boolean hasFollowed) {
        if (hasFollowed) {
            mPresenter.actFollow(id, 1, ParamContent.SHORT_VIDEO);
        } else {
            mPresenter.actFollow(id, 0, ParamContent.SHORT_VIDEO);
        }
    }

    @Override
    public void loadPre() {
        // Callback the adapter reaches through setListener; it does nothing once the first loaded
        // page is page 1.
        if (firstPage == 1) {
            return;
        } else {
            isLast = true;
            page = --firstPage;
            mPresenter.getSmallVideoList2(page, firstCateId, lastCateId, jumpType);
        }
    }

    @Override
    public void loadNext() {
        // Stops once the last loaded page equals the total page count from the latest response.
        if (lastPage == totalPage) {
            return;
        } else {
            isLast = false;
            page = ++lastPage;
            mPresenter.getSmallVideoList2(page, firstCateId, lastCateId, jumpType);
        }
    }

    @Override
    public void onActFollowSuccess(Object data) {
        if (adapter != null) {
            currBean = adapter.getCurrBean();
            ExpertListBean currBean = adapter.getCurrBean();
            currBean.hasFollowed = !currBean.hasFollowed;
            if (currBean.hasFollowed) {
                currBean.followNum++;
            } else {
                currBean.followNum--;
            }
            adapter.notifyItemChanged(adapter.getCurrentPosition(), R.id.tv_like_num);
            adapter.notifyItemChanged(adapter.getCurrentPosition(), R.id.iv_like);
        }
    }

    @Override
    public void onSmallVideoSuccess(ExpertListData data) {
        // An empty page closes the screen, the same as a missing response, whether it is the first
        // page or a later one.
        if (data == null || data.getList().size() == 0) {
            finish();
            return;
        }
        // totalPage is taken from every response, so the end checks follow the latest count.
        totalPage = data.getTotalPage();
        List<ExpertListBean> list = data.getList();
        if (adapter == null) {
            // On the first response the starting index must fall within this page.
            currBean = list.get(mCurrentPosition);
            adapter = new PlayMoreAdapter(this, list, mCurrentPosition,page,totalPage);
            lv_play.setAdapter(adapter);
            lv_play.scrollToPosition(mCurrentPosition);
        } else {
            if (isLast) {
                // After prepending, 9 is the last index of a ten-item page, which is the video
                // just before the one that was first. After appending, the adapter's own current
                // position is kept.
                mCurrentPosition = 9;
            } else {
                mCurrentPosition = adapter.getCurrentPosition();
            }
            adapter.addDataList(list, isLast, mCurrentPosition, lv_play);
        }
        // The listener is set on every response, including the first, when the adapter is new.
        adapter.setListener(ShortVideoPlayMoreActivity.this);
        // Load-more stays enabled only while pages after lastPage remain.
        if (lastPage == totalPage) {
            ll_refresh.setEnableLoadMore(false);
        } else {
            ll_refresh.setEnableLoadMore(true);
        }
        // Both indicators are finished because the response may answer either gesture.
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Lets the adapter free its playback resources once the screen is gone.
            adapter.release();
        }
    }

    @Override
    public void onSmallVideoError(String errorMsg) {
        // When firstPage equals lastPage only the starting page was requested, so no step is
        // undone. Otherwise isLast says which bound to move back: a failed pull-down from
        // firstPage 2, with lastPage 3, restores firstPage to 3.
        if (firstPage < lastPage) {
            if (isLast) {
                firstPage++;
            } else {
                lastPage--;
            }
        }
        ll_refresh.finishRefresh();
        ll_refresh.finishLoadMore();
    }

    @Override
    public void onSmallVideoListSuccess(List<ExpertListBean> data) {

    }

    @Override
    public void onSmallVideoSuccess(ExpertListBean data) {

    }
}
