/*
 * Central navigation helper whose static methods turn an id plus a few options into a screen
 * launch. Nearly every entry point first calls MainApplication.isLogin(). When the user is not
 * logged in, it opens LoginActivity instead and returns, and the requested target is not passed
 * along. Otherwise it packs String or int extras into a Bundle under fixed keys such as "id",
 * "type" and "position", then hands them to the two startActivity helpers at the end, which build
 * an explicit Intent. Book and audio entries whose source type matches ParamContent.ZYEBOOK or
 * ZYABOOK skip the Bundle path and call ZYReaderSdkHelper with the id parsed as an int.
 * goMyComment, goTask, goTopic and jumpBanner map a type string or number onto one of these
 * targets, and any value they do not match launches nothing.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.book.hydrogenEnergy.activity.QuestionnaireActivity;
import com.book.hydrogenEnergy.activity.TalkArticleActivity;
import com.book.hydrogenEnergy.activity.TalkDetailsActivity;
import com.book.hydrogenEnergy.activity.VoteActivity;
import com.book.hydrogenEnergy.activity.VoteDetailsActivity;
import com.book.hydrogenEnergy.answer.AskDetailsActivity;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.application.ZYReaderSdkHelper;
import com.book.hydrogenEnergy.audio.AudioDetail2Activity;
import com.book.hydrogenEnergy.audio.AudioPlayActivity;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.ParamContent;
import com.book.hydrogenEnergy.bean.BannerData;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.book.hydrogenEnergy.bean.event.CommEvent;
import com.book.hydrogenEnergy.book.BookDetail2Activity;
import com.book.hydrogenEnergy.book.LibraryDetailActivity;
import com.book.hydrogenEnergy.book.topic.TopicDetailsActivity;
import com.book.hydrogenEnergy.book.topic.TopicList2Activity;
import com.book.hydrogenEnergy.community.ArticleActivity;
import com.book.hydrogenEnergy.community.ArticleMainActivity;
import com.book.hydrogenEnergy.community.BarPostListActivity;
import com.book.hydrogenEnergy.community.EssayDetailsActivity;
import com.book.hydrogenEnergy.community.NoticeActivity;
import com.book.hydrogenEnergy.community.PostActivity;
import com.book.hydrogenEnergy.community.SurveyDetailsActivity;
import com.book.hydrogenEnergy.community.SurveyResultActivity;
import com.book.hydrogenEnergy.community.exposition.ExpositionDetailsActivity;
import com.book.hydrogenEnergy.community.exposition.LineExpositionDetailsActivity;
import com.book.hydrogenEnergy.live.LiveDetailsActivity;
import com.book.hydrogenEnergy.live.LivePlayActivity;
import com.book.hydrogenEnergy.main.CommUrlActivity;
import com.book.hydrogenEnergy.mine.EditUserActivity2;
import com.book.hydrogenEnergy.mine.LoginActivity;
import com.book.hydrogenEnergy.mine.integral.MySignActivity;
import com.book.hydrogenEnergy.organ.ExhibitDetailsActivity;
import com.book.hydrogenEnergy.organ.ExpertDetailsActivity;
import com.book.hydrogenEnergy.organ.OrganDetailsActivity;
import com.book.hydrogenEnergy.organ.ShortVideoPlayActivity;
import com.book.hydrogenEnergy.organ.ShortVideoPlayMoreActivity;
import com.book.hydrogenEnergy.special.ClassifyExpertActivity;
import com.book.hydrogenEnergy.special.ClassifySpecialActivity;
import com.book.hydrogenEnergy.special.SpecialActivity;
import com.book.hydrogenEnergy.talent.ExploreDetailsActivity;
import com.book.hydrogenEnergy.train.TrainDetailsActivity;
import com.book.hydrogenEnergy.video.VideoDetailActivity;
import com.book.hydrogenEnergy.video.VideoPlayActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面跳转工具类
 *
 * 跳转统一在这里进行
 */
