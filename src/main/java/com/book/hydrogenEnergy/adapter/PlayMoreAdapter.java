/*
 * Drives a vertically paged short-video feed: each page shows an item's cover, title, author,
 * counts and like state, and one shared DWMediaPlayer plays the selected page's video on one
 * shared TextureView. When a page is selected, onPageSelected records its position and holder.
 * playVideo then stops and reconfigures the player and moves the TextureView into that page's
 * video frame. Preparation starts in onSurfaceTextureAvailable and playback starts in onPrepared.
 * mCurrentPosition and mCurrentHolder are read by the click handler, the player callbacks and
 * getCurrBean, so they must name the selected page before any of these run. Loading more pages is
 * handed to the listener through loadPre and loadNext, and the fetched items come back through
 * addDataList.
 */
package com.book.hydrogenEnergy.adapter;

import android.content.Context;
import android.content.pm.ActivityInfo;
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

import androidx.annotation.NonNull;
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
import com.book.hydrogenEnergy.view.videoplay.VideoPlayRecyclerView;

import java.util.List;

public class PlayMoreAdapter extends VideoPlayAdapter<PlayMoreAdapter.ViewHolder> implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    /**
     * The caller's list is stored as is and changed in place by addDataList, so the caller sees
     * the added items too.
     */
    private List<ExpertListBean> bean;
    /**
     * One player is reused across pages; release sets it to null, and playVideo or
     * onSurfaceTextureAvailable create a new one.
     */
    private DWMediaPlayer player;
    /**
     * A single TextureView, moved into whichever page is selected.
     */
    private TextureView textureView;
    /**
     * Index into bean of the selected page; on a prepend, the caller passes the shifted index
     * through addDataList.
     */
    private int mCurrentPosition;
    private int page, totalPage;
    /**
     * Built over the selected page's view in onPageSelected, rather than taken from RecyclerView's
     * own binding.
     */
    private ViewHolder mCurrentHolder;
    private Context mContext;
    private onClickListener listener;
    /**
     * Set by a prepend, so the next bind calls onPageSelected for the position it binds and
     * playback restarts there; cleared on first use.
     */
    private boolean isLoad;
    private Surface surface;
    /**
     * True only once onPrepared has started playback and reset on each page change, so taps on the
     * video do nothing while it loads.
     */
    private boolean isPlay;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public PlayMoreAdapter(Context mContext, List<ExpertListBean> bean, int mCurrentPosition, int page, int totalPage) {
        this.mContext = mContext;
        this.bean = bean;
        this.page = page;
        this.totalPage = totalPage;
        this.mCurrentPosition = mCurrentPosition;
        // The player and the TextureView are created once here and shared by every page.
        player = new DWMediaPlayer();
        textureView = new TextureView(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_short_video_play, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpertListBean expertListBean = bean.get(position);
        LogUtils.e(position+"--"+bean.get(position).title+mCurrentPosition);
        if (expertListBean != null) {
            holder.iv_like.setVisibility(View.VISIBLE);
            // On devices DeviceUtil.isVivo reports as Vivo, the comment count and its click target
            // are hidden.
            if (DeviceUtil.isVivo()){
                holder.tv_comment_num.setVisibility(View.GONE);
            }else {
                holder.tv_comment_num.setVisibility(View.VISIBLE);
            }

            holder.tv_like_num.setVisibility(View.VISIBLE);
            // Sizes the cover to the video's aspect ratio, fitted to the screen, so it lines up
            // with the frame that replaces it.
            changeVideoSize2(expertListBean.videoWidth, expertListBean.videoHeight, holder.iv_bg);
            ImageUtil.loadImage(expertListBean.image, holder.iv_bg);
            holder.tv_like_num.setText(StringUtil.getNum(expertListBean.followNum));
            holder.tv_comment_num.setText(StringUtil.getNum(expertListBean.commentNum));
            holder.tv_title.setText(expertListBean.title);
            holder.tv_author.setText("@" + expertListBean.sourceName);
            holder.tv_time.setText(expertListBean.publishDate);
            holder.iv_like.setImageResource(expertListBean.hasFollowed ? R.mipmap.video_like_press : R.mipmap.video_like_normal);
            ImageUtil.loadImageUser(expertListBean.sourceImg, holder.iv_img);
            // Every click target shares this adapter's onClick, which acts on mCurrentPosition and
            // not on the position bound here.
            holder.iv_like.setOnClickListener(this);
            holder.tv_comment_num.setOnClickListener(this);
            holder.iv_bg.setOnClickListener(this);
            holder.iv_img.setOnClickListener(this);
            holder.tv_author.setOnClickListener(this);
            holder.flVideo.setOnClickListener(this);
        }

        if (isLoad) {
            isLoad = false;
            onPageSelected(position, holder.itemView);
        }


    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public void onPageSelected(int itemPosition, View view) {
        Log.e("test", "onPageSelected");
        // Clearing isPlay here makes taps on the video do nothing until the new video is prepared.
        isPlay = false;
        mCurrentPosition = itemPosition;
        LogUtils.e(mCurrentPosition + "---" + bean.size() + "---" + bean.get(mCurrentPosition).title);
        // Wrapping the page's view in a new holder gives playVideo, onPrepared and onClick access
        // to that page's loading bar, cover and pause icon.
        mCurrentHolder = new ViewHolder(view);
        playVideo();
    }

    public void loadPre() {
        if (listener != null) {
            listener.loadPre();
        }
    }

    public void loadNext() {
        if (listener != null) {
            listener.loadNext();
        }
    }

    /**
     * For a prepend, the caller supplies the position to keep: after 10 items are added at the
     * front, the item that was at 0 is at 10, and scrolling there keeps the same video on screen.
     */
    public void addDataList(List<ExpertListBean> dataList, boolean isPre, int mCurrentPosition, VideoPlayRecyclerView recyclerView) {
        if (bean != null) {
            this.mCurrentPosition = mCurrentPosition;
            if (isPre) {
                bean.addAll(0, dataList);
                notifyItemRangeInserted(0, dataList.size());
                recyclerView.scrollToPosition2(mCurrentPosition);
                isLoad = true;
            } else {
                bean.addAll(dataList);
                notifyItemChanged(mCurrentPosition + 1, 3000);
                recyclerView.scrollToPosition(mCurrentPosition);
            }
        }
    }

    /**
     * 为当前条目准备播放器并挂载 TextureView
     */
    private void playVideo() {
        // The player may have been released by onSurfaceTextureDestroyed, so it is rebuilt here.
        if (player == null) {
            player = new DWMediaPlayer();
        }
        Log.e("test", "initPlayer,videoId:" + bean.get(mCurrentPosition).ccId);
        if (listener != null) {
            // Each selection reports one view of the item through addViewNum.
            listener.addViewNum(bean.get(mCurrentPosition).id);
        }
        if (player.isPlaying()) {
            player.stop();
        }
        player.setVideoPlayInfo(bean.get(mCurrentPosition).ccId, BaseContent.USERID, BaseContent.API_KEY, "", mContext);
        player.reset();
        // The loading bar and cover stay visible until onPrepared hides them.
        mCurrentHolder.pbLoading.setVisibility(View.VISIBLE);
        mCurrentHolder.iv_bg.setVisibility(View.VISIBLE);
        // A view can have only one parent, so the TextureView is detached before it is added to
        // this page. Detaching can fire onSurfaceTextureDestroyed, which releases the player;
        // onSurfaceTextureAvailable then builds a new one.
        if (textureView.getParent() != mCurrentHolder.flVideo) {
            if (textureView.getParent() != null) {
                LogUtils.e("执行了这里");
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
            mCurrentHolder.flVideo.addView(textureView);
        } else if (textureView.isAvailable()) {
            // Already in this page with its surface, so no new surface will come: prepare now.
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
        // Otherwise prepareAsync runs in onSurfaceTextureAvailable once the TextureView has a
        // surface.
        textureView.setSurfaceTextureListener(this);
    }

    /**
     * Stops before releasing, and nulls the field so later calls rebuild the player instead of
     * using a released one.
     */
    public void release() {
        // 停止播放释放资源
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
            Log.e("test", "销毁了");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e("test", "onPrepared" + mp);
        mCurrentHolder.pbLoading.setVisibility(View.VISIBLE);
        mCurrentHolder.iv_bg.setVisibility(View.VISIBLE);
        // start play
        player.setAutoPlay(true);
        // With a null player, the loading bar and cover set just above stay shown.
        if (mp != null) {
            mCurrentHolder.pbLoading.setVisibility(View.INVISIBLE);
            mCurrentHolder.iv_bg.setVisibility(View.GONE);
            mp.start();
            isPlay = true;
            // Resizes the shared TextureView to the decoded video's real dimensions.
            changeVideoSize2(mp.getVideoWidth(), mp.getVideoHeight());
        }

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the new texture in a fresh Surface each time the view gets one.
        this.surface = new Surface(surface);
        Log.e("test", "onSurfaceTextureAvailable" + player);
        if (player != null) {
            player.prepareAsync();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setSurface(this.surface);
            Log.e("test", "prepareAsync");

        } else {
            // Reached after release, for example when moving the TextureView destroyed its old
            // surface; the player is rebuilt with the current item's video info.
            player = new DWMediaPlayer();
            player.setVideoPlayInfo(bean.get(mCurrentPosition).ccId, BaseContent.USERID, BaseContent.API_KEY, "", mContext);
            player.reset();
            player.prepareAsync();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setSurface(this.surface);
            Log.e("test", "prepareAsync++");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.e("test", "onSurfaceTextureSizeChanged");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false means TextureView does not release the SurfaceTexture itself.
        release();
        textureView.setSurfaceTextureListener(this);
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Looks up each child view once per item view.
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

        ViewHolder(@NonNull View itemView) {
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
    public void onClick(View v) {
        // Always the selected item, whichever page's view was tapped.
        ExpertListBean expertListBean = bean.get(mCurrentPosition);
        switch (v.getId()) {
            case R.id.flVideo:
                // Toggles pause and resume only after playback has started, and shows the pause
                // icon while paused.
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
                    // Passes the current follow state; the listener decides what to do with it.
                    listener.onFollow(expertListBean.id, expertListBean.hasFollowed);
                }
                break;
            case R.id.tv_comment_num:
                if (listener != null) {
                    listener.onComment(expertListBean.id);
                }
                break;
            case R.id.iv_img:
            case R.id.tv_author:
                // Organization and company sources open the organization detail page, experts open
                // the expert detail page, and any other source type does nothing.
                if (ParamContent.ORGAN.equals(expertListBean.sourceType) || ParamContent.COMPANY.equals(expertListBean.sourceType)) {
                    JumpUtils.goOrganDetail(mContext, expertListBean.sourceId + "");
                } else if (ParamContent.EXPERTS.equals(expertListBean.sourceType)) {
                    JumpUtils.goExpertDetail(mContext, expertListBean.sourceId + "");
                }
                break;
        }
    }

    /**
     * Throws IndexOutOfBoundsException if the list is empty or the position is out of range.
     */
    public ExpertListBean getCurrBean() {
        return bean.get(mCurrentPosition);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // On completion, only the pause icon is shown; playback is not restarted here.
        mCurrentHolder.iv_pause.setVisibility(View.VISIBLE);
        notifyItemChanged(mCurrentPosition, R.id.iv_pause);
    }

    public void changeVideoSize(int datawidth,int dataheight){
        int screenW = ScreenUtils.getScreenWidth();
        int screenH = ScreenUtils.getScreenHeight();

        //最终需要全屏放置的宽，高
        int finalW = 0;
        int finalH = 0;

        float screenRatio = (float) screenW / (float) screenH;
        if(datawidth > dataheight){//横向视频

            //根据宽度拉伸图片
            finalW = screenW;
            finalH = (int) (finalW * screenRatio);
        }else{
            float dataRatio = (float) datawidth / (float) screenH;
            if(Math.abs(dataRatio - screenRatio) < 0.3){
                finalW = screenW;
                finalH = screenH;
            }else{
                finalH = screenH;
                finalW = (int) (datawidth / screenRatio);
            }
        }
        Log.e("jamie","执行了--"+finalW+"---"+finalH);
        FrameLayout.LayoutParams textureViewLayoutParams=new FrameLayout.LayoutParams(finalW, finalH);
        textureViewLayoutParams.gravity= Gravity.CENTER;
        textureView.setLayoutParams(textureViewLayoutParams);
    }
    /**
     * Fits the video inside the screen at its aspect ratio: max is the larger of the two size
     * ratios, and dividing both sides by it makes one side fill the screen. For example, a
     * 1920x1080 video on a 1080x2340 portrait screen gives max 1.778 and a size of 1080x608. In
     * landscape the screen sides are swapped in the ratios.
     */
    public  void changeVideoSize2(int videoWidth, int videoHeight,ImageView iv) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        float max;
        if (mContext.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //竖屏模式
            max = Math.max((float) videoWidth / (float) screenWidth,
                    (float) videoHeight / (float) screenHeight);
        } else {
            //横屏模式
            max = Math.max(((float) videoWidth / (float) screenHeight),
                    (float) videoHeight / (float) screenWidth);
        }
        int videoW = (int) Math.ceil((float) videoWidth / max);
        int videoH = (int) Math.ceil((float) videoHeight / max);
        RelativeLayout.LayoutParams textureViewLayoutParams=new RelativeLayout.LayoutParams(videoW, videoH);
        textureViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        iv.setLayoutParams(textureViewLayoutParams);

    }

    /**
     * Same fit as the cover version, but applied to the shared TextureView as centered FrameLayout
     * params, because it sits inside a FrameLayout.
     */
    public  void changeVideoSize2(int videoWidth, int videoHeight) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        float max;
        if (mContext.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //竖屏模式
            max = Math.max((float) videoWidth / (float) screenWidth,
                    (float) videoHeight / (float) screenHeight);
        } else {
            //横屏模式
            max = Math.max(((float) videoWidth / (float) screenHeight),
                    (float) videoHeight / (float) screenWidth);
        }
        int videoW = (int) Math.ceil((float) videoWidth / max);
        int videoH = (int) Math.ceil((float) videoHeight / max);
        FrameLayout.LayoutParams textureViewLayoutParams=new FrameLayout.LayoutParams(videoW, videoH);
        textureViewLayoutParams.gravity=Gravity.CENTER;

        textureView.setLayoutParams(textureViewLayoutParams);
    }

    /**
     * Callbacks the hosting screen implements for comments, follows, view counts and loading pages
     * before or after the current ones.
     */
    public interface onClickListener {
        void onComment(String id);

        void onFollow(String id, boolean hasFollowed);

        void loadNext();

        void loadPre();

        void addViewNum(String id);

    }
}
