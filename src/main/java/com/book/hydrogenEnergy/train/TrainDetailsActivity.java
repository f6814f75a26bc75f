/*
 * Shows the details screen for one training course, identified by the "id" extra. initData wires
 * up the popups and the two lists, then asks the presenter for the course details and the first
 * page of comments. The presenter answers through the TrainView callbacks. Those callbacks fill
 * the views and store appointFlag, trainStatus, trainUrl, isFollow and the chapter list, which the
 * click handlers read later. Likes keep the tapped row in zanIndex until onLikeSuccess updates it.
 * The quoteId field decides whether submitted text becomes a reply or a new comment.
 */
package com.book.hydrogenEnergy.train;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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

import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.ClassListHAdapter;
import com.book.hydrogenEnergy.adapter.CommentAdapter;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.book.AllCommentActivity;
import com.book.hydrogenEnergy.community.exposition.ExhibitionRegistrationActivity;
import com.book.hydrogenEnergy.community.exposition.ExhibitionResultActivity;
import com.book.hydrogenEnergy.presenter.TrainDetailsPresenter;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.video.VideoPlayActivity;
import com.book.hydrogenEnergy.view.ExpandTextView;
import com.book.hydrogenEnergy.view.popup.CommentPopup;
import com.book.hydrogenEnergy.view.popup.ExamPopup;
import com.book.hydrogenEnergy.view.popup.SharePopup;
import com.book.hydrogenEnergy.view.supervideoview.SuperVideoView2;
import com.hd.http.util.TextUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

/**
 * 短训详情
 * */
