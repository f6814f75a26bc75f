/*
 * Plays an audio book's chapters through StarrySky. initData reads the book id and the starting
 * chapter from the intent extras and asks AudioDetailPresenter for the book. onGetAudioSuccess
 * turns the book's source list into SongInfo entries, fills the chapter list, and starts playback
 * unless that chapter is already playing. Later player state reaches the screen as a PlayEvent on
 * the EventBus, which is registered in initData and unregistered in onDestroy. showPlaying reads
 * the player's own list and index, so the labels follow what StarrySky plays.
 */
package com.book.hydrogenEnergy.audio;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ListAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.bean.AudioDetailData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.bean.event.PlayEvent;
import com.book.hydrogenEnergy.presenter.AudioDetailPresenter;
import com.book.hydrogenEnergy.presenter.view.AudioDetailView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio player: loads the audio book by "id", makes its chapters the play list and plays the
 * chapter at "position"; shows the chapter now playing, its place in the list, and play/pause.
 */
public class AudioPlayActivity extends BaseActivity<AudioDetailPresenter> implements AudioDetailView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.lv_list)
    ListView lv_list;

    /**
     * The book id from the intent; it is also saved to preferences once the book loads.
     */
    private String id;
    /**
     * Index of the chapter to start from; it must fall within the loaded chapters.
     */
    private int position;
    /**
     * Null until the book loads. List taps cannot come earlier, because the list has no adapter
     * before then.
     */
    private List<SongInfo> songList;
    private ListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_audio_play;
    }

    @Override
    protected AudioDetailPresenter createPresenter() {
        return new AudioDetailPresenter(this);
    }

    @Override
    protected void initData() {
        // Registered first, so a PlayEvent that arrives before the book loads is still handled;
        // showPlaying copes with the adapter still being null.
        EventBus.getDefault().register(this);
        // getExtras() must be non-null: the screen has to be started with a bundle holding the id
        // and the position.
        id = getIntent().getExtras().getString("id");
        position = getIntent().getExtras().getInt("position");
        // The tapped row index is used directly as the play-list index, which relies on the
        // adapter rows matching songList one to one.
        lv_list.setOnItemClickListener((parent, view, i, l) -> StarrySky.with().playMusic(songList, i));
        mPresenter.getAudio(id);
    }

    @OnClick({R.id.iv_back, R.id.iv_play})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // Toggles on the player's real state rather than the icon, calling restoreMusic
                // when nothing is playing.
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic();
                } else {
                    StarrySky.with().restoreMusic();
                }
                break;
        }
    }

    @Override
    public void onGetAudioSuccess(AudioDetailData o) {
        tv_top_title.setText(o.getAudioName());
        ImageUtil.loadImage(o.getAudioImg(), iv_img);
        // Read back by the detail screen (continue at the saved chapter) and the main screen's
        // floating player (its cover, and reopening this screen).
        SPUtils.getInstance().put(Contents.VOICEID, id);
        SPUtils.getInstance().put(Contents.EBOOKIMAGE, o.getAudioImg());

        // Each chapter becomes one SongInfo: its id identifies it, its local URL is what plays,
        // its name is used as both title and artist, and its duration is stored in the tag.
        songList = new ArrayList<>();
        for (SourceListBean bean : o.getSourceList()) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(bean.getId());
            songInfo.setSongUrl(bean.getLocalUrl());
            songInfo.setSongName(bean.getSourceName());
            songInfo.setArtist(bean.getSourceName());
            songInfo.setTag(bean.getDuration());
            songList.add(songInfo);
        }
        adapter = new ListAdapter(mContext, songList, null, o.getAudioImg());
        lv_list.setAdapter(adapter);

        // Reopening the player on the chapter that is already playing goes on playing it.
        List<SongInfo> playList = StarrySky.with().getPlayList();
        int now = StarrySky.with().getNowPlayingIndex();
        // Playback restarts unless the player is already at this index with the same chapter id.
        // For example, reopening at position 2 while index 2 plays the same chapter keeps it
        // playing; if index 2 holds another book's chapter, the ids differ and songList starts
        // from index 2. The size test comes before get, so an index past the player's list never
        // reaches it.
        if (now != position || now >= playList.size()
                || !TextUtils.equals(playList.get(now).getSongId(), songList.get(position).getSongId())) {
            StarrySky.with().playMusic(songList, position);
        }
        // Shows the state right after the play call; later changes arrive as PlayEvents.
        showPlaying(StarrySky.with().isPlaying());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        showPlaying(event.isPlaying());
    }

    /**
     * An index out of range, such as -1 when nothing is loaded, leaves the labels unchanged and
     * only sets the icon.
     */
    private void showPlaying(boolean isPlay) {
        List<SongInfo> playList = StarrySky.with().getPlayList();
        int now = StarrySky.with().getNowPlayingIndex();
        if (now >= 0 && now < playList.size()) {
            tv_name.setText(playList.get(now).getSongName());
            // The player's index is 0-based but shown 1-based: index 2 of 10 chapters reads 3/10.
            tv_position.setText((now + 1) + "/" + playList.size());
            if (adapter != null) {
                // Passes the artist, which onGetAudioSuccess set to the chapter name.
                adapter.setCurrName(playList.get(now).getArtist());
            }
        }
        iv_play.setImageResource(isPlay ? R.mipmap.logo_white_play : R.mipmap.logo_white_pause);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it, the bus would keep the finished
        // screen and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBookListSuccess(List<EbookBean> data) {

    }

    @Override
    public void onCommentSuccess(CommentData data) {

    }

    @Override
    public void onCommentError(String msg) {

    }

    @Override
    public void onSaveSuccess(Object msg) {

    }

    @Override
    public void onGetBookSuccess(Object msg) {

    }

    @Override
    public void onLikeSuccess() {

    }

    @Override
    public void onActFollowSuccess(Object data) {

    }
}
