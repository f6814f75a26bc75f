/*
 * Shows the details of one e-book, named by the "id" extra, and lets the user read it from an EPUB
 * file downloaded into a local folder. initData wires the adapters and listeners, then asks the
 * presenter for the book and its first page of comments. The presenter answers through the
 * BookDetailView callbacks, which fill the header, the expert links, the recommendations and the
 * comment list. Reading runs from btn_read through initPermission to readBook, which either opens
 * the file at sdBookPath at the saved reading mark or downloads it first; onFileSuccess or
 * onFileError ends the download. The fields isFollow, zanIndex, commentId/quoteId and isClick
 * carry state from a user action to the callback that answers it, and reading waits for
 * onBookDetailSuccess to set data and the file name.
 */
package com.book.hydrogenEnergy.book;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.adapter.CommentAdapter;
import com.book.hydrogenEnergy.adapter.RelevantExpertAdapter;
import com.book.hydrogenEnergy.adapter.TopicBookHAdapter;
import com.book.hydrogenEnergy.application.ZYReaderSdkHelper;
import com.book.hydrogenEnergy.base.BaseActivity;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.BookData;
import com.book.hydrogenEnergy.bean.BookTagData;
import com.book.hydrogenEnergy.bean.CommentBean;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.presenter.BookDetailPresenter;
import com.book.hydrogenEnergy.presenter.view.BookDetailView;
import com.book.hydrogenEnergy.utils.ImageUtil;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.book.hydrogenEnergy.view.CircleImageView;
import com.book.hydrogenEnergy.view.ExpandTextView;
import com.book.hydrogenEnergy.view.GetBookDialog;
import com.book.hydrogenEnergy.view.SelectableRoundedImageView;
import com.book.hydrogenEnergy.view.TextViewURLSpan;
import com.book.hydrogenEnergy.view.popup.CataloguePopup;
import com.book.hydrogenEnergy.view.popup.CommentPopup;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.devio.takephoto.uitl.SnackbarUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   :电子书详情（电子书epub下载在本地文件夹）
 * </pre>
 */