public class TrainDetailsActivity extends BaseActivity<TrainDetailsPresenter> implements TrainDetailsPresenter.TrainView {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_2)
    ImageView iv_right_2;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_play_num)
    TextView tv_play_num;

    @BindView(R.id.tv_info)
    ExpandTextView tv_info;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.lv_catalogue)
    RecyclerView lv_catalogue;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.iv_comment)
    ImageView iv_comment;

    @BindView(R.id.lv_comment)
    RecyclerView lv_comment;

    @BindView(R.id.view_empty)
    RelativeLayout view_empty;

    @BindView(R.id.tv_comment_more)
    TextView tv_comment_more;

    @BindView(R.id.tv_go)
    TextView tv_go;

    @BindView(R.id.ll_video)
    SuperVideoView2 ll_video;

    private ExamPopup examPopup;
    private SharePopup sharePopup;
    private List<CommentBean> commentList;
    private CommentPopup commentPopup;
    private CommentAdapter commentAdapter;
    /**
     * Mirrors the server's follow state. It is loaded from getHasFollowed, flipped only in
     * onActFollowSuccess, and drawn by setBtn.
     */
    private boolean isFollow=false;
    private ClassListHAdapter classListHAdapter;
    /**
     * Row whose like request is pending. It is reset to -1 after onLikeSuccess so that a second
     * success callback changes nothing. Before any like it holds the int default 0.
     */
    private int zanIndex;
    private List<ExpertListBean> sourceList;
    /**
     * Copied from the VideoBean in onGetVideoSuccess and null until then. Before details load,
     * catalogue clicks are ignored and tv_go falls through to the registration branch.
     */
    private String trainUrl,trainStatus,trainResultId,appointFlag;
    private VideoBean videoBean;
    /**
     * Set together when the reply action is tapped. quoteId is cleared by the comment icon, and
     * that choice later picks between actReply and saveComment.
     */
    private String commentId,quoteId;
    private String id;
    @Override
    protected TrainDetailsPresenter createPresenter() {
        return new TrainDetailsPresenter(this);
    }

    @Override
    protected void initData() {

        // Needs the starting intent to carry extras. A missing "id" key gives an empty string.
        id= getIntent().getExtras().getString("id","");
        iv_right.setImageResource(R.mipmap.logo_collect_normal);
        iv_right_2.setImageResource(R.mipmap.logo_share_white);
        iv_right.setVisibility(View.VISIBLE);
        iv_right_2.setVisibility(View.VISIBLE);
        ll_video.register(this);
        ll_video.setScreenStatus(false);
        commentPopup=new CommentPopup(this);
        commentPopup.setOutsideCancel(true);
        examPopup=new ExamPopup(this);
        sharePopup=new SharePopup(this);
        commentPopup.setOutsideCancel(true);
        commentAdapter=new CommentAdapter(lv_comment);
        lv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lv_comment.addItemDecoration(BGADivider.newBitmapDivider()
                .setSizeDp(1)
                .setColorResource(R.color.color_FAFAFA, false));
        lv_comment.setAdapter(commentAdapter);

        classListHAdapter=new ClassListHAdapter(lv_catalogue);
        lv_catalogue.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lv_catalogue.setAdapter(classListHAdapter);
        // A chapter only opens in VideoPlayActivity when chapters have loaded and appointFlag is
        // "1". Otherwise the tap is ignored.
        classListHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if(sourceList!=null&& "1".equals(appointFlag)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",sourceList.get(position).id);
                    startActivity(VideoPlayActivity.class,bundle);
                }

            }
        });

        commentPopup.setOnRetryClickListener(new CommentPopup.OnRetryClickListener() {
            @Override
            public void onReportClick(String text) {
                // A non-empty quoteId means the user tapped reply on a comment, so the text goes
                // to actReply with that comment's id. Otherwise it becomes a new comment on this
                // training, with quoteId passed along as null.
                if(!"".equals(quoteId)&&quoteId!=null){
                    mPresenter.actReply(commentId,text,quoteId);
                }else {
                    mPresenter.saveComment(id, ParamContent.TRAIN,text,quoteId);
                }

            }
        });

        sharePopup.setOnRetryClickListener(new SharePopup.OnRetryClickListener() {
            @Override
            public void onMomentsClick() {
                // Does nothing until details have loaded. The last argument is WXSceneTimeline
                // here and WXSceneSession in onWechatClick.
                if(videoBean!=null) {
                    ImageUtil.setShareImg(mContext,videoBean.getTrainImg(),videoBean.getShareUrl(),videoBean.getTitle(),"来源：示例应用",SendMessageToWX.Req.WXSceneTimeline);
                }
            }

            @Override
            public void onWechatClick() {
                if(videoBean!=null) {
                    ImageUtil.setShareImg(mContext,videoBean.getTrainImg(),videoBean.getShareUrl(),videoBean.getTitle(),"来源：示例应用",SendMessageToWX.Req.WXSceneSession);
                }

            }
        });
        // position indexes commentList, which is the same list handed to the adapter in
        // onCommentSuccess, so the rows and entries line up.
        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {

                if (childView.getId() == R.id.tv_reply) {
                    commentId = commentList.get(position).getId();
                    quoteId = commentList.get(position).getUserId();
                    if(commentPopup!=null) {
                        commentPopup.setHint("回复" + commentList.get(position).getUserName());
                        commentPopup.show(ll_root);
                    }
                } else if(childView.getId() == R.id.tv_show){
                    commentAdapter.setShowData();
                }else if(childView.getId() == R.id.ll_like){

                    //更新赞接口
                    CommentBean commentBean = commentList.get(position);
                    zanIndex=position;
                    if(commentBean.isHasLike()){
                        mPresenter.like("1", ParamContent.COMMENT,commentBean.getId());
                    }else {
                        mPresenter.like("0",ParamContent.COMMENT,commentBean.getId());
                    }
                }
            }
        });
        // The two requests are independent, so either callback may arrive first. Comments always
        // start from page 1.
        mPresenter.trainGet(id);
        mPresenter.getCommentPage(id, ParamContent.TRAIN,1);
    }

    @OnClick({R.id.iv_back,R.id.iv_right,R.id.iv_right_2,R.id.iv_comment,R.id.tv_comment_more,R.id.tv_go})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Sends 1 when currently followed and 0 otherwise. The icon is redrawn only after
                // the server confirms.
                if(isFollow){
                    mPresenter.actFollow(id, 1,ParamContent.TRAIN);
                }else {
                    mPresenter.actFollow(id, 0,ParamContent.TRAIN);
                }
                break;
            case R.id.iv_right_2:
                if(sharePopup!=null) {
                    sharePopup.show(ll_root);
                }
                break;
            case R.id.iv_comment:
                if(commentPopup!=null) {
                    // Clearing quoteId makes the next submission a new top-level comment rather
                    // than a reply to the last comment tapped.
                    quoteId=null;
                    commentPopup.setHint("说点什么吧");
                    commentPopup.show(ll_root);
                }
                break;
            case R.id.tv_comment_more:
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                bundle.putString("type",ParamContent.TRAIN);
                startActivity(AllCommentActivity.class,bundle);
                break;
            case R.id.tv_go:
                Bundle bun = new Bundle();
                // The checks run in the same priority as the button text set in onGetVideoSuccess.
                // A finished training opens its result. A joined user with an exam URL gets the
                // exam popup. Anything else opens registration with request code 666. For example,
                // trainStatus "0", appointFlag "1" and an empty trainUrl lead to registration.
                if("1".equals(trainStatus)){
                    bun.putString("id",trainResultId);
                    startActivity(ExhibitionResultActivity.class,bun);
                }else if("1".equals(appointFlag)&&!TextUtils.isEmpty(trainUrl)){
                    if(examPopup!=null) {
                        examPopup.setContent(trainUrl);
                        examPopup.show(ll_root);
                    }
                }else {
                    bun.putString("id",id);
                    bun.putString("type",ParamContent.TRAIN);
                    startActivityForResult(ExhibitionRegistrationActivity.class,bun,666);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.trainGet(id);
    }

    @Override
    public void onSuccess(List<CategoryData> o) {

    }
    @Override
    public void onGetVideoSuccess(VideoBean o) {
        // A null bean is ignored. A null chapter list leaves the previous sourceList and adapter
        // data in place. For 5 chapters tv_num reads 共5章.
        if(o!=null){
            videoBean=o;
            if(o.getSourceList()!=null){
                sourceList=o.getSourceList();
                classListHAdapter.setData(sourceList);
                tv_num.setText("共"+o.getSourceList().size()+"章");
            }
            // A non-empty getTrainVideoImg value shows the player and hides the static image.
            // Otherwise the cover from getTrainImg is loaded into iv_img instead.
            if(!TextUtils.isEmpty(o.getTrainVideoImg())){
                ll_video.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.GONE);
                ll_video.setVideoPath(o.getTrainVideoImg(),id,0L);
            }else {
                ll_video.setVisibility(View.GONE);
                iv_img.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(o.getTrainImg(),iv_img);
            }
            tv_top_title.setText(o.getTrainName());
            tv_title.setText(o.getTrainName());
            tv_name.setText(o.getTeacherName());
            tv_play_num.setText(o.getAppointNum()+"人次学习");
            // A null description becomes an empty string before HTML parsing.
            tv_info.setOriginalText(Html.fromHtml(o.getTrainInfo() == null ? "" : o.getTrainInfo()));
            appointFlag=o.getAppointFlag();
            isFollow=o.getHasFollowed();
            trainUrl=o.getTrainUrl();
            trainStatus=o.getTrainStatus();
            // trainStatus "1" takes priority over appointFlag. trainResultId is refreshed only in
            // this branch. With appointFlag "1" and no exam URL the button is hidden.
            if("1".equals(trainStatus)){
                trainResultId=o.getTrainResultId();
                tv_go.setVisibility(View.VISIBLE);
                tv_go.setText("查看考试结果");
            }else if("0".equals(appointFlag)){
                tv_go.setVisibility(View.VISIBLE);
                tv_go.setText("加入学习");
            }else if("1".equals(appointFlag)&&!TextUtils.isEmpty(o.getTrainUrl())){
                tv_go.setVisibility(View.VISIBLE);
                tv_go.setText("考试");
            }else {
                tv_go.setVisibility(View.GONE);
            }
            // Redraws the follow icon from the isFollow value just loaded.
            setBtn();
        }
    }

    @Override
    public void onGetVideoError(String msg) {

    }

    @Override
    public void onCommentSuccess(CommentData o) {
        // Only a non-empty page replaces commentList and the adapter data. An empty or null result
        // shows a zero count and hides the more link, but leaves the old list in place.
        if(o!=null&&o.getList()!=null&&o.getList().size()>0){
            commentList=o.getList();
            commentAdapter.setData(commentList);
            tv_comment_more.setVisibility(View.VISIBLE);
            tv_tip.setText("评论("+o.getTotalCount()+")");
        }else {
            tv_tip.setText("评论（0）");
            tv_comment_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCommentError(String msg) {
        tv_tip.setText("评论（0）");
        tv_comment_more.setVisibility(View.GONE);
    }

    @Override
    public void onLikeSuccess() {
        // Flips the like and moves the count by one. A liked comment with 4 likes becomes unliked
        // with 3, and an unliked one with 4 becomes liked with 5.
        if(zanIndex!=-1) {
            CommentBean commentBean = commentList.get(zanIndex);
            boolean hasLike = commentBean.isHasLike();
            int likesNum = commentBean.getLikesNum();
            commentBean.setHasLike(!hasLike);
            if (hasLike) {
                --likesNum;
                commentBean.setLikesNum(likesNum);
            } else {
                ++likesNum;
                commentBean.setLikesNum(likesNum);
            }
            commentAdapter.notifyItemChanged(zanIndex);
            zanIndex=-1;
        }
    }

    @Override
    public void onActFollowSuccess(Object o) {
        // Toggles locally instead of reloading details, relying on the request having sent the
        // opposite of the current state.
        isFollow=!isFollow;
        setBtn();
    }

    @Override
    public void onSaveSuccess(Object o) {
        ToastUtils.showLong("提交成功，待平台审核！");
        // Reloads page 1 so the list reflects the submission, then closes the input popup.
        mPresenter.getCommentPage(id,ParamContent.TRAIN,1);
        if(commentPopup!=null){
            commentPopup.dismiss();
        }
    }

    /**
     * Picks the pressed or normal collect icon from isFollow.
     */
    private void setBtn(){
        if(isFollow){
            iv_right.setImageResource(R.mipmap.logo_collect_press);
        }else {
            iv_right.setImageResource(R.mipmap.logo_collect_normal);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_train_details;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards lifecycle changes to the video view so playback pauses and resumes with the
        // screen.
        ll_video.onVPause2();
    }
    @Override
    protected void onResume() {
        super.onResume();
        ll_video.onResume();
    }
}
