/*
 * Drives a paged short-video feed. Each ExpertListBean is bound into a page with its cover,
 * counts, title and author, and only the page reported by onPageSelected plays. One DWMediaPlayer
 * and one TextureView are shared by all pages. playVideo moves the TextureView into the selected
 * page's flVideo, and attaching it leads to onSurfaceTextureAvailable, which prepares the player;
 * onPrepared then starts playback and sizes the view. Detaching the TextureView releases the
 * player, and playVideo recreates it. Taps are dispatched by onClick to the onClickListener
 * callbacks, and they act on the current page's item.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.utils.DeviceUtil;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.utils.StringUtil;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.videoplay.VideoLoadingProgressbar;
import com.book.hydrogenEnergy.view.videoplay.VideoPlayAdapter;

import java.util.List;

public class PlayAdapter extends VideoPlayAdapter<PlayAdapter.ViewHolder>
        implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        View.OnClickListener {
    /**
     * The backing list is stored as passed, so a caller's later changes to it show through. It is
     * read by index when binding, and at mCurrentPosition for playback and clicks.
     */
    private List<ExpertListBean> bean;
    private Context mContext;

    /**
     * Creates the single player and TextureView up front. currentPosition only seeds
     * mCurrentPosition; nothing plays until onPageSelected.
     */
    public PlayAdapter(Context context, List<ExpertListBean> datas, int currentPosition) {
        this.mContext = context;
        this.bean = datas;
        this.mCurrentPosition = currentPosition;
        player = new DWMediaPlayer();
        textureView = new TextureView(mContext);
    }

    /**
     * Null after release() until the next playVideo builds a new one.
     */
    private DWMediaPlayer player;
    private TextureView textureView;
    /**
     * Wraps the SurfaceTexture from the latest onSurfaceTextureAvailable and is handed to the
     * player there.
     */
    private Surface surface;
    private int mCurrentPosition = 0;
    /**
     * Holder that onPageSelected builds over the selected page's view; the playback callbacks and
     * tap handling update its views.
     */
    private ViewHolder mCurrentHolder;
    /**
     * False from page selection until onPrepared starts playback; it gates the pause/resume toggle
     * in onClick.
     */
    private boolean isPlay;

    private onClickListener listener;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PlayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_short_video_play,
                parent, false);
        return new PlayAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding fills only the page's static content. Playback starts in onPageSelected, so an
        // unselected page shows just its cover.
        ExpertListBean videoBean = bean.get(position);
        LogUtils.e(position + "--" + bean.get(position).title + mCurrentPosition);
        if (videoBean != null) {
            holder.iv_like.setVisibility(View.VISIBLE);
            // The comment count is hidden when DeviceUtil.isVivo() reports true; its click
            // listener is still set below.
            if (DeviceUtil.isVivo()) {
                holder.tv_comment_num.setVisibility(View.GONE);
            } else {
                holder.tv_comment_num.setVisibility(View.VISIBLE);
            }
            holder.tv_like_num.setVisibility(View.VISIBLE);
            // Sizes the cover to the stored video dimensions so it covers the same area the
            // playing video will; see changeVideoSize2 for the scaling.
            changeVideoSize2(videoBean.videoWidth, videoBean.videoHeight, holder.iv_bg);

            ImageUtil.loadImage(videoBean.image, holder.iv_bg);
            holder.tv_like_num.setText(StringUtil.getNum(videoBean.followNum));
            holder.tv_comment_num.setText(StringUtil.getNum(videoBean.commentNum));
            holder.tv_title.setText(videoBean.title);
            holder.tv_author.setText("@" + videoBean.sourceName);
            holder.tv_time.setText(videoBean.publishDate);
            holder.iv_like.setImageResource(videoBean.hasFollowed ? R.mipmap.video_like_press : R.mipmap.video_like_normal);
            ImageUtil.loadImageUser(videoBean.sourceImg, holder.iv_img);
            // All tappable views share this adapter as their listener, and onClick tells them
            // apart by view id.
            holder.iv_like.setOnClickListener(this);
            holder.tv_comment_num.setOnClickListener(this);
            holder.iv_bg.setOnClickListener(this);
            holder.iv_img.setOnClickListener(this);
            holder.tv_author.setOnClickListener(this);
            holder.flVideo.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Clears isPlay so taps cannot toggle the previous clip. It then wraps itemView in a fresh
     * ViewHolder, with new view lookups rather than the RecyclerView's own holder, and starts
     * loading the selected item.
     */
    @Override
    public void onPageSelected(int itemPosition, View itemView) {
        Log.e("test", "onPageSelected");
        isPlay = false;
        mCurrentPosition = itemPosition;
        LogUtils.e(mCurrentPosition + "---" + bean.get(mCurrentPosition).title);
        mCurrentHolder = new PlayAdapter.ViewHolder(itemView);
        playVideo();
    }


    /**
     * Steps run in this order: detach (which may null the player), recreate the player, register
     * as surface listener, set the item's video, reset, show loading and cover, and finally attach
     * the TextureView. Playback itself begins later in onSurfaceTextureAvailable and onPrepared.
     */
    private void playVideo() {
        // Detaching the TextureView fires onSurfaceTextureDestroyed, which releases the player, so
        // it is done before the player for this page is set up.
        if (textureView.getParent() != null && textureView.getParent() != mCurrentHolder.flVideo) {
            ((FrameLayout) textureView.getParent()).removeView(textureView);
        }
        // 初始化播放
        if (null == player) {
            player = new DWMediaPlayer();
        }
        Log.e("test", "initPlayer,videoId:" + bean.get(mCurrentPosition).ccId);

        textureView.setSurfaceTextureListener(this);
        if (listener != null) {
            // Reported on every call, so selecting the same page again reports another view.
            listener.addViewNum(bean.get(mCurrentPosition).id);
        }
        player.setVideoPlayInfo(bean.get(mCurrentPosition).ccId, BaseContent.USERID,
                BaseContent.API_KEY, "", mContext);

        player.reset();

        mCurrentHolder.pbLoading.setVisibility(View.VISIBLE);
        mCurrentHolder.iv_bg.setVisibility(View.VISIBLE);


        // Attaching the TextureView to the page's frame creates its surface and leads to
        // onSurfaceTextureAvailable; if it is already in this frame, it is left as is.
        if (textureView.getParent() != mCurrentHolder.flVideo) {
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }

            // 添加到当前的播放视图中
            mCurrentHolder.flVideo.addView(textureView);
        }

    }


    /**
     * 销毁视频对象
     */
    public void release() {
        // Stops and frees the player and nulls the field, so the next playVideo builds a new one;
        // a second call does nothing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            Log.e("test", "销毁了");
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e("test", "onPrepared" + mp);
        // Loading and cover are shown first and hidden only when mp is non-null; with a null mp
        // they stay visible and isPlay stays false.
        mCurrentHolder.pbLoading.setVisibility(View.VISIBLE);
        mCurrentHolder.iv_bg.setVisibility(View.VISIBLE);

        player.setAutoPlay(true);
        if (mp != null) {
            mCurrentHolder.pbLoading.setVisibility(View.INVISIBLE);
            mCurrentHolder.iv_bg.setVisibility(View.GONE);
            mp.start();
            isPlay = true;
            // Fits the TextureView to the decoded video size, which can differ from the stored
            // videoWidth/videoHeight used for the cover.
            changeVideoSize2(mp.getVideoWidth(), mp.getVideoHeight());
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A new Surface wraps each fresh SurfaceTexture. If release() has left no player, nothing
        // is prepared.
        this.surface = new Surface(surface);
        Log.e("test", "onSurfaceTextureAvailable");
        if (this.player != null) {
            player.prepareAsync();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setSurface(this.surface);
            Log.e("test", "prepareAsync");

        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.e("test", "onSurfaceTextureSizeChanged");

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Runs when the TextureView is detached, for example when playVideo moves it to another
        // page, so moving it drops the player. Returning false means the TextureView does not
        // release the SurfaceTexture itself.
        release();
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onClick(View v) {
        // Every action uses the item at mCurrentPosition, not the tapped view's position, so taps
        // act on the selected page.
        ExpertListBean authorBean = bean.get(mCurrentPosition);
        switch (v.getId()) {
            case R.id.flVideo:
                // Toggles only after onPrepared has set isPlay. The pause icon on mCurrentHolder
                // follows the new state, and notifyItemChanged passes the icon id as payload.
                if (player != null && isPlay) {
                    if (player.isPlaying()) {
                        player.pause();
                        mCurrentHolder.iv_pause.setVisibility(View.VISIBLE);

                    } else {
                        player.start();
                        mCurrentHolder.iv_pause.setVisibility(View.GONE);

                    }
                    notifyItemChanged(mCurrentPosition, R.id.iv_pause);
                }
                break;
            case R.id.iv_like:
                if (listener != null) {
                    // Passes the item's id and current follow state; the like icon itself is not
                    // changed here.
                    listener.onFollow(authorBean.id, authorBean.hasFollowed);
                }
                break;
            case R.id.tv_comment_num:
                if (listener != null) {
                    listener.onComment(authorBean.id);
                }
                break;
            case R.id.iv_img:
            case R.id.tv_author:
                // Organ and company sources open the organ detail screen, and experts open the
                // expert detail screen; any other sourceType does nothing.
                if (ParamContent.ORGAN.equals(authorBean.sourceType)
                        || ParamContent.COMPANY.equals(authorBean.sourceType)
                ) {
                    JumpUtils.goOrganDetail(mContext, "" + authorBean.sourceId);
                } else if (ParamContent.EXPERTS.equals(authorBean.sourceType)) {
                    JumpUtils.goExpertDetail(mContext, "" + authorBean.sourceId);
                }
                break;
            // Cover taps are received but do nothing.
            case R.id.iv_bg:

                break;
        }


    }

    /**
     * Returns the selected page's item, which requires mCurrentPosition to lie within the list.
     */
    public ExpertListBean getCurrBean() {
        return bean.get(mCurrentPosition);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }


    /**
     * Caches one page's views; onPageSelected also builds one directly around a page's view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout flVideo;
        private VideoLoadingProgressbar pbLoading;
        private CircleImageView iv_img;
        private TextView tv_like_num;
        private ImageView iv_like;
        private TextView tv_title;
        private ImageView iv_bg;
        private TextView tv_comment_num;
        private ImageView iv_pause;
        private TextView tv_author;
        private TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            flVideo = itemView.findViewById(R.id.flVideo);
            pbLoading = itemView.findViewById(R.id.pbLoading);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_like_num = itemView.findViewById(R.id.tv_like_num);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When playback ends, the pause icon shows instead of the clip looping. isPlay stays true,
        // so a tap on flVideo calls start again.
        mCurrentHolder.iv_pause.setVisibility(View.VISIBLE);
        notifyItemChanged(mCurrentPosition, R.id.iv_pause);
    }




    /**
     * 修正视频的分辨率
     *
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     */
    public void changeVideoSize(int videoWidth, int videoHeight) {

        // Sizes the TextureView from the screen aspect, not from a scale factor. A landscape video
        // keeps the screen width, and its height is width×(width/height): on a 1080×2340 screen
        // that gives 1080×498. Otherwise the full screen is kept, unless videoWidth/screenHeight
        // differs from the screen aspect by 0.3 or more; then the width becomes videoWidth divided
        // by that aspect.
        int videoWeightSize = ScreenUtils.getScreenWidth();
        int videoHeightSize = ScreenUtils.getScreenHeight();

        if (videoWidth > videoHeight) {
            videoHeightSize = (int) (videoWeightSize * ((float) ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight()));
        } else {
            if (!(Math.abs((float) videoWidth / (float) videoHeightSize -
                    ((float) ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight())) < 0.3)) {
                videoWeightSize = (int) ((float) videoWidth / ((float) ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight()));
            }
        }

        Log.e("robin", "执行了--" + videoWeightSize + "---" + videoHeightSize);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(videoWeightSize, videoHeightSize);
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);
    }


    /**
     * Divides both video sides by the larger of their ratios to the screen, so the box keeps its
     * aspect and one side fills the screen; in landscape the video width is compared with screen
     * height and its height with screen width. Example: a 1080×2340 portrait screen and a 720×1280
     * video give max(0.667, 0.547) = 0.667 and a centred 1080×1920 box. A 0×0 video gives max 0
     * and a 0×0 layout.
     */
    public void changeVideoSize2(int videoWidth, int videoHeight, ImageView iv) {
        LogUtils.e(videoWidth + "---" + videoHeight);
        int videoWeightSize = ScreenUtils.getScreenWidth();
        int videoHeightSize = ScreenUtils.getScreenHeight();

        //根据视频尺寸去计算->视频可以在sufaceView中放大的最大倍数。
        float max;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式下按视频宽度计算放大倍数值
            max = Math.max((float) videoWidth / (float) videoWeightSize,
                    (float) videoHeight / (float) videoHeightSize);
        } else {
            //横屏模式下按视频高度计算放大倍数值
            max = Math.max(((float) videoWidth / (float) videoHeightSize),
                    (float) videoHeight / (float) videoWeightSize);
        }

        //视频宽高分别/最大倍数值 计算出放大后的视频尺寸
        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv.setLayoutParams(params);

    }


    /**
     * Same scaling as the overload above, applied to the shared TextureView inside a FrameLayout
     * instead of a cover image inside a RelativeLayout.
     */
    public void changeVideoSize2(int videoWidth, int videoHeight) {
        LogUtils.e(videoWidth + "---" + videoHeight);
        int videoWeightSize = ScreenUtils.getScreenWidth();
        int videoHeightSize = ScreenUtils.getScreenHeight();

        //根据视频尺寸去计算->视频可以在sufaceView中放大的最大倍数。
        float max;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式下按视频宽度计算放大倍数值
            max = Math.max((float) videoWidth / (float) videoWeightSize,
                    (float) videoHeight / (float) videoHeightSize);
        } else {
            //横屏模式下按视频高度计算放大倍数值
            max = Math.max(((float) videoWidth / (float) videoHeightSize),
                    (float) videoHeight / (float) videoWeightSize);
        }

        //视频宽高分别/最大倍数值 计算出放大后的视频尺寸
        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);

    }


    /**
     * Callbacks keyed by the item's id: addViewNum on each playVideo, onFollow from the like icon,
     * and onComment from the comment count.
     */
    public interface onClickListener {
        void onFollow(String id, boolean hasFollowed);

        void onComment(String id);

        void addViewNum(String id);
    }
}