public class BookDetail2Activity extends BaseActivity<BookDetailPresenter> implements BookDetailView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_img)
    SelectableRoundedImageView iv_img;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_expert)
    TextView tv_expert;
    @BindView(R.id.lv_expert)
    RecyclerView lv_expert;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_read_num)
    TextView tv_read_num;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.btn_read)
    Button btn_read;
    @BindView(R.id.tv_info)
    ExpandTextView tv_info;
    @BindView(R.id.lv_recommend)
    RecyclerView lv_recommend;
    @BindView(R.id.tv_comment_more)
    TextView tv_comment_more;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_book_more)
    LinearLayout ll_book_more;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.lv_comment)
    RecyclerView lv_comment;
    @BindView(R.id.tv_paper_book)
    TextView tv_paper_book;

    private CataloguePopup popup;
    private CommentPopup commentPopup;
    private GetBookDialog getBookDialog;

    private boolean isFollow = false;//是否收藏该电子书（默认没有收藏）
    private String id, commentId, quoteId;//电子书ID,评论ID,被评论用户ID
    private RelevantExpertAdapter relevantExpertAdapter;
    private List<CompanyBean> expertList;//相关专家
    private List<EbookBean> bookList;//相关书籍
    private List<CommentBean> commentList;
    private CommentAdapter commentAdapter;
    private TopicBookHAdapter bookHAdapter;
    /**
     * onLikeSuccess treats -1 as "no like request pending" and sets it back to -1 after updating a
     * row.
     */
    private int zanIndex;//点赞的评论在集合中的位置
    private BookData data;

    //SD卡文件的路径
    private String sdFilePath;
    private String sdBookPath;

    //下载的文件名
    private String sdFileDownName;
    private boolean isDowning = false;  //是否正在下载
    /**
     * Recomputed by initDownBook each time it scans the download folder.
     */
    private boolean isDownRead;//本地是否已有该电子书
    /**
     * Set true when readBook starts a download and cleared by onFileSuccess or onFileError; while
     * it is set, readBook only shows a "downloading" toast.
     */
    private boolean isClick;// 是否已开始下载，防止重复下载
    /**
     * Filled by onGetEbookSuccess from the tag query and handed to the reader so it reopens at
     * this mark.
     */
    private String paragraphIndex;// 书读到哪一页了
    private File[] files;

    @Override
    protected BookDetailPresenter createPresenter() {
        return new BookDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_book_detail2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the reading mark is queried again after the
        // user comes back from the reader.
        mPresenter.getEbookTag(id);//查询标签
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // The activity must be started with an "id" extra; this id keys every presenter request
        // and the reader call.
        id = bundle.getString("id");//获取电子书ID

        sdFilePath = BaseContent.bookDownPath;
        //判断文件是否下载
        initDownBook();

        popup = new CataloguePopup(this);//目录
        popup.setOutsideCancel(true);

        commentPopup = new CommentPopup(this);
        commentPopup.setOutsideCancel(true);//点击外部自动消失

        getBookDialog = new GetBookDialog(mContext);
        // The text entered in the dialog is sent with the book id and the shown title as a
        // paper-book request; onGetBookSuccess closes the dialog.
        getBookDialog.setmOnTextSendListener(new GetBookDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                mPresenter.paperBookSave(id, ParamContent.EBOOK, msg, tv_title.getText().toString().trim());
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
        bookHAdapter = new TopicBookHAdapter(lv_recommend, 1);
        lv_recommend.setAdapter(bookHAdapter);

        // Results arrive in onCommentSuccess, or in onCommentError on failure.
        mPresenter.getCommentPage(id, ParamContent.EBOOK, 1);//查询评论第一页数据

        //获取电子书本详情数据
        mPresenter.getEbook(id);
        //回复用户，通过popup评论
        commentPopup.setOnRetryClickListener(new CommentPopup.OnRetryClickListener() {
            @Override
            public void onReportClick(String content) {
                // A null or empty quoteId means a new top-level comment, since the comment icon
                // clears it. A quoteId set by a reply tap sends a reply to commentId instead.
                if ("".equals(quoteId) || quoteId == null) {
                    mPresenter.saveComment(id, ParamContent.EBOOK, content, quoteId);
                } else {
                    mPresenter.actReply(commentId, content, quoteId);
                }
            }
        });

        bookHAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {

            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // position indexes bookList, which is the same list handed to bookHAdapter in
                // onBookListSuccess.
                if (bookList != null && bookList.size() >= position)
                    JumpUtils.goBookDetail(mContext, bookList.get(position).getId(), bookList.get(position).getSourceType());
            }
        });

        relevantExpertAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {

            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // expertList is the list given to relevantExpertAdapter in onBookDetailSuccess, so
                // positions match.
                if (expertList != null && expertList.size() >= position)
                    JumpUtils.goExpertDetail(mContext, expertList.get(position).getId());
            }
        });


        commentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_reply) {//回复
                    // Storing both ids here makes the next popup submission go to actReply rather
                    // than saveComment.
                    commentId = commentList.get(position).getId();//被评论的ID
                    quoteId = commentList.get(position).getUserId();//被评论用户ID
                    if (commentPopup != null) {
                        commentPopup.setHint("回复" + commentList.get(position).getUserName());
                        commentPopup.show(ll_root);
                    }
                } else if (childView.getId() == R.id.tv_show) {
                    commentAdapter.setShowData();//展开更多数据
                } else if (childView.getId() == R.id.ll_like) {//点赞
                    CommentBean bean = commentList.get(position);
                    // Remembered so onLikeSuccess knows which row to flip once the server
                    // confirms.
                    zanIndex = position;
                    // An already-liked comment sends "1" and an unliked one sends "0"; the local
                    // state only changes in onLikeSuccess.
                    if (bean.isHasLike())//已点赞
                        mPresenter.like("1", ParamContent.COMMENT, bean.getId());
                    else
                        mPresenter.like("0", ParamContent.COMMENT, bean.getId());
                }
            }
        });
    }

    /**
     * 判断该文件是否存在，来判断是否需要下载，
     */
    private void initDownBook() {
        // listFiles returns null when the folder is missing or is not a directory; then isDownRead
        // keeps its previous value. An empty folder also leaves it unchanged.
        files = new File(sdFilePath).listFiles();
        LogUtils.e(sdFilePath + "---" + files);
        if (files != null) {
            // Each file that does not match sets false and a match sets true and stops the loop,
            // so the result is true only if some name equals sdFileDownName. For [a.epub, b.epub]
            // and name b.epub, it goes false on a.epub, then true on b.epub.
            for (File f : files) {
                LogUtils.e(f.getName() + "---" + sdFileDownName);
                if (f.getName().equals(sdFileDownName)) {
                    isDownRead = true;
                    break;
                } else {
                    isDownRead = false;
                }
            }
        }
    }

    /**
     * Checks storage permission before reading, because readBook may write the downloaded EPUB to
     * the local folder.
     */
    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        //未授权时先显示权限说明
        final Snackbar snackbar = SnackbarUtil.IndefiniteSnackbar(ll_root, "权限说明：用于下载本地图书，图片，资源等场景", 1000000, 3);
        // The explanation snackbar appears only when write permission is not yet granted, and it
        // is dismissed as soon as a result arrives.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            snackbar.show();
        }
        // requestEachCombined emits one combined Permission for both storage permissions, so
        // granted means both were allowed.
        rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        snackbar.dismiss();
                        // Only a full grant continues to readBook; the two other branches show the
                        // same toast.
                        if (permission.granted) {
                            readBook();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast("部分权限未获取!!");
                        } else {
                            showToast("部分权限未获取!!");
                        }
                    }
                });
    }

    /**
     * ButterKnife sends every listed view to this one method, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_catalogue, R.id.iv_comment, R.id.tv_comment_more, 2131296652, R.id.ll_save,
            R.id.btn_read, R.id.tv_paper_book})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_read://阅读
                initPermission();
                break;
            case R.id.iv_comment://评论
                if (commentPopup != null) {
                    // Clearing quoteId makes the next popup submission a top-level comment rather
                    // than a reply.
                    quoteId = null;
                    commentPopup.setHint("说点什么吧");
                    commentPopup.show(ll_root);
                }
                break;
            case R.id.ll_catalogue://目录
                if (popup != null)
                    popup.show(ll_root);
                break;
            case R.id.ll_save://收藏
                // Sends 1 to remove the book from favourites when it is already saved, and 0 to
                // add it. The icon changes only in onActFollowSuccess.
                if (isFollow)//取消收藏
                    mPresenter.actFollow(id, 1, ParamContent.EBOOK);
                else
                    mPresenter.actFollow(id, 0, ParamContent.EBOOK);
                break;
            case R.id.tv_comment_more:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("type", ParamContent.EBOOK);
                startActivity(AllCommentActivity.class, bundle);
                break;
            case R.id.tv_paper_book:
                if (getBookDialog != null)
                    getBookDialog.show();
                break;
        }
    }

    /**
     * 判断是否已经收藏
     */
    private void setBtn() {
        // Called after the details load and after each successful toggle, so the icon and label
        // always follow isFollow.
        if (isFollow) {//已收藏
            iv_save.setImageResource(R.mipmap.logo_add_bookshelf_press);
            tv_save.setText("已收藏");
            tv_save.setTextColor(mContext.getResources().getColor(R.color.color_ccc));
        } else {//没有收藏
            iv_save.setImageResource(R.mipmap.logo_add_bookshelf);
            tv_save.setText("收藏");
            tv_save.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }

    @Override
    public void onBookDetailSuccess(BookData bookDetail) {
        if (bookDetail == null)
            return;
        // Kept so that readBook can proceed; readBook returns early while data is null.
        data = bookDetail;
        //获取相关电子书
        mPresenter.getAssociatedEbooks(data.getId(), data.getFirstCateId());

        // The local file name is built from the book name. For example, a name of "Hydrogen" gives
        // sdFilePath + "/Hydrogen.epub", which initDownBook compares against folder entries.
        sdFileDownName = data.getEbookName() + ".epub";
        sdBookPath = sdFilePath + "/" + sdFileDownName;
        ImageUtil.loadBlurImage(bookDetail.getEbookImg(), iv_bg);
        ImageUtil.loadImage(bookDetail.getEbookImg(), iv_img);
        ImageUtil.loadImageUser(bookDetail.getAuthorImg(), iv_head);
        tv_title.setText(bookDetail.getEbookName());
        // With both values the line shows "publisher | date". With only one, it shows that value
        // alone. With neither, tv_desc keeps its layout text.
        if (!ObjectUtils.isEmpty(bookDetail.getPublishDate()) && !ObjectUtils.isEmpty(bookDetail.getPublisher())) {
            tv_desc.setText(bookDetail.getPublisher() + " | " + bookDetail.getPublishDate());
        } else if (!ObjectUtils.isEmpty(bookDetail.getPublishDate())) {
            tv_desc.setText(bookDetail.getPublishDate());
        } else if (!ObjectUtils.isEmpty(bookDetail.getPublisher())) {
            tv_desc.setText(bookDetail.getPublisher());
        }
        tv_num.setText("共" + bookDetail.getChapterNum() + "章");
        tv_read_num.setText(bookDetail.getViewNum() + "人阅读");
        isFollow = bookDetail.isHasCollect();
        setBtn();

        String desc = bookDetail.getEbookDesc();//描述可能包含HTML代码，需要处理下
        // Html.fromHtml turns the markup in the description into styled text; a null description
        // becomes empty text.
        tv_info.setOriginalText(Html.fromHtml(desc == null ? "" : desc));//文本内容

        if (data.getRelatedExperts() != null && data.getRelatedExperts().size() > 0) {
            expertList = data.getRelatedExperts();
            relevantExpertAdapter.setData(expertList);
            tv_expert.setVisibility(View.VISIBLE);
            lv_expert.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);

            // Joins the expert names with two spaces each. For example, "Li" and "Wang" give "Li
            // Wang  ".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bookDetail.getRelatedExperts().size(); i++) {//底部点击跳转专家
                sb.append(bookDetail.getRelatedExperts().get(i).getName() + "  ");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
            ssb.clearSpans();
            tv_author.setText(sb);
            for (int i = 0; i < bookDetail.getRelatedExperts().size(); i++) {
                final CompanyBean bean = bookDetail.getRelatedExperts().get(i);
                // indexOf finds the first occurrence of each name in the joined text. In "Li  Wang
                // " the spans cover 0–2 and 4–8, and each span opens that expert's page.
                int start = sb.indexOf(bean.getName());
                ssb.setSpan(new TextViewURLSpan(mContext, bean.getName(), bean.getId(), bean.getCompanyType()), start, start + bean.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod the TextViewURLSpan spans would not receive taps. The
            // transparent highlight removes the tap selection colour.
            tv_author.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
            tv_author.setText(ssb);
            tv_author.setHighlightColor(0x00000000);//点击后的效果
            tv_author.setTextColor(mContext.getResources().getColor(R.color.color_B0845F));
        } else {
            // With no related experts, the plain author string is shown in grey and the expert
            // section is hidden.
            tv_author.setText(bookDetail.getAuthor());
            tv_author.setTextColor(mContext.getResources().getColor(R.color.color_666));

            view_line.setVisibility(View.GONE);
            tv_expert.setVisibility(View.GONE);
            lv_expert.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActFollowSuccess(Object object) {
        // Flips the local flag instead of reloading the details. The sticky post means subscribers
        // that register later still receive UPDATEBOOK.
        isFollow = !isFollow;
        setBtn();
        EventBus.getDefault().postSticky(Contents.UPDATEBOOK);//执行电子书刷新，及页面刷新
    }

    @Override
    public void onFileSuccess(File file) {
        isDowning = false;
        isClick = false;
        // Opens the reader with sdBookPath and the current reading mark, the same call readBook
        // makes for a file already on disk.
        ZYReaderSdkHelper.enterLocalEpubBookReading(BookDetail2Activity.this, id, sdBookPath, paragraphIndex);//进入阅读
    }

    @Override
    public void onSaveEbookSuccess(String msg) {

    }

    @Override
    public void onFileError(String msg) {
        // The download failed, so isClick is cleared to allow the user to try again.
        ToastUtils.showLong("下载失败");
        isClick = false;
        File file = new File(sdBookPath);
        // Deleting the partly written file keeps the next initDownBook scan from taking it as a
        // finished download.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onGetEbookSuccess(BaseModel<BookTagData> response) {
        // Uses the androidMarks field of the tag data as the reading mark; a missing response or
        // data gives an empty mark.
        if (response != null && response.getData() != null)
            paragraphIndex = response.getData().getAndroidMarks();
        else paragraphIndex = "";
    }

    private void readBook() {
        if (data == null)
            return;
        // The folder is scanned again here because the file name is only known after the details
        // have loaded.
        initDownBook();
        // A file on disk with no download running opens the reader directly. A running download
        // only shows a toast.
        if (isDownRead) {
            if (isClick) {
                ToastUtils.showLong("正在下载中");
            } else {
                ZYReaderSdkHelper.enterLocalEpubBookReading(BookDetail2Activity.this, id, sdBookPath, paragraphIndex);//进入阅读
            }
        } else {
            if (!isClick) {
                isDowning = true;
                // A download starts only when localUrl contains "http". For example,
                // "/files/x.epub" is rejected with the "download address error" toast and
                // isDowning is reset.
                if (data.getLocalUrl() != null && data.getLocalUrl().contains("http")) {
                    isClick = true;
                    mPresenter.downFile(data.getLocalUrl(), sdFilePath, sdFileDownName);
                } else {
                    isDowning = false;
                    ToastUtils.showLong("下载地址错误");
                }
            } else {
                ToastUtils.showLong("正在下载中");
            }
        }
    }


    @Override
    public void onCommentSuccess(CommentData commentData) {
        // Only a non-empty list replaces commentList. The header then shows the server's total
        // count, which may be larger than the first page.
        if (commentData != null && commentData.getList() != null && commentData.getList().size() > 0) {
            commentList = commentData.getList();
            commentAdapter.setData(commentList);
            tv_comment_more.setVisibility(View.VISIBLE);

            tv_tip.setText("评论(" + commentData.getTotalCount() + ")");
        } else {
            // An empty result, like onCommentError, shows a count of zero and hides the "more
            // comments" link.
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
        // Flips the liked state and adjusts the count. A liked comment with 5 likes becomes
        // unliked with 4, and an unliked one with 5 becomes liked with 6. Only that row is then
        // redrawn.
        if (zanIndex != -1) {
            CommentBean bean = commentList.get(zanIndex);
            boolean choose = bean.isHasLike();
            int num = bean.getLikesNum();
            bean.setHasLike(!choose);
            if (choose) {
                num = num - 1;
                bean.setLikesNum(num);
            } else {
                num = num + 1;
                bean.setLikesNum(num);
            }
            commentAdapter.notifyItemChanged(zanIndex);
            zanIndex = -1;
        }
    }

    @Override
    public void onBookListSuccess(List<EbookBean> list) {
        // A non-empty list shows the recommendation row and replaces bookList. Otherwise the row
        // and its header are hidden and bookList is not changed.
        if (list != null && list.size() > 0) {
            lv_recommend.setVisibility(View.VISIBLE);
            ll_book_more.setVisibility(View.VISIBLE);
            bookList = list;
            bookHAdapter.setData(bookList);
        } else {
            lv_recommend.setVisibility(View.GONE);
            ll_book_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveSuccess(Object object) {
        // Reloads page one of comments and closes the popup, whether it was used for a comment or
        // a reply.
        ToastUtils.showLong("提交成功，待平台审核！");
        mPresenter.getCommentPage(id, ParamContent.EBOOK, 1);//刷新
        if (commentPopup != null)
            commentPopup.dismiss();
    }

    @Override
    public void onGetBookSuccess(Object object) {
        if (getBookDialog != null)
            getBookDialog.dismiss();
        ToastUtils.showLong("提交成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 666 only logs the position stored under "paragraphIndex" in SPUtils. The
        // mark passed to the reader comes from the tag query instead.
        if (requestCode == 666) {
            //获取阅读位置
            Log.e("test", SPUtils.getInstance().getInt("paragraphIndex", 0) + "--获取的阅读位置");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
