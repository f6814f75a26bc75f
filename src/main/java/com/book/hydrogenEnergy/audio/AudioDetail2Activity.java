/*
 * Shows the detail screen for one audio item and lets the user play it, browse its chapters,
 * collect it, comment, like comments and request a paper copy. initData reads the id and type from
 * the launching intent, wires the popups, dialog and three lists, then asks the presenter for page
 * 1 of the comments and for the audio detail. The presenter answers through the AudioDetailView
 * callbacks. onGetAudioSuccess fills the header, builds the play list and chains the request for
 * associated audios. Reply and like clicks leave commentId, quoteId and zanIndex set for the later
 * popup submit or like callback to read.
 */
package com.book.hydrogenEnergy.audio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CommentAdapter;
import com.book.hydrogenEnergy.adapter.ListenHAdapter;
import com.book.hydrogenEnergy.adapter.RelevantExpertAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.AudioDetailData;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.SourceListBean;
import com.book.hydrogenEnergy.book.AllCommentActivity;
import com.book.hydrogenEnergy.presenter.AudioDetailPresenter;
import com.book.hydrogenEnergy.presenter.view.AudioDetailView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.ExpandTextView;
import com.book.hydrogenEnergy.view.GetBookDialog;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.book.hydrogenEnergy.view.TextViewURLSpan;
import com.book.hydrogenEnergy.view.popup.AudioCataloguePopup;
import com.book.hydrogenEnergy.view.popup.CommentPopup;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in the fields below and is filled in by presenter callbacks, so handlers that
 * depend on loaded data check for null or empty lists first.
 */
