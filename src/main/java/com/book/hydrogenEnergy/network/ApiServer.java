/*
 * Declares the Retrofit service the app uses to reach its backend. Each method binds a relative
 * path to an HTTP request and returns an RxJava Observable, so no request is sent until a caller
 * subscribes. Nearly every call is a POST. Its HashMap argument is serialized as the request body
 * by the converter the Retrofit instance was built with, and the reply is parsed into a BaseModel
 * that holds the typed payload. Two calls send no body, one uploads a single multipart part, and
 * one streams a GET from a caller-supplied URL as a raw ResponseBody. The methods share no state,
 * each call is independent, and the generic type on the return decides how a reply is parsed.
 */
package com.book.hydrogenEnergy.network;

import com.book.hydrogenEnergy.base.TimesBean;
import com.book.hydrogenEnergy.base.mvp.BaseModel;
import com.book.hydrogenEnergy.bean.ActivityBean;
import com.book.hydrogenEnergy.bean.ActivityData;
import com.book.hydrogenEnergy.bean.ArticleBean;
import com.book.hydrogenEnergy.bean.ArticleData;
import com.book.hydrogenEnergy.bean.AudioDetailData;
import com.book.hydrogenEnergy.bean.BaBean;
import com.book.hydrogenEnergy.bean.BaData;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.bean.BookData;
import com.book.hydrogenEnergy.bean.BookTagData;
import com.book.hydrogenEnergy.bean.CategoryData;
import com.book.hydrogenEnergy.bean.ClassListData;
import com.book.hydrogenEnergy.bean.CommentData;
import com.book.hydrogenEnergy.bean.CompanyBean;
import com.book.hydrogenEnergy.bean.CompanyData;
import com.book.hydrogenEnergy.bean.ConfigData;
import com.book.hydrogenEnergy.bean.EBookData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.ExpertData;
import com.book.hydrogenEnergy.bean.ExpertListBean;
import com.book.hydrogenEnergy.bean.ExpertListData;
import com.book.hydrogenEnergy.bean.FindData;
import com.book.hydrogenEnergy.bean.FollowData;
import com.book.hydrogenEnergy.bean.GalleryBean;
import com.book.hydrogenEnergy.bean.GalleryData;
import com.book.hydrogenEnergy.bean.HelpData;
import com.book.hydrogenEnergy.bean.IntegralData;
import com.book.hydrogenEnergy.bean.IssueBean;
import com.book.hydrogenEnergy.bean.IssueData;
import com.book.hydrogenEnergy.bean.LiveData;
import com.book.hydrogenEnergy.bean.LiveInfo;
import com.book.hydrogenEnergy.bean.LoginData;
import com.book.hydrogenEnergy.bean.NoticeData;
import com.book.hydrogenEnergy.bean.OfferedBean;
import com.book.hydrogenEnergy.bean.OfferedData;
import com.book.hydrogenEnergy.bean.OrgConfigData;
import com.book.hydrogenEnergy.bean.ResumeData;
import com.book.hydrogenEnergy.bean.SearchData;
import com.book.hydrogenEnergy.bean.SearchData2;
import com.book.hydrogenEnergy.bean.SignData;
import com.book.hydrogenEnergy.bean.SourceCountData;
import com.book.hydrogenEnergy.bean.StatisticsReadData;
import com.book.hydrogenEnergy.bean.SurveyData;
import com.book.hydrogenEnergy.bean.TopicBean;
import com.book.hydrogenEnergy.bean.TopicData;
import com.book.hydrogenEnergy.bean.UserData;
import com.book.hydrogenEnergy.bean.VideoBean;
import com.book.hydrogenEnergy.bean.VideoData;
import com.book.hydrogenEnergy.bean.VideoDetailData;
import com.book.hydrogenEnergy.bean.VideoIndexData;
import com.book.hydrogenEnergy.bean.VoteBean;
import com.book.hydrogenEnergy.bean.WorksData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServer {

    //初始化sdk
    @POST("login/initSDK")
    Observable<BaseModel<String>> login(@Body HashMap<String, Object> body);
    //配置信息
    @POST("index/getOrgConfig")
    Observable<BaseModel<OrgConfigData>> getOrgConfig(@Body HashMap<String, Object> body);
    //配置信息
    @POST("index/getConfig")
    Observable<BaseModel<ConfigData>> getIndexConfig(@Body HashMap<String, String> body);
    //配置信息
    @POST("configs/getConfig")
    Observable<BaseModel<ConfigData>> getConfig(@Body HashMap<String, String> body);
    //导航和过往活动
    @POST("index/getGateway")
    Observable<BaseModel<ActivityBean>> getGateway(@Body HashMap<String, Object> body);
    //精彩活动
    @POST("index/allInOne")
    Observable<BaseModel<FindData>> allInOne(@Body HashMap<String, Object> body);
    //搜索
    @POST("index/search")
    Observable<BaseModel<SearchData>> indexSearch(@Body HashMap<String, Object> body);
    //搜索
    @POST("index/search")
    Observable<BaseModel<SearchData2>> indexSearch2(@Body HashMap<String, Object> body);
    //资源总数
    @POST("index/totalSourceCount")
    Observable<BaseModel<SourceCountData>> totalSourceCount(@Body HashMap<String, Object> body);
    /**
     * Posts to statistics/read and parses a StatisticsReadData payload. This differs from
     * readCountSave below, which hits readCount/save with an Object-typed payload and so parses
     * nothing structured. Callers that need figures back must use this method.
     */
    @POST("statistics/read")
    Observable<BaseModel<StatisticsReadData>> statisticsRead(@Body HashMap<String, Object> body);
    //阅读统计
    @POST("readCount/save")
    Observable<BaseModel<Object>> readCountSave(@Body HashMap<String, Object> body);
    //更新用户信息
    @POST("user/updateInfo")
    Observable<BaseModel<Object>> updateInfo(@Body HashMap<String, Object> body);
    //用户退出
    @POST("user/logout")
    Observable<BaseModel<Object>> userLogout();
    //题库和书
    @POST("bookTopic/getPage")
    Observable<BaseModel<TopicData>> bookTopicGetPage(@Body HashMap<String, Object> body);
    //题库cate
    @POST("bookTopic/getTopicCateList")
    Observable<BaseModel<List<CategoryData>>> getItemCateList(@Body HashMap<String, Object> body);
    //题库item
    @POST("bookTopic/getItemList")
    Observable<BaseModel<List<EbookBean>>> getItemList(@Body HashMap<String, Object> body);
    /**
     * Shares the bookTopic/getItemList path with getItemList, getItemList2 and getItemList3, so
     * the request is the same. Here the reply's list is parsed as ExpertListBean. The caller picks
     * the variant whose element type matches the kind of items it asked for in the body.
     */
    @POST("bookTopic/getItemList")
    Observable<BaseModel<List<ExpertListBean>>> getItemList4(@Body HashMap<String, Object> body);
    //题库item
    @POST("bookTopic/getItemList")
    Observable<BaseModel<List<VideoBean>>> getItemList2(@Body HashMap<String, Object> body);
    //题库item
    @POST("bookTopic/getItemList")
    Observable<BaseModel<List<ArticleBean>>> getItemList3(@Body HashMap<String, Object> body);
    //题库
    @POST("bookTopic/get")
    Observable<BaseModel<TopicBean>> getBookTopic(@Body HashMap<String, Object> body);
    /**
     * Unlike most calls here, the body map is typed String to String. Every value a caller adds,
     * numbers included, must already be converted to text. The reply is parsed as UserData.
     */
    @POST("user/index")
    Observable<BaseModel<UserData>> userIndex(@Body HashMap<String, String> body);

    //轮播
    @POST("banner/list")
    Observable<BaseModel<List<BannerData>>> bannerList(@Body HashMap<String, String> body);
    //红点
    @POST("message/getPage")
    Observable<BaseModel<NoticeData>> messageGetPage(@Body HashMap<String, Object> body);

    //电子活动
    @POST("exposition/getPage")
    Observable<BaseModel<ActivityData>> expositionPage(@Body HashMap<String, Object> body);
    //部门列表
    @POST("exposition/getSourcePage")
    Observable<BaseModel<NoticeData>> expositionGetSourcePage(@Body HashMap<String, Object> body);
    //桌面预约兑换
    @POST("exposition/disSwap")
    Observable<BaseModel<Object>> expositionDisSwap(@Body HashMap<String, Object> body);
    //桌面预约兑换
    @POST("exposition/swap")
    Observable<BaseModel<Object>> expositionSwap(@Body HashMap<String, Object> body);
    //电子专业认证
    @POST("professionalCertification/getPage")
    Observable<BaseModel<ActivityData>> professionalCertificationPage(@Body HashMap<String, Object> body);
    //我的专业认证
    @POST("professionalCertification/get")
    Observable<BaseModel<ActivityBean>> professionalCertificationGet(@Body HashMap<String, Object> body);
    //专业认证资源列表
    @POST("professionalCertificationRes/getPage")
    Observable<BaseModel<ActivityData>> professionalCertificationResGetPage(@Body HashMap<String, Object> body);
    //根据id获取视频配置好的信息
    @POST("activity/getActivity")
    Observable<BaseModel<VoteBean>> getVoteTheme(@Body HashMap<String, Object> body);
    //获取公司列表
    @POST("company/getPage")
    Observable<BaseModel<ActivityData>> companyPage(@Body HashMap<String, Object> body);
    //获取公司详情
    @POST("company/get")
    Observable<BaseModel<ArticleBean>> companyGet(@Body HashMap<String, Object> body);
    //公司注册
    @POST("company/register")
    Observable<BaseModel<Object>> companyRegister(@Body HashMap<String, Object> body);
    //点赞
    @POST("act/like")
    Observable<BaseModel<Object>> actLike(@Body HashMap<String, Object> body);
    //评论列表
    @POST("act/getCommentPage")
    Observable<BaseModel<CommentData>> getCommentPage(@Body HashMap<String, Object> body);
    //评论保存
    @POST("act/saveComment")
    Observable<BaseModel<Object>> saveComment(@Body HashMap<String, Object> body);
    //回复评论
    @POST("act/reply")
    Observable<BaseModel<Object>> actReply(@Body HashMap<String, Object> body);
    //移动端查询问卷
    @POST("activity/getActivity")
    Observable<BaseModel<SurveyData>> getSurvey(@Body HashMap<String, Object> body);
    //问卷内容列表
    @POST("survey/getList")
    Observable<BaseModel<List<SurveyData.QuestionListBean>>> getSurveyList(@Body HashMap<String, Object> body);
    //提交问卷
    @POST("survey/commitSurvey")
    Observable<BaseModel<Object>> commitSurvey(@Body HashMap<String, Object> body);
    //获取用户问卷提交结果
    @POST("survey/getUserSelectedResult")
    Observable<BaseModel<SurveyData>> getUserSelectedResult(@Body HashMap<String, Object> body);
    //获取问卷排行
    @POST("survey/ranking")
    Observable<BaseModel<WorksData>> getSurveyRank(@Body HashMap<String, Object> body);
    /**
     * Another String-valued body, sent to exposition/getAppointUserInfo. The payload is parsed as
     * ActivityBean, the same type that getExposition, getGateway and videoArticleGet return for a
     * single item.
     */
    @POST("exposition/getAppointUserInfo")
    Observable<BaseModel<ActivityBean>> getAppointUserInfo(@Body HashMap<String, String> body);
    //预约
    @POST("exposition/appointPage")
    Observable<BaseModel<ActivityData>> appointPage(@Body HashMap<String, Object> body);
    //预约
    @POST("expositionItem/appointExpostion")
    Observable<BaseModel<Object>> appointExpostion(@Body HashMap<String, Object> body);
    //预约
    @POST("exposition/appointExpostion")
    Observable<BaseModel<Object>> appointExpostion2(@Body HashMap<String, Object> body);
    //电子活动
    @POST("exposition/get")
    Observable<BaseModel<ActivityBean>> getExposition(@Body HashMap<String, Object> body);
    //电子活动问卷
    @POST("expositionItem/getList")
    Observable<BaseModel<List<SurveyData.QuestionListBean>>> expositionItemGetList(@Body HashMap<String, String> body);
    //考察团组
    @POST("visitInspection/getPage")
    Observable<BaseModel<ArticleData>> getVisitInspectionPage(@Body HashMap<String, Object> body);
    //考察团组详情
    @POST("visitInspection/get")
    Observable<BaseModel<ArticleBean>> getVisitInspection(@Body HashMap<String, Object> body);
    //考察团组留言列表
    @POST("article/getPage")
    Observable<BaseModel<ArticleData>> getArticlePage(@Body HashMap<String, Object> body);
    /**
     * Posts to act/saveApp. Like the other act/ writes (actLike, saveComment, actReply,
     * actFollow), its payload is typed Object. Nothing structured is parsed from the reply, so
     * callers rely on the BaseModel wrapper alone.
     */
    @POST("act/saveApp")
    Observable<BaseModel<Object>> actSaveApp(@Body HashMap<String, Object> body);
    //获取文章详情
    @POST("article/get")
    Observable<BaseModel<ArticleBean>> getArticle(@Body HashMap<String, Object> body);
    //帖子的分页
    @POST("post/getPostPage")
    Observable<BaseModel<ArticleData>> getPostPage(@Body HashMap<String, Object> body);
    //帖子详情
    @POST("post/getPost")
    Observable<BaseModel<ArticleBean>> getPost(@Body HashMap<String, Object> body);
    //保存帖子详情
    @POST("post/savePost")
    Observable<BaseModel<Object>> savePost(@Body HashMap<String, Object> body);
    //帖子详情
    @POST("issue/get")
    Observable<BaseModel<IssueBean>> issueGet(@Body HashMap<String, Object> body);
    //保存帖子详情
    @POST("issue/save")
    Observable<BaseModel<Object>> issueSave(@Body HashMap<String, Object> body);
    /**
     * Posts to issueReply/save with an Object payload. Replies under this path are read back
     * through getIssueReplyPage, which shares the IssueData result type with getIssuePage.
     */
    @POST("issueReply/save")
    Observable<BaseModel<Object>> issueReplySave(@Body HashMap<String, Object> body);
    //获取直播详情
    @POST("live/get")
    Observable<BaseModel<LiveInfo>> liveGet(@Body HashMap<String, Object> body);
    //年度专题
    @POST("topic/getTopicPage")
    Observable<BaseModel<ActivityData>> getTopicPage(@Body HashMap<String, Object> body);
    /**
     * Paged listing from issue/getPage parsed as IssueData. getIssueReplyPage uses the same page
     * type, so a change to IssueData affects how both lists are parsed.
     */
    @POST("issue/getPage")
    Observable<BaseModel<IssueData>> getIssuePage(@Body HashMap<String, Object> body);
    /**
     * Same IssueData result as getIssuePage, but from the issueReply/getPage path. Which replies
     * come back depends only on what the caller puts into the body map.
     */
    @POST("issueReply/getPage")
    Observable<BaseModel<IssueData>> getIssueReplyPage(@Body HashMap<String, Object> body);
    //取消预约团组
    @POST("visitInspection/cancelAppoint")
    Observable<BaseModel<Object>> cancelAppoint(@Body HashMap<String, Object> body);
    /**
     * One of several visitInspection writes (cancelAppoint, removeAppoint, auditAppoint,
     * visitInspectionAppoint) that each return an Object payload. They differ only in path, so the
     * server decides the effect from the path together with the body.
     */
    @POST("visitInspection/removeAppoint")
    Observable<BaseModel<Object>> removeAppoint(@Body HashMap<String, Object> body);
    /**
     * Posts to visitInspection/auditAppoint with the caller's body. Like removeAppoint, it yields
     * no typed payload, so success is read from the BaseModel wrapper.
     */
    @POST("visitInspection/auditAppoint")
    Observable<BaseModel<Object>> auditAppoint(@Body HashMap<String, Object> body);
    /**
     * Posts to visitInspection/checkTime and parses the payload as a list of TimesBean. It is the
     * only result type here imported from the base package rather than the bean package. The
     * booking itself goes through visitInspectionAppoint, which posts to visitInspection/appoint.
     */
    @POST("visitInspection/checkTime")
    Observable<BaseModel<List<TimesBean>>> visitInspection(@Body HashMap<String, Object> body);
    //考察团组预约
    @POST("visitInspection/appoint")
    Observable<BaseModel<Object>> visitInspectionAppoint(@Body HashMap<String, Object> body);
    //获取团组信息
    @POST("visitInspection/getGroupInfo")
    Observable<BaseModel<OfferedData>> getGroupInfo(@Body HashMap<String, Object> body);
    //获取团组成员列表
    @POST("visitInspection/getGroupMemberList")
    Observable<BaseModel<List<OfferedBean>>> getGroupMemberList(@Body HashMap<String, Object> body);
    //获取直播对应非所有问卷数据
    @POST("vote/getVoteItem")
    Observable<BaseModel<VoteBean>> getVoteTheme2(@Body HashMap<String, Object> body);
    //获取投票活动列表
    @POST("vote/getVoteItemPage")
    Observable<BaseModel<WorksData>> getVoteItemPage(@Body HashMap<String, Object> body);
    //获取投票排行版
    @POST("vote/ranking")
    Observable<BaseModel<WorksData>> getVoteRanking(@Body HashMap<String, Object> body);
    //点赞
    @POST("vote/saveVoteMember")
    Observable<BaseModel<Object>> saveVoteMember(@Body HashMap<String, Object> body);
    //点赞保存
    @POST("vote/saveVoteItem")
    Observable<BaseModel<Object>> saveVoteItem(@Body HashMap<String, Object> body);
    //获取同步结果
    @POST("train/getTrainResult")
    Observable<BaseModel<LiveInfo>> getTrainResult(@Body HashMap<String, Object> body);
    //更新观看人数
    @POST("live/updateViewNum")
    Observable<BaseModel<Object>> updateViewNum(@Body HashMap<String, Object> body);
    //获取活动列表
    @POST("activity/getActivityPage")
    Observable<BaseModel<ActivityData>> getActivityPage(@Body HashMap<String, Object> body);
    //训修班列表
    @POST("train/getPage")
    Observable<BaseModel<VideoData>> trainGetPage(@Body HashMap<String, Object> body);
    //视频列表
    @POST("videoArticle/getPage")
    Observable<BaseModel<VideoData>> videoArticleGetPage(@Body HashMap<String, Object> body);
    //视频活动
    @POST("videoArticle/get")
    Observable<BaseModel<ActivityBean>> videoArticleGet(@Body HashMap<String, Object> body);
    //某个活动列表
    @POST("topic/getTopicArticlePage")
    Observable<BaseModel<ArticleData>> getTopicArticleList(@Body HashMap<String, Object> body);
    //get详情信息
    @POST("topic/getTopicArticle")
    Observable<BaseModel<ArticleBean>> getTopicArticle(@Body HashMap<String, Object> body);
    /**
     * Fetches a single topic from topic/getTopic as ActivityBean. The listing call getTopicPage
     * returns ActivityData, and the per-article calls getTopicArticleList and getTopicArticle use
     * ArticleData and ArticleBean.
     */
    @POST("topic/getTopic")
    Observable<BaseModel<ActivityBean>> getTopic(@Body HashMap<String, Object> body);
    //登录
    @POST("login/login")
    Observable<BaseModel<LoginData>> goLogin(@Body HashMap<String, String> body);
    //退出登录
    @POST("login/logout")
    Observable<BaseModel<Object>> logout();
    //登录验证消息
    @POST("login/sendValidateSms")
    Observable<BaseModel<Object>> sendValidateSms(@Body HashMap<String, Object> body);
    //商城商品列表
    @POST("companyGoods/getPage")
    Observable<BaseModel<CompanyData>> companyGoods(@Body HashMap<String, Object> body);
    //忘记密码
    @POST("login/forgetPassword")
    Observable<BaseModel<Object>> forgetPassword(@Body HashMap<String, Object> body);
    //注册
    @POST("login/register")
    Observable<BaseModel<Object>> register(@Body HashMap<String, Object> body);
    //反馈信息
    @POST("feedback/save")
    Observable<BaseModel<Object>> feedbackSave(@Body HashMap<String, Object> body);
    /**
     * Posts to paperBook/save with an Object-typed payload. It belongs with the other write calls
     * here whose reply carries no structured data, such as feedbackSave and register.
     */
    @POST("paperBook/save")
    Observable<BaseModel<Object>> paperBookSave(@Body HashMap<String, Object> body);
    //电子教案获取
    @POST("book/getEbookPage")
    Observable<BaseModel<EBookData>> bookGetPage(@Body HashMap<String, Object> body);
    //电子图书列表
    @POST("library/getLibraryPage")
    Observable<BaseModel<EBookData>> getLibraryPage(@Body HashMap<String, Object> body);
    //电子音频列表
    @POST("book/getAudioPage")
    Observable<BaseModel<EBookData>> getAudioPage(@Body HashMap<String, Object> body);
    //电子图书获取
    @POST("library/getLibrary")
    Observable<BaseModel<EbookBean>> getLibrary(@Body HashMap<String, Object> body);
    //电子音频获取
    @POST("book/getAudio")
    Observable<BaseModel<AudioDetailData>> getAudio(@Body HashMap<String, Object> body);
    //电子图书获取
    @POST("book/getEbook")
    Observable<BaseModel<BookData>> getEbook(@Body HashMap<String, Object> body);
    //精选图书
    @POST("book/getFeaturedBooks")
    Observable<BaseModel<List<CategoryData>>> getFeaturedBooks(@Body HashMap<String, Object> body);
    /**
     * Posts to book/getEbookLikeList and parses a list of EbookBean. getAssociatedEbooks,
     * getAssociatedAudios and getItemList use the same element type, so code that consumes one of
     * these lists can consume the others.
     */
    @POST("book/getEbookLikeList")
    Observable<BaseModel<List<EbookBean>>> getEbookLikeList(@Body HashMap<String, Object> body);
    //电子图书获取
    @POST("book/getAssociatedEbooks")
    Observable<BaseModel<List<EbookBean>>> getAssociatedEbooks(@Body HashMap<String, Object> body);
    //电子音频获取
    @POST("book/getAssociatedAudios")
    Observable<BaseModel<List<EbookBean>>> getAssociatedAudios(@Body HashMap<String, Object> body);
    //电子公司获取
    @POST("company/get")
    Observable<BaseModel<CompanyBean>> getCompany(@Body HashMap<String, Object> body);
    //公司列表
    @POST("company/getList")
    Observable<BaseModel<List<CompanyBean>>> getCompanyList(@Body HashMap<String, Object> body);
    //公司分页列表
    @POST("company/getPage")
    Observable<BaseModel<CompanyData>> getCompanyPage(@Body HashMap<String, Object> body);
    //电子商品获取
    @POST("companyGoods/get")
    Observable<BaseModel<CompanyBean>> getCompanyGoods(@Body HashMap<String, Object> body);
    //专家获取
    @POST("company/getExpert")
    Observable<BaseModel<ExpertData>> getExpert(@Body HashMap<String, Object> body);
    //我的积分
    @POST("score/getMyScore")
    Observable<BaseModel<SignData>> getMyScore(@Body HashMap<String, Object> body);
    //签到列表
    @POST("score/getSignList")
    Observable<BaseModel<SignData>> getSignList(@Body HashMap<String, Object> body);
    //学习积分签到
    @POST("score/sign")
    Observable<BaseModel<Object>> sign(@Body HashMap<String, Object> body);
    /**
     * Posts to score/receive. It sits with getMyScore, getSignList, sign and recored under score/.
     * Unlike the reads, which return SignData or IntegralData, it returns an Object payload.
     */
    @POST("score/receive")
    Observable<BaseModel<Object>> receive(@Body HashMap<String, Object> body);
    //积分记录
    @POST("score/recored")
    Observable<BaseModel<IntegralData>> recored(@Body HashMap<String, Object> body);
    //精彩活动精彩直播
    @POST("live/getPage")
    Observable<BaseModel<LiveData>> getLivePage(@Body HashMap<String, Object> body);
    //我的活动
    @POST("act/getMyFollowPage")
    Observable<BaseModel<FollowData>> getMyFollowPage(@Body HashMap<String, Object> body);
    //保存简历
    @POST("resume/save")
    Observable<BaseModel<Object>> resumeSave(@Body HashMap<String, Object> body);
    //保存简历
    @POST("resumeEdu/save")
    Observable<BaseModel<Object>> resumeEduSave(@Body HashMap<String, Object> body);
    //保存简历
    @POST("resumeProject/save")
    Observable<BaseModel<Object>> resumeProjectSave(@Body HashMap<String, Object> body);
    //保存简历
    @POST("resumeWork/save")
    Observable<BaseModel<Object>> resumeWorkSave(@Body HashMap<String, Object> body);
    //图集列表
    @POST("eduPic/getPage")
    Observable<BaseModel<GalleryData>> eduPicGetPage(@Body HashMap<String, Object> body);
    //图集案例列表
    @POST("eduPicCase/getPage")
    Observable<BaseModel<GalleryData>> eduPicCaseGetPage(@Body HashMap<String, Object> body);
    /**
     * Posts to position/send with an Object payload. The reads under position/ below parse
     * GalleryData for the page and GalleryBean for a single entry.
     */
    @POST("position/send")
    Observable<BaseModel<Object>> sendPosition(@Body HashMap<String, Object> body);
    /**
     * Lists positions as a GalleryData page, the same page type as eduPicGetPage and
     * eduPicCaseGetPage. positionGet returns a single GalleryBean instead.
     */
    @POST("position/getPage")
    Observable<BaseModel<GalleryData>> positionGetPage(@Body HashMap<String, Object> body);
    //获取地图点获取
    @POST("position/get")
    Observable<BaseModel<GalleryBean>> positionGet(@Body HashMap<String, Object> body);
    //帮助列表文章
    @POST("help/list")
    Observable<BaseModel<List<HelpData>>> helpList(@Body HashMap<String, Object> body);
    //获取简历
    @POST("resume/getResume")
    Observable<BaseModel<ResumeData>> getResume(@Body HashMap<String, Object> body);
    //上传文件
    @Multipart
    @POST("login/upload")
    Observable<BaseModel<String>> upload(@Part MultipartBody.Part file);
    //获取subscribekey
    @POST("userSubscribeKey/getList")
    Observable<BaseModel<List<String>>> subscribeKeyGetList(@Body HashMap<String, Object> body);
    //获取我的关注列表
    @POST("userSubscribeKey/getSubscribeArticlePage")
    Observable<BaseModel<FollowData>> getSubscribeArticlePage(@Body HashMap<String, Object> body);
    //获取PostBarPage
    @POST("postBar/getPostBarPage")
    Observable<BaseModel<BaData>> getPostBarPage(@Body HashMap<String, Object> body);
    //获取PostBar
    @POST("postBar/getPostBar")
    Observable<BaseModel<BaBean>> getPostBar(@Body HashMap<String, Object> body);
    /**
     * Posts to the same book/getEbookPage path as bookGetPage with the same EBookData result type.
     * For an identical body map, the two methods send identical requests and parse identical
     * results.
     */
    @POST("book/getEbookPage")
    Observable<BaseModel<EBookData>> getEbookPage(@Body HashMap<String, Object> body);
    //书签
    @POST("progress/get")
    Observable<BaseModel<BookTagData>> getEbookTag(@Body HashMap<String, Object> body);
    //订阅
    @POST("userSubscribeKey/save")
    Observable<BaseModel<Object>> subscribeKeySave(@Body HashMap<String, Object> body);
    /**
     * Fetches one entry from train/get as a VideoBean. The listing call trainGetPage returns
     * VideoData, the page type also used by videoArticleGetPage and videoGetPage.
     */
    @POST("train/get")
    Observable<BaseModel<VideoBean>> trainGet(@Body HashMap<String, Object> body);
    //取消订阅
    @POST("userSubscribeKey/delete")
    Observable<BaseModel<Object>> subscribeKeyDelete(@Body HashMap<String, Object> body);
    //视频首页
    @POST("video/index")
    Observable<BaseModel<VideoIndexData>> videoIndex(@Body HashMap<String, Object> body);
    //视频推荐列表
    @POST("video/getList")
    Observable<BaseModel<List<VideoBean>>> videoGetList(@Body HashMap<String, Object> body);
    //保存标签
    @POST("progress/save")
    Observable<BaseModel<Object>> saveEbookTag(@Body HashMap<String, Object> body);
    /**
     * Returns a bare list of CategoryData from category/getList, with no page wrapper.
     * getDictList, getFeaturedBooks and getItemCateList share the same element type, so code that
     * consumes CategoryData lists can take results from any of them.
     */
    @POST("category/getList")
    Observable<BaseModel<List<CategoryData>>> getCategoryList(@Body HashMap<String, Object> body);
    /**
     * Posts to dict/getList. The reply has the same List<CategoryData> shape as getCategoryList,
     * so only the path and the body distinguish dict entries from categories.
     */
    @POST("dict/getList")
    Observable<BaseModel<List<CategoryData>>> getDictList(@Body HashMap<String, Object> body);
    /**
     * Paged video listing parsed as VideoData. For a single video, getVideo and getVideoSource
     * both return VideoDetailData, while videoGetList returns a plain list of VideoBean without a
     * page wrapper.
     */
    @POST("video/getPage")
    Observable<BaseModel<VideoData>> videoGetPage(@Body HashMap<String, Object> body);
    /**
     * Takes a String-valued body, like userIndex and bannerList. The reply is parsed as a list of
     * ArticleBean, the type also returned by getArticle, getPost, companyGet and getTopicArticle.
     */
    @POST("area/getList")
    Observable<BaseModel<List<ArticleBean>>> areaGetList(@Body HashMap<String, String> body);
    //源视频
    @POST("video/getSource")
    Observable<BaseModel<VideoDetailData>> getVideoSource(@Body HashMap<String, Object> body);
    //获取视频列表信息
    @POST("smallVideo/getPage")
    Observable<BaseModel<ExpertListData>> getSmallVideoList(@Body HashMap<String, Object> body);
    //科技专家获取列表
    @POST("smallVideo/getList")
    Observable<BaseModel<List<ExpertListBean>>> getListSmallVideo(@Body HashMap<String, Object> body);
    //视频信息
    @POST("smallVideo/get")
    Observable<BaseModel<ExpertListBean>> getSmallVideo(@Body HashMap<String, Object> body);
    //视频获取
    @POST("video/get")
    Observable<BaseModel<VideoDetailData>> getVideo(@Body HashMap<String, Object> body);
    //系列课程详情
    @POST("video/getSourcePage")
    Observable<BaseModel<ClassListData>> getSourcePage(@Body HashMap<String, Object> body);
    /**
     * 通过 @Url 方式传入下载路径, 动态下载
     *
     * @param fileUrl 文件下载路径
     * @return Observable<ResponseBody>
     */
    @Streaming      // 大文件时要加不然会OOM
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
    //关注分享
    @POST("act/follow")
    Observable<BaseModel<Object>> actFollow(@Body HashMap<String, Object> body);
}