public class JumpUtils {
    /**
     * 跳转电子书详情
     * 若来源类型是ZY电子书则调用ZYReaderSdkHelper的方法，否则按普通ID跳转详情页
     * @param context
     * @param eBook
     */
    public static void goBookDetail(Context context, EbookBean eBook) {
        // This is the login guard repeated in the go methods. A user who is not logged in gets
        // LoginActivity with no extras, so the requested id is lost and the caller must trigger
        // the jump again after login.
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // Putting the constant first in equals means a null source type does not throw; it falls
        // through to the in-app detail page. A ZY book id goes through Integer.valueOf, so "1024"
        // opens SDK book 1024, while "abc" or a null id throws NumberFormatException.
        if (ParamContent.ZYEBOOK.equals(eBook.getSourceType())) {
            ZYReaderSdkHelper.enterBookDetail(context, Integer.valueOf(eBook.getId()));
        } else {
            // Books that are not ZY open BookDetail2Activity with the id as a String under "id".
            // The id is not parsed on this path, so any string value is passed through unchanged.
            Bundle bundle = new Bundle();
            bundle.putString("id", eBook.getId());
            startActivity(context, BookDetail2Activity.class, bundle);
        }
    }

    /**
     * 跳转电子书详情
     * 若来源类型是ZY电子书则调用ZYReaderSdkHelper的方法，否则按普通ID跳转详情页
     * @param context
     * @param id
     * @param sourceType
     */
    public static void goBookDetail(Context context, String id, String sourceType) {
        // This follows the same routing as the EbookBean overload, for callers that hold only the
        // id and source type. Keep the two overloads in step when the routing changes.
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // A ZY source type needs a numeric id. Integer.valueOf("57") hands 57 to the SDK, while
        // null or non-numeric text throws NumberFormatException before any screen opens.
        if (ParamContent.ZYEBOOK.equals(sourceType)) {
            ZYReaderSdkHelper.enterBookDetail(context, Integer.valueOf(id));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            startActivity(context, BookDetail2Activity.class, bundle);
        }
    }

    /**
     * 跳转有声书、音频详情
     * 若来源类型是ZY有声书则调用ZYReaderSdkHelper的方法，否则按普通ID跳转详情页
     * @param context
     * @param eBook
     */
    public static void goAudioDetail(Context context, EbookBean eBook) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // Only ZYABOOK routes to the voice SDK. Any other source type, including null or ZYEBOOK,
        // lands on AudioDetail2Activity.
        if (ParamContent.ZYABOOK.equals(eBook.getSourceType())) {
            // When the bean's id is null, the SDK call is skipped and the method returns without
            // opening anything or reporting it. A non-null id that is not numeric still throws
            // NumberFormatException.
            if (eBook.getId() != null) {
                ZYReaderSdkHelper.enterVoiceDetail(context, Integer.valueOf(eBook.getId()));
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", eBook.getId());
            // The bean's audio category becomes the "type" extra. goMyComment and jumpBanner fill
            // the same key directly with ParamContent.AUDIO or ParamContent.ABOOK.
            bundle.putString("type", eBook.getAudioCategory());
            startActivity(context, AudioDetail2Activity.class, bundle);
        }
    }

    /**
     * 跳转有声书、音频详情
     * @param context
     * @param id
     * @param sourceType
     * @param type 音频、有声书区分
     */
    public static void goAudioDetail(Context context, String id, String sourceType, String type) {
        // In this overload the caller supplies the audio or audiobook distinction directly as
        // type, instead of it being read from a bean.
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        if (ParamContent.ZYABOOK.equals(sourceType)) {
            // The id goes straight to Integer.valueOf, so a ZY source type needs a non-null
            // numeric id here; null or text throws NumberFormatException.
            ZYReaderSdkHelper.enterVoiceDetail(context, Integer.valueOf(id));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("type", type);
            startActivity(context, AudioDetail2Activity.class, bundle);
        }
    }

