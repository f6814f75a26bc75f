/*
 * Tests NewMainActivity, the tabbed main screen, against TestServer and the in-memory StubServer
 * store. start() builds the screen and waits for the home tab's articles. tabView() waits until
 * the FastFragmentTabHost has attached a tab's fragment under its label tag. Most tests set
 * Contents.ISSHOWPRI to false first so the privacy popup does not block tab switches. Tests that
 * change stored server data, such as follows or config, put it back in finally blocks so later
 * tests see the seeded state. Sticky EventBus events and SPUtils are cleared around each test for
 * the same reason.
 */
package com.book.hydrogenEnergy.main;

import static com.book.hydrogenEnergy.book.ListViews.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.InfoAdapter;
import com.book.hydrogenEnergy.application.MainApplication;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.community.ArticleActivity;
import com.book.hydrogenEnergy.community.exposition.ExpositionListActivityTest;
import com.book.hydrogenEnergy.live.LivePlayActivity;
import com.book.hydrogenEnergy.mine.FeedbackActivity;
import com.book.hydrogenEnergy.mine.Views;
import com.book.hydrogenEnergy.organ.PointActivity;
import com.book.hydrogenEnergy.view.FastFragmentTabHost;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/**
 * The launcher screen: the privacy agreement, the five tabs with their server data, the tab events
 * of the home tab, the upgrade offer, the home banner and the my tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // sticky events of an earlier test (LOGOUT, MAINTAB) would replay into this one's screens
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
        // Removed again after the test, so a sticky event posted here, such as LOGIN in the my-tab
        // test, does not reach the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static NewMainActivity start() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // the home tab's first answers
        RecyclerView articles = activity.findViewById(R.id.lv_content);
        // The home tab requests its data by itself at start, so a non-empty article list shows its
        // first answers have arrived.
        TestServer.await(() -> articles.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static FastFragmentTabHost tabs(NewMainActivity activity) {
        return activity.findViewById(R.id.tab_host);
    }

    // the tab's fragment, once the tab host's transaction has run
    private static View tabView(NewMainActivity activity, String tag) throws InterruptedException {
        // findFragmentByTag stays null until the tab host's pending transaction has run, so it is
        // polled.
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is used as the failure message, so a fragment without a view names its tab.
        assertNotNull(tag, f.getView());
        return f.getView();
    }

    // a tap once the main looper has run what it holds (ButterKnife's click debounce)
    private static void click(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static PopupWindow latestPopup() {
        // The application shadow keeps the last PopupWindow created anywhere in the app, and it is
        // null if none was created in this test.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void firstStartAsksForTheAgreementBeforeATabOpens() throws Exception {
        NewMainActivity activity = start();
        // ISSHOWPRI is unset here, and its default of true means the agreement has not been
        // accepted yet.
        tabs(activity).getTabWidget().getChildAt(1).performClick();
        PopupWindow popup = latestPopup();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The tab stays on 0 because the switch is held back while the agreement popup shows.
        assertEquals(0, tabs(activity).getCurrentTab());
        assertTrue(SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true));

        // agreeing stores the choice (MainApplication starts the SDKs on "priHide"); tabs open
        popup.getContentView().findViewById(R.id.tv_yes).performClick();
        // Idling runs whatever the agree click posted, so the stored flag can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(SPUtils.getInstance().getBoolean(Contents.ISSHOWPRI, true));
        tabs(activity).getTabWidget().getChildAt(1).performClick();
        assertEquals(1, tabs(activity).getCurrentTab());
    }

    @Test
    public void agreedBeforeTheTabsOpenWithoutTheAgreement() throws Exception {
        // With ISSHOWPRI already false, the screen skips the agreement: tab 4 opens at once and no
        // popup is ever created.
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        tabs(activity).getTabWidget().getChildAt(4).performClick();
        assertEquals(4, tabs(activity).getCurrentTab());
        assertNull(latestPopup());
    }

    @Test
    public void eachTabShowsItsServerData() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        // the meetings page asks for the calendar (for its reminders) before it loads
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        NewMainActivity activity = start();
        View home = tabView(activity, "首页");
        RecyclerView articles = home.findViewById(R.id.lv_content);
        assertEquals("氢燃料电池汽车示范城市群建设提速", text(articles.getChildAt(0), R.id.tv_title));
        // The notice bar shows only after its own request answers, which is separate from the
        // articles that start() waited for.
        TestServer.await(() -> home.findViewById(R.id.ll_notice).getVisibility() == View.VISIBLE);

        tabs(activity).getTabWidget().getChildAt(1).performClick();
        View college = tabView(activity, "学院");
        RecyclerView lives = college.findViewById(R.id.lv_live);
        RecyclerView videos = college.findViewById(R.id.lv_video);
        // The college tab makes two list requests, and each must bring two items.
        TestServer.await(() -> lives.getAdapter().getItemCount() == 2 && videos.getAdapter().getItemCount() == 2);

        tabs(activity).getTabWidget().getChildAt(2).performClick();
        View exhibition = tabView(activity, "展会");
        // The exhibition list or its adapter may not exist yet, so each is checked before
        // counting.
        TestServer.await(() -> {
            RecyclerView list = exhibition.findViewById(R.id.lv_content);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });

        tabs(activity).getTabWidget().getChildAt(3).performClick();
        WebView web = tabView(activity, "数据").findViewById(R.id.wb_content);
        // The data tab loads a server page. The last assertion fetches that URL for real and
        // expects HTTP 200, so the page must actually be served.
        TestServer.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(StubServer.baseUrl() + "files/appCharts", shadowOf(web).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection()).getResponseCode());
    }

    @Test
    public void firstStartShowsThePrivacyAgreementsText() throws Exception {
        // With ISSHOWPRI unset, setup shows the agreement popup by itself, and its text comes from
        // the server.
        Robolectric.buildActivity(NewMainActivity.class).setup();
        TestServer.await(() -> latestPopup() != null && shadowOf((WebView) latestPopup().getContentView()
                .findViewById(R.id.wb_content)).getLastLoadData() != null);
        assertTrue(latestPopup().isShowing());
        WebView text = latestPopup().getContentView().findViewById(R.id.wb_content);
        // The shadow keeps the data passed to loadData. It is decoded as Base64 and then UTF-8, so
        // the screen is expected to pass the HTML in that encoding.
        String html = new String(Base64.decode(shadowOf(text).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        // The decoded HTML must equal, exactly, the content of the systemPrivacy help row in the
        // store.
        assertEquals(StubServer.store().find("help", "type", "systemPrivacy").get("content").getAsString(), html);
    }

    @Test
    public void theViewpointEntryOpensTheExpertsViewpoints() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        // Clearing the queue makes getNextStartedActivity return the intent from the viewpoint
        // click, not one started during start-up.
        shadowOf(activity).clearNextStartedActivities();
        tabView(activity, "首页").findViewById(R.id.tv_viewpoint).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointActivity.class.getName(), next.getComponent().getClassName());
        PointActivity point = Robolectric.buildActivity(PointActivity.class, next).setup().get();
        RecyclerView list = point.findViewById(R.id.lv_content);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // getItem(0) reads the adapter's data directly, so the list needs no layout.
        assertEquals("谈谈绿氢的成本下降路径", ((InfoAdapter) list.getAdapter()).getItem(0).getArticleTitle());
    }

    @Test
    public void theHomeTabListsExpertsAndOrganisationsAndFollowsOne() throws Exception {
        TestServer.logIn("1");
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        View home = tabView(activity, "首页");
        RecyclerView experts = home.findViewById(R.id.lv_expert);
        RecyclerView organs = home.findViewById(R.id.lv_organ);
        // User 1 is expected to see two experts and one organisation.
        TestServer.await(() -> Views.count(experts) == 2 && Views.count(organs) == 1);
        assertEquals("王立新", Views.text(Views.row(experts, 0), R.id.tv_name));
        assertEquals("赵晓燕", Views.text(Views.row(experts, 1), R.id.tv_name));
        assertEquals("示例氢能研究院", Views.text(Views.row(organs, 0), R.id.tv_name));

        // Following the second expert must relabel its button and also add a follow row with type
        // experts and target 802 for user 1.
        Views.row(experts, 1).findViewById(R.id.btn_follow).performClick();
        try {
            TestServer.await(() -> "已订阅".equals(Views.text(Views.row(experts, 1), R.id.btn_follow)));
            assertNotNull(myFollow("experts", "802"));
        } finally {
            // The follow is removed in finally, so later tests start with the seeded follows.
            StubServer.store().remove("follow", myFollow("experts", "802"));
        }
    }

    @Test
    public void aFollowedOrganisationStaysFollowedWhenTheHomeTabOpensAgain() throws Exception {
        TestServer.logIn("1");
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        RecyclerView organs = tabView(start(), "首页").findViewById(R.id.lv_organ);
        TestServer.await(() -> Views.count(organs) == 1);
        Views.row(organs, 0).findViewById(R.id.btn_follow).performClick();
        try {
            TestServer.await(() -> "已订阅".equals(Views.text(Views.row(organs, 0), R.id.btn_follow)));
            // start() builds a second activity whose home tab requests the organisations again, so
            // the label comes from the follow stored on the server.
            RecyclerView again = tabView(start(), "首页").findViewById(R.id.lv_organ);
            TestServer.await(() -> Views.count(again) == 1);
            assertEquals("已订阅", Views.text(Views.row(again, 0), R.id.btn_follow));
        } finally {
            // The organisation's follow is stored with type company and target 811.
            StubServer.store().remove("follow", myFollow("company", "811"));
        }
    }

    // user 1's follow of the item, as the stand-in stores it
    private static JsonObject myFollow(String targetType, String targetId) {
        // Returns the first follow row that matches type, target and user "1", or null. All three
        // are compared as strings.
        for (JsonObject row : StubServer.store().rows("follow")) {
            if (targetType.equals(row.get("targetType").getAsString()) && targetId.equals(row.get("targetId").getAsString())
                    && "1".equals(row.get("userId").getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theMyTabsSuggestionEntrySendsAContribution() throws Exception {
        TestServer.logIn("1");
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        tabs(activity).getTabWidget().getChildAt(4).performClick();
        shadowOf(activity).clearNextStartedActivities();
        tabView(activity, "我的").findViewById(R.id.ll_contribute).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        assertEquals("我要投稿", Views.text(form, R.id.tv_top_title));
        ((EditText) form.findViewById(R.id.et_content)).setText("投稿：加氢站选址的几点经验。");
        form.findViewById(R.id.btn_sure).performClick();
        TestServer.await(form::isFinishing);
        List<JsonObject> stored = StubServer.store().rows("feedback");
        // The check reads the last feedback row, taken to be the one just sent, so the number of
        // seeded rows doesn't matter.
        JsonObject row = stored.get(stored.size() - 1);
        assertEquals("投稿：加氢站选址的几点经验。", row.get("content").getAsString());
        // The contribution entry stores feedback type "1".
        assertEquals("1", row.get("type").getAsString());
    }

    @Test
    public void theHomeTabsCollegeEntrySwitchesTheTab() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        tabView(activity, "首页").findViewById(R.id.tv_xueyuan).performClick();
        // The tab switch does not happen in the click itself, so the test waits for it. The tab's
        // label must then be selected too.
        TestServer.await(() -> tabs(activity).getCurrentTab() == 1);
        assertTrue(((TextView) tabs(activity).getTabWidget().getChildAt(1).findViewById(R.id.name)).isSelected());
    }

    @Test
    public void aNewerVersionIsOffered() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        // A config version of 1.1 is expected to count as newer, so an upgrade popup appears. The
        // finally puts back 1.0 and an empty log so later starts get no offer.
        StubServer.store().setting("config").addProperty("version", "1.1");
        StubServer.store().setting("config").addProperty("updateLog", "修复已知问题");
        try {
            start();
            // the offer comes with the answer to getIndexConfig, which may come after the home tab's
            TestServer.await(() -> latestPopup() != null && latestPopup().isShowing());
            PopupWindow popup = latestPopup();
            // The popup title puts a V before the version, so 1.1 shows as V1.1.
            assertEquals("V1.1", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        } finally {
            StubServer.store().setting("config").addProperty("version", "1.0");
            StubServer.store().setting("config").addProperty("updateLog", "");
        }
    }

    @Test
    public void theHomeBannerOpensItsArticle() throws Exception {
        TestServer.logIn("1");
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        Banner banner = tabView(activity, "首页").findViewById(R.id.banner);
        TestServer.await(() -> banner.getVisibility() == View.VISIBLE && banner.getViewPager2().getChildCount() > 0);
        // Child 0 of the ViewPager2 is its inner RecyclerView, and that view's children are the
        // banner pages. A page must exist before the click.
        ViewGroup pages = (ViewGroup) banner.getViewPager2().getChildAt(0);
        TestServer.await(() -> pages.getChildCount() > 0);
        shadowOf(activity).clearNextStartedActivities();
        // The holder of the current banner page is clicked. It must open ArticleActivity with the
        // article id "701" as extra.
        banner.getAdapter().getViewHolder().itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("id"));
    }

    @Test
    public void theMyTabShowsTheUserAndLoggingOutClearsIt() throws Exception {
        TestServer.logIn("1");
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        tabs(activity).getTabWidget().getChildAt(4).performClick();
        View mine = tabView(activity, "我的");
        TextView name = mine.findViewById(R.id.tv_name);
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        // The phone number is shown masked in the tv_sex field.
        assertEquals("138****0001", ((TextView) mine.findViewById(R.id.tv_sex)).getText().toString());

        mine.findViewById(R.id.tv_exit_login).performClick();
        // Logging out first asks for confirmation in a dialog, and tv_yes confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yes).performClick();
        TestServer.await(() -> "请登录".equals(name.getText().toString()));
        assertFalse(MainApplication.isLogin());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_exit_login).getVisibility());

        // logging in again, as LoginActivity ends, brings the exit button back
        TestServer.logIn("1");
        // It is posted sticky so the my tab's subscriber gets it even if it registers later.
        // tearDown removes it.
        EventBus.getDefault().postSticky(Contents.LOGIN);
        TestServer.await(() -> "张三".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_exit_login).getVisibility());
    }

    @Test
    public void theHotListShowsTheMostViewedFirst() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        View home = tabView(activity, "首页");
        // click() idles the looper first, because a tap right after start-up would be swallowed by
        // the debounce.
        click(home.findViewById(R.id.ll_hot));
        RecyclerView articles = home.findViewById(R.id.lv_content);
        TestServer.await(() -> articles.getAdapter().getItemCount() == 8);
        // 120, 86 and 64 views, then the exhibition notice with 56 before the notices counted none
        assertEquals("液氢储运标准征求意见稿发布", text(row(articles, 2), R.id.tv_title));
        assertEquals("线上展开幕时间通知", text(row(articles, 3), R.id.tv_title));
    }

    @Test
    public void theCollegeTabsLiveTalkHandsThePlayerItsFullAddress() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        NewMainActivity activity = start();
        tabs(activity).getTabWidget().getChildAt(1).performClick();
        RecyclerView lives = tabView(activity, "学院").findViewById(R.id.lv_live);
        TestServer.await(() -> lives.getAdapter().getItemCount() == 2);
        // Row 1 is the second talk, whose click starts the player.
        View replay = row(lives, 1);
        assertEquals("绿氢制取成本分析", text(replay, R.id.tv_title));
        shadowOf(activity).clearNextStartedActivities();
        replay.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), play.getComponent().getClassName());
        // The player must get the complete address: the server base URL followed by
        // media/talk.mp4.
        assertEquals(StubServer.baseUrl() + "media/talk.mp4", play.getStringExtra("url"));
    }

    @Test
    public void aMeetingsReminderStartsWithTheMeeting() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        // The calendar ContentProvider from ExpositionListActivityTest is registered under
        // CalendarContract.AUTHORITY so that inserted reminders can be queried back.
        Robolectric.setupContentProvider(ExpositionListActivityTest.Calendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        NewMainActivity activity = start();
        tabs(activity).getTabWidget().getChildAt(2).performClick();
        tabView(activity, "展会");
        // The meeting start is parsed in the JVM's default time zone, and the wait compares it
        // with the DTSTART of the reminder.
        Long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-10-16 09:00:00").getTime();
        TestServer.await(() -> start.equals(reminderStart(activity, "2024-10-16 至 2024-10-18会议开始")));
    }

    // the start of the calendar event with that description, or null when there is none
    private static Long reminderStart(NewMainActivity activity, String description) {
        // Scans every event. By the projection order, DESCRIPTION is column 0 and DTSTART is
        // column 1. The cursor is closed by try-with-resources.
        try (Cursor events = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART}, null, null, null)) {
            while (events.moveToNext()) {
                if (description.equals(events.getString(0))) {
                    return events.getLong(1);
                }
            }
        }
        // Returning null makes start.equals fail, so await keeps polling until the reminder is
        // inserted.
        return null;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