public class AudioDetail2Activity extends BaseActivity<AudioDetailPresenter> implements AudioDetailView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_img)
    SelectableRoundedImageView iv_img;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_read_num)
    TextView tv_read_num;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_info)
    ExpandTextView tv_info;
    @BindView(R.id.tv_expert)
    TextView tv_expert;
    @BindView(R.id.lv_expert)
    RecyclerView lv_expert;
    @BindView(R.id.tv_comment_more)
    TextView tv_comment_more;
    @BindView(R.id.lv_comment)
    RecyclerView lv_comment;
    @BindView(R.id.lv_recommend)
    RecyclerView lv_recommend;
    @BindView(R.id.ll_book_more)
    LinearLayout ll_book_more;
    @BindView(R.id.tv_paper_book)
    TextView tv_paper_book;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.btn_read)
    Button btn_read;

    /**
     * Mirrors the server's collect flag from the audio detail; after that it is flipped locally
     * each time a follow or unfollow request succeeds.
     */
    private boolean hasCollect;

    /**
     * Associated audios shown in the horizontal recommend list; stays null until onBookListSuccess
     * receives a non-empty list.
     */
    private List<EbookBean> bookList;

    /**
     * Identifier of the audio shown here, read from the intent extras; every presenter request on
     * this screen is keyed by it.
     */
    private String id;
    private String type;

    /**
     * Id of the last played audio stored in SPUtils; it is compared with id to decide whether
     * playback resumes.
     */
    private String voiceId;
    /**
     * Position handed to the play screen: the saved position when this audio was the last one
     * played, otherwise 0.
     */
    private int voicePlayPos;

    //播放列表
    private ArrayList<SongInfo> songList;
    /**
     * Chapter catalogue popup; its data is set only when the audio detail carries a source list.
     */
    private AudioCataloguePopup popup;

    //评论
    private String commentId;
    /**
     * User id of the comment being answered; null or empty means the next popup submit is a new
     * top-level comment rather than a reply.
     */
    private String quoteId;
    private List<CommentBean> commentList;
    private CommentPopup commentPopup;
    private CommentAdapter commentAdapter;

    private ListenHAdapter listenHAdapter;

    private RelevantExpertAdapter relevantExpertAdapter;
    private List<CompanyBean> expertList;

    private GetBookDialog getBookDialog;

    @Override
    protected AudioDetailPresenter createPresenter() {
        return new AudioDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_book_detail2;
    }

    /**
     * Needs extras with a non-null "id"; otherwise the getExtras() or equals call below throws
     * before any view is set up.
     */
    @Override
    protected void initData() {
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");

        // Defaults to null when nothing was played yet, so id.equals(voiceId) is false and
        // playback starts at position 0.
        voiceId = SPUtils.getInstance().getString(Contents.VOICEID, null);
        if (id.equals(voiceId)) {
            voicePlayPos = SPUtils.getInstance().getInt(Contents.VOICEPLAYPOS, 0);
            btn_read.setText("继续播放");
        } else {
            voicePlayPos = 0;
            btn_read.setText("开始播放");
        }

        ll_catalogue.setVisibility(View.VISIBLE);
        popup = new AudioCataloguePopup(this);
        popup.setOutsideCancel(true);
        commentPopup = new CommentPopup(this);
        commentPopup.setOutsideCancel(true);

        // The paper-copy dialog passes the user's text to paperBookSave together with the current
        // title, which is only filled in after onGetAudioSuccess runs.
        getBookDialog=new GetBookDialog(mContext);
        getBookDialog.setmOnTextSendListener(new GetBookDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                mPresenter.paperBookSave(id, type, msg, tv_title.getText().toString().trim());
            }
        });

        commentAdapter = new CommentAdapter(lv_comment);
        lv_comment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lv_comment.addItemDecoration(BGADivider.newBitmapDivider().setSizeDp(1).setColorResource(R.color.color_FAFAFA, false));
        lv_comment.setAdapter(commentAdapter);

        relevantExpertAdapter = new RelevantExpertAdapter(lv_expert);
        lv_expert.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        lv_expert.setAdapter(relevantExpertAdapter);

        lv_recommend.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        listenHAdapter = new ListenHAdapter(lv_recommend);
        lv_recommend.setAdapter(listenHAdapter);

        // Loads only the first page of comments here; the full list opens in AllCommentActivity.
        mPresenter.getCommentPage(id, type, 1);

        // onGetAudioSuccess then fills the header, catalogue and experts and starts the associated
        // audio request.
        mPresenter.getAudio(id);

        // A catalogue pick opens the play screen at the chosen position, and the popup closes
        // whether or not the jump happened.
        popup.setOnRetryClickListener(new AudioCataloguePopup.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (songList != null && songList.size() >= pos) {
                    JumpUtils.goVideoPlay(mContext, id, pos);
                }
                popup.dismiss();
            }
        });

        // A submit with no quoteId posts a new comment on this audio; otherwise it replies, using
        // the commentId and quoteId saved by the last reply click.
        commentPopup.setOnRetryClickListener(new CommentPopup.OnRetryClickListener() {
            @Override
            public void onReportClick(String content) {
                if ("".equals(quoteId) || quoteId == null) {
                    mPresenter.saveComment(id, type, content, quoteId);
                } else {
                    mPresenter.actReply(commentId, content, quoteId);
                }

            }
        });

        listenHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (bookList != null && bookList.size() >= position) {
                    JumpUtils.goAudioDetail(mContext, bookList.get(position));
                }
            }
        });

        relevantExpertAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (expertList != null && expertList.size() >= position) {
                    JumpUtils.goExpertDetail(mContext, expertList.get(position).getId());
                }
            }
        });

        // Child clicks branch on view id: reply stores the target comment and opens the popup,
        // tv_show is passed to the adapter, and like stores the row in zanIndex for onLikeSuccess.
        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_reply) {
                    commentId = commentList.get(position).getId();
                    quoteId = commentList.get(position).getUserId();
                    if (commentPopup != null) {
                        commentPopup.setHint("回复" + commentList.get(position).getUserName());
                        commentPopup.show(ll_root);
                    }
                } else if (childView.getId() == R.id.tv_show) {
                    commentAdapter.setShowData();
                } else if (childView.getId() == R.id.ll_like) {
                    CommentBean bean = commentList.get(position);
                    zanIndex = position;
                    // The current like state chooses the flag: an already liked comment sends "1"
                    // and an unliked one sends "0".
                    if (bean.isHasLike()) {
                        mPresenter.like("1", ParamContent.COMMENT, bean.getId());
                    } else {
                        mPresenter.like("0", ParamContent.COMMENT, bean.getId());
                    }
                }
            }
        });
    }

    /**
     * One handler serves every clickable header and footer view, switching on the clicked view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_comment_more, R.id.ll_save, R.id.tv_paper_book, R.id.ll_catalogue, R.id.iv_comment
            , R.id.btn_read, R.id.ll_book_more})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_read:
                // Playing needs the song list built in onGetAudioSuccess; before it loads, or when
                // it is empty, the click does nothing.
                if (songList != null && songList.size() > 0) {
                    if (voicePlayPos < 0) {
                        voicePlayPos = 0;
                    }
                    JumpUtils.goVideoPlay(mContext, id, voicePlayPos);
                    // This screen closes after handing off to the play screen.
                    finish();
                }
                break;
            case R.id.ll_catalogue:
                if (popup != null) {
                    popup.show(ll_root);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_comment:
                if (commentPopup != null) {
                    // Clearing quoteId makes the next popup submit post a new top-level comment
                    // instead of a reply.
                    quoteId = null;
                    commentPopup.setHint("说点什么吧");
                    commentPopup.show(ll_root);
                }
                break;
            case R.id.tv_comment_more:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("type", type);
                startActivity(AllCommentActivity.class, bundle);
                break;
            case R.id.ll_save:
                // Sends 1 when already collected and 0 otherwise; hasCollect itself changes only
                // in onActFollowSuccess.
                if (hasCollect) {
                    mPresenter.actFollow(id, 1, type);
                } else {
                    mPresenter.actFollow(id, 0, type);
                }
                break;
            case R.id.tv_paper_book:
                if (getBookDialog!=null){
                    getBookDialog.show();
                }
                break;
        }
    }

    /**
     * Draws the collect icon, label and color from hasCollect; call it after every change to that
     * flag.
     */
    private void setBtn() {
        if (hasCollect) {
            iv_save.setImageResource(R.mipmap.logo_add_bookshelf_press);
            tv_save.setText("已收藏");
            tv_save.setTextColor(mContext.getResources().getColor(R.color.color_ccc));
        } else {
            iv_save.setImageResource(R.mipmap.logo_add_bookshelf);
            tv_save.setText("收藏");
            tv_save.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

    /**
     * A null result leaves the screen unchanged.
     */
    @Override
    public void onGetAudioSuccess(AudioDetailData o) {
        if (o != null) {
            // The associated audio list is requested with this audio's id and first category, and
            // it arrives in onBookListSuccess.
            mPresenter.getAssociatedAudios(o.getId(), o.getFirstCateId());

            tv_author.setText(o.getAuthor());
            tv_title.setText(o.getAudioName());

            ImageUtil.loadBlurImage(o.getAudioImg(), iv_bg);
            ImageUtil.loadImage(o.getAudioImg(), iv_img);
            ImageUtil.loadImageUser(o.getAuthorImg(), iv_head);

            tv_read_num.setText(o.getViewNum() + "次播放");

            // With both values the text reads "publisher | date"; with only one, that one is
            // shown; with neither, tv_desc keeps its layout text.
            if (!ObjectUtils.isEmpty(o.getPublishDate()) && !ObjectUtils.isEmpty(o.getPublisher())) {
                tv_desc.setText(o.getPublisher() + " | " + o.getPublishDate());
            } else if (!ObjectUtils.isEmpty(o.getPublishDate())) {
                tv_desc.setText(o.getPublishDate());
            } else if (!ObjectUtils.isEmpty(o.getPublisher())) {
                tv_desc.setText(o.getPublisher());
            }

            // A null description is replaced by an empty string so Html.fromHtml always gets a
            // value.
            tv_info.setOriginalText(Html.fromHtml(o.getAudioDesc() == null ? "" : o.getAudioDesc()));
            tv_num.setText("共" + o.getChapterNum() + "章");

            // One SongInfo is built per source entry with its id, local URL and name, and the play
            // list is replaced each time detail arrives.
            if (o.getSourceList() != null) {
                songList = new ArrayList<>();
                List<SourceListBean> sourceListBeans = o.getSourceList();
                for (int i = 0; i < sourceListBeans.size(); i++) {
                    SourceListBean bean = sourceListBeans.get(i);
                    SongInfo songInfo = new SongInfo();
                    songInfo.setSongId(bean.getId());
                    songInfo.setSongUrl(bean.getLocalUrl());
                    songInfo.setSongName(bean.getSourceName());
                    songList.add(songInfo);
                }
                // The catalogue receives the raw entries and the cover image, with 0 as its
                // starting position.
                popup.setData(sourceListBeans, o.getAudioImg(), 0);
            }

            // With experts, the author line becomes clickable expert names; without them, it shows
            // the plain author and the expert section is hidden.
            if (o.getRelatedExperts() != null && o.getRelatedExperts().size() > 0) {
                expertList = o.getRelatedExperts();
                relevantExpertAdapter.setData(expertList);
                tv_expert.setVisibility(View.VISIBLE);
                lv_expert.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);

                // Names are joined with two trailing spaces each, so "A" and "B" give "A  B  ",
                // and A's span covers 0 to 1 and B's covers 3 to 4.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < o.getRelatedExperts().size(); i++) {
                    builder.append(o.getRelatedExperts().get(i).getName() + "  ");
                }
                SpannableStringBuilder spannable = new SpannableStringBuilder(builder);
                spannable.clearSpans();
                tv_author.setText(builder);
                for (int i = 0; i < o.getRelatedExperts().size(); i++) {
                    CompanyBean bean = o.getRelatedExperts().get(i);
                    // indexOf finds the first match, so a name that also appears inside an earlier
                    // name gets its span at that earlier spot.
                    int index = builder.indexOf(bean.getName());
                    spannable.setSpan(new TextViewURLSpan(mContext, bean.getName(), bean.getId(),
                                    bean.getCompanyType()), index,
                            index + bean.getName().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // LinkMovementMethod lets the URL spans receive taps, and the transparent
                // highlight hides the tap highlight on tap.
                tv_author.setMovementMethod(LinkMovementMethod.getInstance());
                tv_author.setHighlightColor(Color.TRANSPARENT);
                tv_author.setText(spannable);
                tv_author.setTextColor(mContext.getResources().getColor(R.color.color_B0845F));

            } else {
                tv_author.setText(o.getAuthor());
                tv_author.setTextColor(mContext.getResources().getColor(R.color.color_666));
                view_line.setVisibility(View.GONE);
                tv_expert.setVisibility(View.GONE);
                lv_expert.setVisibility(View.GONE);
            }

            // The server's collect flag becomes the local toggle state before the button is drawn.
            hasCollect = o.isHasCollect();
            setBtn();
        }
    }

    /**
     * The server call succeeded, so the local flag flips. The sticky UPDATEAUDIO event lets
     * subscribers that register later still see that collect state changed.
     */
    @Override
    public void onActFollowSuccess(Object o) {
        hasCollect = !hasCollect;
        setBtn();
        EventBus.getDefault().postSticky(Contents.UPDATEAUDIO);
    }

    /**
     * The header count uses the server's total, not the size of this first page; an empty or
     * missing list shows zero and hides the "more" link.
     */
    @Override
    public void onCommentSuccess(CommentData o) {
        if (o != null && o.getList() != null && o.getList().size() > 0) {
            commentList = o.getList();
            commentAdapter.setData(commentList);
            tv_comment_more.setVisibility(View.VISIBLE);
            tv_tip.setText("评论(" + o.getTotalCount() + ")");
        } else {
            tv_tip.setText("评论（0）");
            tv_comment_more.setVisibility(View.GONE);
        }
    }

    /**
     * A failed comment load is shown the same way as an empty one.
     */
    @Override
    public void onCommentError(String msg) {
        tv_tip.setText("评论（0）");
        tv_comment_more.setVisibility(View.GONE);
    }

    /**
     * Row whose like request is pending, set by the like click; -1 means none is pending.
     */
    private int zanIndex;

    /**
     * Updates the row locally instead of reloading. A liked comment with 5 likes becomes unliked
     * with 4, and an unliked one with 5 becomes liked with 6.
     */
    @Override
    public void onLikeSuccess() {
        if (zanIndex != -1) {
            CommentBean bean = commentList.get(zanIndex);
            boolean has = bean.isHasLike();
            int num = bean.getLikesNum();
            bean.setHasLike(!has);
            if (has) {
                num = num - 1;
                bean.setLikesNum(num);
            } else {
                num = num + 1;
                bean.setLikesNum(num);
            }
            // Only the changed row is redrawn, and the index is reset so a repeated callback does
            // nothing.
            commentAdapter.notifyItemChanged(zanIndex);
            zanIndex = -1;
        }
    }

    /**
     * With no associated audios, the list and its "more" link are both hidden and bookList keeps
     * its previous value.
     */
    @Override
    public void onBookListSuccess(List<EbookBean> o) {
        if (o != null && o.size() > 0) {
            lv_recommend.setVisibility(View.VISIBLE);
            ll_book_more.setVisibility(View.VISIBLE);
            bookList = o;
            listenHAdapter.setData(o);
        } else {
            lv_recommend.setVisibility(View.GONE);
            ll_book_more.setVisibility(View.GONE);
        }
    }

    /**
     * New comments await platform review, as the toast says; page 1 is fetched again and the input
     * popup closes.
     */
    @Override
    public void onSaveSuccess(Object o) {
        ToastUtils.showLong("提交成功，待平台审核！");
        mPresenter.getCommentPage(id, type, 1);
        if (commentPopup != null) {
            commentPopup.dismiss();
        }
    }

    /**
     * A successful paper-copy request closes its dialog and shows a short confirmation.
     */
    @Override
    public void onGetBookSuccess(Object o) {
        if (getBookDialog!=null){
            getBookDialog.dismiss();
        }
        ToastUtils.showLong("提交成功");
    }
}