    /**
     * 跳转公告详情
     * @param context
     * @param id
     */
    public static void goNoticeDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // The target gets only the id. Nothing here validates it, so a null or empty id is still
        // put into the Bundle and the screen still launches.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, NoticeActivity.class, bundle);
    }

    /**
     * 跳转帖子详情
     * @param context
     * @param id
     */
    public static void goPostDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // Same pattern as the notice jump: the login check, then one "id" extra for the post
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, PostActivity.class, bundle);
    }

    /**
     * 跳转文字文章详情
     * @param context
     * @param id
     */
    public static void goArticleDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, ArticleActivity.class, bundle);
    }

    /**
     * 跳转智探详情
     * @param context
     * @param id
     */
    public static void goExploreDetails(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // Single-id jump, built like the other plain detail jumps; the id is forwarded unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, ExploreDetailsActivity.class, bundle);
    }

    /**
     * 跳转吧
     * @param context
     * @param id
     */
    public static void goBarPostList(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // The id passed in is the bar's id, sent under the same "id" key that jumpBanner fills
        // from the banner's link url for the "bar" link type.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, BarPostListActivity.class, bundle);
    }

    /**
     * 跳转视频详情
     * @param context
     * @param id
     * @param type
     */
    public static void goVideoDetail(Context context, String id, int type) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Here "type" is an int extra, while the audio and essay jumps store "type" as a String.
        // The same key therefore carries different value kinds depending on the target screen.
        bundle.putInt("type", type);
        startActivity(context, VideoDetailActivity.class, bundle);
    }

    /**
     * 跳转培训详情
     * @param context
     * @param id
     */
    public static void goTrainDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, TrainDetailsActivity.class, bundle);
    }

    /**
     * 跳转视频播放
     * @param context
     * @param id
     * @param position
     */
    public static void goVideoPlay(Context context, String id, int position) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        // position goes through unchanged (position 3 arrives as int extra 3), and the launched
        // screen is AudioPlayActivity.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("position", position);
        // jumpType is a fixed String "Normal" here. goShortVideoPlayMore puts an int under the
        // same key name for a different screen.
        bundle.putString("jumpType", "Normal");
        startActivity(context, AudioPlayActivity.class, bundle);
    }

    /**
     * 跳转机构详情
     * @param context
     * @param id
     */
    public static void goOrganDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Plain single-id jump; jumpBanner's "organ" case launches the same screen with the
        // banner's link url as the id.
        startActivity(context, OrganDetailsActivity.class, bundle);
    }

    /**
     * 跳转专家详情
     * @param context
     * @param id
     */
    public static void goExpertDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The two-argument overload fixes showIndex at 0. Use the three-argument overload to open
        // the expert page at another index.
        bundle.putInt("showIndex", 0);
        startActivity(context, ExpertDetailsActivity.class, bundle);
    }

    /**
     * 跳转专家详情
     * @param context
     * @param id
     * @param showIndex
     */
    public static void goExpertDetail(Context context, String id, int showIndex) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // showIndex is forwarded as given, with no range check here. jumpBanner's "experts" case
        // sends no showIndex extra at all.
        bundle.putInt("showIndex", showIndex);
        startActivity(context, ExpertDetailsActivity.class, bundle);
    }

    /**
     * 跳转短视频（单个短视频）播放
     * @param context
     * @param id
     * @param sourceType
     * @param mCurrentPosition
     */
    public static void goShortVideoPlay(Context context, String id, String sourceType, int mCurrentPosition) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // sourceType and mCurrentPosition are both forwarded. The shorter overload further down
        // omits mCurrentPosition entirely rather than sending a default value.
        bundle.putString("sourceType", sourceType);
        bundle.putInt("mCurrentPosition", mCurrentPosition);
        startActivity(context, ShortVideoPlayActivity.class, bundle);
    }

    /**
     * 跳转短视频（列表短视频）播放
     * @param context
     * @param firstCateId
     * @param lastCateId
     * @param mCurrentPosition
     * @param page
     * @param jumpType
     */
    public static void goShortVideoPlayMore(Context context, String firstCateId, String lastCateId, int mCurrentPosition, int page,int jumpType) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        // The list variant carries no video id. The player receives both category ids, the current
        // position, the page and an int jumpType instead of a single id.
        bundle.putString("firstCateId", firstCateId);
        bundle.putString("lastCateId", lastCateId);
        bundle.putInt("mCurrentPosition", mCurrentPosition);
        bundle.putInt("page", page);
        bundle.putInt("jumpType", jumpType);
        startActivity(context, ShortVideoPlayMoreActivity.class, bundle);
    }

    /**
     * 跳转短视频播放
     * @param context
     * @param id
     * @param sourceType
     */
    public static void goShortVideoPlay(Context context, String id, String sourceType) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        // Used by goMyComment with sourceType "comment". Because that path already passed the
        // login check, the check here passes again.
        bundle.putString("id", id);
        bundle.putString("sourceType", sourceType);
        startActivity(context, ShortVideoPlayActivity.class, bundle);
    }

    /**
     * 跳转环球图看详情
     * @param context
     * @param id
     */
    public static void goLibraryDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Plain single-id jump to the library detail screen.
        startActivity(context, LibraryDetailActivity.class, bundle);
    }

    /**
     * 跳转解惑详情
     * @param context
     * @param id
     */
    public static void goAskDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Plain single-id jump to the ask detail screen.
        startActivity(context, AskDetailsActivity.class, bundle);
    }

    /**
     * 跳转直播详情
     * @param context
     * @param id
     */
    public static void goLiveDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // jumpBanner reaches this method for "live" banners whose source type is "course", passing
        // the banner's link url as the id.
        startActivity(context, LiveDetailsActivity.class, bundle);
    }

    /**
     * 跳转论道详情
     * @param context
     * @param id
     * @param title
     */
    public static void goTopicDetail(Context context, String id, String title) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The title is passed with the id under "title". goTopic uses the key "topicTitle" for its
        // special screens, so the two keys are not interchangeable.
        bundle.putString("title", title);
        startActivity(context, TopicDetailsActivity.class, bundle);
    }

    /**
     * 跳转建言详情
     * @param context
     * @param id
     */
    public static void goTalkDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, TalkDetailsActivity.class, bundle);
    }

    /**
     * 跳转征文详情
     * @param context
     * @param id
     * @param type
     */
    public static void goEssayDetails(Context context, String id, String type) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // type is a caller-chosen String forwarded as-is; nothing here checks it against known
        // values.
        bundle.putString("type", type);
        startActivity(context, EssayDetailsActivity.class, bundle);
    }

    /**
     * 跳转问卷调查结果
     * @param context
     * @param id
     */
    public static void goSurveyResult(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, SurveyResultActivity.class, bundle);
    }

    /**
     * 跳转投票详情
     * @param context
     * @param id
     */
    public static void goVoteDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // goVoteDetail opens VoteActivity, while goVoteDetail2 below opens VoteDetailsActivity.
        // Both send the same single "id" extra, so the caller's choice of method decides the
        // screen.
        startActivity(context, VoteActivity.class, bundle);
    }

    /**
     * 跳转投票详情2
     * @param context
     * @param id
     */
    public static void goVoteDetail2(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, VoteDetailsActivity.class, bundle);
    }

    /**
     * 跳转问卷调查
     * @param context
     * @param id
     */
    public static void goQuestionnaireDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Opens QuestionnaireActivity. The survey detail and survey result jumps use separate
        // screens with the same "id" key.
        startActivity(context, QuestionnaireActivity.class, bundle);
    }

    /**
     * 跳转问卷调查详情
     * @param context
     * @param id
     */
    public static void goSurveyDetail(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(context, SurveyDetailsActivity.class, bundle);
    }

    /**
     * 跳转建言文章
     * @param context
     * @param id
     */
    public static void goTalkArticle(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Plain single-id jump to the talk article screen.
        startActivity(context, TalkArticleActivity.class, bundle);
    }

    /**
     * 跳转展览详情
     * @param context
     * @param id
     */
    public static void goExhibitDetails(Context context, String id) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Plain single-id jump to the exhibit detail screen.
        startActivity(context, ExhibitDetailsActivity.class, bundle);
    }

    /**
     * 跳转我评论的内容
     * @param context
     * @param id
     * @param type
     */
    public static void goMyComment(Context context, String id, String type) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }

        // A switch on a null String throws NullPointerException, so a null type returns here
        // without navigating. The user has already passed the login check at this point.
        if (type == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // Each case sets "id" and launches a screen directly, rather than calling the matching go
        // method, because the login check is already done. Unknown type strings fall out of the
        // switch and open nothing.
        switch (type) {
            case "ebook":
                bundle.putString("id", id);
                startActivity(context, BookDetail2Activity.class, bundle);
                break;
            case "audio":
                bundle.putString("id", id);
                // Comment records give no audio category, so the type extra is set from the record
                // kind: "audio" maps to ParamContent.AUDIO and "abook" to ParamContent.ABOOK.
                bundle.putString("type", ParamContent.AUDIO);
                startActivity(context, AudioDetail2Activity.class, bundle);
                break;
            case "abook":
                bundle.putString("id", id);
                bundle.putString("type", ParamContent.ABOOK);
                startActivity(context, AudioDetail2Activity.class, bundle);
                break;
            case "post":
                bundle.putString("id", id);
                startActivity(context, PostActivity.class, bundle);
                break;
            case "article":
                bundle.putString("id", id);
                startActivity(context, ArticleActivity.class, bundle);
                break;
            case "videoSource":
            // Both video record kinds open VideoPlayActivity with only the id, not
            // VideoDetailActivity or the int type extra that goVideoDetail sends.
            case "video":
                bundle.putString("id", id);
                startActivity(context, VideoPlayActivity.class, bundle);
                break;
            case "shortVideo":
                // Short videos go through goShortVideoPlay with the fixed sourceType "comment", so
                // that screen can tell where the launch came from.
                goShortVideoPlay(context, id, "comment");
                break;

        }
    }

    /**
     * 跳转我的任务
     * @param context
     * @param type
     */
    public static void goTask(Context context, String type) {
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }

        // type must be non-null, because a switch on a null String throws NullPointerException.
        // Values other than "comment", "sign" and "improve" do nothing.
        switch (type) {
            case "comment":
                startActivity(context, ArticleMainActivity.class);
                break;
            case "sign":
                startActivity(context, MySignActivity.class);
                break;
            case "improve":
                startActivity(context, EditUserActivity2.class);
                break;
        }
    }

    /**
     * 跳转论道
     * @param context
     * @param type
     * @param id
     * @param title
     */
    public static void goTopic(Context context, int type, String id, String title) {
        // This entry point does not check login; each branch launches directly. The Bundle is only
        // filled for cases 3 to 6.
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                // Case 0 opens the topic list on its default tab, while case 1 opens the same
                // screen and then selects a tab through the sticky event.
                startActivity(context, TopicList2Activity.class);
                break;
            case 1:
                startActivity(context, TopicList2Activity.class);
                // startActivity above only queues the launch: the event waits, sticky, for
                // TopicList2Activity to register.
                EventBus.getDefault().postSticky(new CommEvent(Contents.SHOWTOPICTAB, 1));
                break;
            case 2:
                startActivity(context, ClassifyExpertActivity.class);
                break;
            case 3:
            // Cases 3 and 5 share a target, as do cases 4 and 6. Each pair sends id and
            // topicTitle, so for example type 5 with id "8" opens ClassifySpecialActivity for
            // topic 8.
            case 5:
                bundle.putString("id", id);
                bundle.putString("topicTitle", title);
                startActivity(context, ClassifySpecialActivity.class, bundle);
                break;
            case 4:
            case 6:
                bundle.putString("id", id);
                bundle.putString("topicTitle", title);
                startActivity(context, SpecialActivity.class, bundle);
                break;
        }
    }

    /**
     * Banner跳转
     * @param context
     * @param data
     */
    public static void jumpBanner(Context context, BannerData data) {
        // Banner clicks also require login before any link type is resolved.
        if (!MainApplication.isLogin()) {
            startActivity(context, LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        String linkType = data.getLinkType();
        String url = data.getLinkUrl();
        // linkType must be non-null, since a switch on a null String throws NullPointerException.
        // An unknown link type opens nothing.
        switch (linkType) {
            case "url":
                bundle.putString("url", url);
                startActivity(context, CommUrlActivity.class, bundle);
                break;
            case "article":
                // For every type except "url", the banner's link url field holds the target id,
                // which is why it is stored under "id".
                bundle.putString("id", url);
                startActivity(context, ArticleActivity.class, bundle);
                break;
            case "ebook":
                // This case repeats goBookDetail's ZY routing inline, so the same numeric-id rule
                // applies: a ZY ebook banner whose url is not numeric throws
                // NumberFormatException.
                if (ParamContent.ZYEBOOK.equals(data.getSourceType())) {
                    ZYReaderSdkHelper.enterBookDetail(context, Integer.valueOf(url));
                } else {
                    bundle.putString("id", url);
                    startActivity(context, BookDetail2Activity.class, bundle);
                }
                break;
            case "abook":
                // This repeats goAudioDetail's ZY routing, with the type fixed to
                // ParamContent.ABOOK for the in-app screen instead of a bean category.
                if (ParamContent.ZYABOOK.equals(data.getSourceType())) {
                    ZYReaderSdkHelper.enterVoiceDetail(context, Integer.valueOf(url));
                } else {
                    bundle.putString("id", url);
                    bundle.putString("type", ParamContent.ABOOK);
                    startActivity(context, AudioDetail2Activity.class, bundle);
                }
                break;

            case "video":
                // VideoDetailActivity gets only the id here; the int "type" extra that
                // goVideoDetail always sets is absent.
                bundle.putString("id", url);
                startActivity(context, VideoDetailActivity.class, bundle);
                break;
            case "organ":
                bundle.putString("id", url);
                startActivity(context, OrganDetailsActivity.class, bundle);
                break;
            case "experts":
                bundle.putString("id", url);
                // No showIndex extra is put, unlike goExpertDetail, so the screen gets whatever
                // default it uses when the key is missing.
                startActivity(context, ExpertDetailsActivity.class, bundle);
                break;
            case "bar":
                bundle.putString("id", url);
                startActivity(context, BarPostListActivity.class, bundle);
                break;
            case "audio":
                bundle.putString("id", url);
                bundle.putString("type", ParamContent.AUDIO);
                startActivity(context, AudioDetail2Activity.class, bundle);
                break;
            case "meeting":
                // "meeting" and "exposition" open two different exposition screens, each taking
                // the banner url as the id.
                bundle.putString("id", url);
                startActivity(context, ExpositionDetailsActivity.class, bundle);
                break;
            case "exposition":
                bundle.putString("id", url);
                startActivity(context, LineExpositionDetailsActivity.class, bundle);
                break;
            case "train":
                bundle.putString("id", url);
                startActivity(context, TrainDetailsActivity.class, bundle);
                break;
            case "live":
                // Course lives go through goLiveDetail, which repeats the login check and passes.
                // Any other live source type opens the player directly.
                if ("course".equals(data.getSourceType())) {
                    goLiveDetail(context, url);
                } else {
                    // The player needs both values: the banner url as "url" and the separate link
                    // id as "id". Here the url is a stream address, not an id as in the other
                    // cases.
                    bundle.putString("url", url);
                    bundle.putString("id", data.getLinkId());
                    startActivity(context, LivePlayActivity.class, bundle);
                }
                break;
        }
    }

    //------------------------基本跳转--------------------------------

    /**
     * 不需要传参跳转
     * @param context
     * @param clz
     */
    public static void startActivity(Context context, Class<?> clz){
        // The Intent is explicit, naming the target class. No flags are added, so the context is
        // expected to be an Activity; Android can refuse to start activities from other contexts
        // without FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent();
        intent.setClass(context, clz);
        context.startActivity(intent);
    }

    /**
     * 需要传参跳转
     * @param context
     * @param clz
     * @param bundle
     */
    public static void startActivity(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, clz);
        // A null bundle launches with no extras, which is the same result as the overload without
        // a Bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The same context rule as the no-extras overload applies: the launch uses the caller's
        // context, and no new-task flag is set.
        context.startActivity(intent);
    }

}
