/*
 * Plays a list of short videos in a vertical pager, starting at the position passed in the
 * launching intent. initData reads the intent extras, asks the presenter for the list and builds
 * the share popup. The presenter answers through onSmallVideoListSuccess, which installs a
 * PlayAdapter and scrolls to the start item. The adapter calls back into onComment, addViewNum and
 * onFollow, and follow results return through onActFollowSuccess, which edits the current bean in
 * place. currBean is shared by the share popup and the follow handler.
 */
package com.book.hydrogenEnergy.organ;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.PlayAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;
import com.book.hydrogenEnergy.organ.fragment.VideoCommentFragment;
import com.book.hydrogenEnergy.presenter.ShortVideoPlayPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.book.hydrogenEnergy.view.videoplay.VideoPlayRecyclerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

public class ShortVideoPlayActivity extends BaseActivity<ShortVideoPlayPresenter> implements PlayAdapter.onClickListener, ShortVideoPlayPresenter.ShortVideoPlayView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.lv_play)
    VideoPlayRecyclerView lv_play;
    private String id;
    private int status;
    /**
     * One comment sheet instance is reused for every video; onComment only swaps its arguments
     * before showing it.
     */
    private VideoCommentFragment fragment = new VideoCommentFragment();
    private String sourceType;
    private int mCurrentPosition;
    private PlayAdapter adapter;
    /**
     * Item used by the share actions. It is set when the list arrives and again after each follow
     * success, not when the user scrolls.
     */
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
        // Requests lasting focus on the music stream with no listener, so other players are asked
        // to stop and later focus changes are not reported here.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        mCurrentPosition = extras.getInt("mCurrentPosition");
        sourceType = extras.getString("sourceType");
        // Sources "comment" and "org" use the one-argument list request; any other value,
        // including null, is passed along as a second argument.
        if ("comment".equals(sourceType) || "org".equals(sourceType)) {
            mPresenter.getListSmallVideo(id);
        } else {
            mPresenter.getListSmallVideo(id, sourceType);
        }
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
                // Same as the Moments action but sends to a WeChat chat (WXSceneSession).
                if(currBean != null){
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
                    // The popup is anchored to the back button view.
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
        // The single-video request is only a trigger here; its success callback in this class does
        // nothing with the result.
        mPresenter.getSmallVideo(id);
    }

    @Override
    public void onFollow(String id, boolean hasFollowed) {
        // Maps the adapter's flag to an action code: true sends 1 and false sends 0, both tagged
        // as a short video.
        if (hasFollowed) {
            mPresenter.actFollow(id, 1, ParamContent.SHORT_VIDEO);
        } else {
            mPresenter.actFollow(id, 0, ParamContent.SHORT_VIDEO);
        }
    }

    @Override
    public void onSmallVideoSuccess(ExpertListData data) {

    }

    @Override
    public void onSmallVideoSuccess(ExpertListBean data) {

    }

    @Override
    public void onSmallVideoError(String errorMsg) {

    }

    @Override
    public void onSmallVideoListSuccess(List<ExpertListBean> data) {
        // An empty or missing list closes the screen, since there is nothing to play.
        if (data == null || data.size() == 0) {
            finish();
            return;
        }
        // mCurrentPosition comes straight from the intent and must be a valid index into this
        // list, or get throws.
        currBean = data.get(mCurrentPosition);
        adapter = new PlayAdapter(this, data, mCurrentPosition);
        lv_play.setAdapter(adapter);
        adapter.setListener(ShortVideoPlayActivity.this);
        // Scrolling after setAdapter makes the start item the visible one.
        lv_play.scrollToPosition(mCurrentPosition);
    }

    @Override
    public void onActFollowSuccess(Object data) {
        if (adapter != null) {
            // The follow state is flipped locally rather than fetched again: for example,
            // hasFollowed false with followNum 5 becomes true with 6.
            currBean = adapter.getCurrBean();
            ExpertListBean currBean = adapter.getCurrBean();
            currBean.hasFollowed = !currBean.hasFollowed;
            if (currBean.hasFollowed) {
                currBean.followNum++;
            } else {
                currBean.followNum--;
            }
            // The payload ids let the adapter rebind only the count and the icon of the current
            // item.
            adapter.notifyItemChanged(adapter.getCurrentPosition(), R.id.tv_like_num);
            adapter.notifyItemChanged(adapter.getCurrentPosition(), R.id.iv_like);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Lets the adapter free its playback resources once the screen is gone.
            adapter.release();
        }
    }
}
