/*
 * Exercises an e-book's detail screen against the test server as user 1. Each test uses its own
 * book id, so comments, likes and collections written by one do not disturb the others. open
 * builds the screen and waits for its title; text, row and replyCount then read views from it, and
 * row lays a list out before each lookup. Comments and replies are typed into the popup window the
 * screen opens, found as the application's latest popup. The last test puts an edited copy of book
 * 103 into StubServer's store and removes it again in a finally block.
 */
package com.book.hydrogenEnergy.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.utils.JumpUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * An e-book's detail page: opened from JumpUtils, a comment written in the comment popup, a
 * reply and a like on a comment, and collecting the book. Each job uses its own seeded book
 * (seed-bookdetails.json), since the stand-in keeps what the tests write.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetail2ActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void openABookFromJumpUtilsAndSeeItsDetail() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The type argument ebook leads to BookDetail2Activity, as the assertion below checks.
        JumpUtils.goBookDetail(from, "103", "ebook");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), intent.getComponent().getClassName());

        BookDetail2Activity activity = open(intent);
        assertEquals("氢安全基础", text(activity, R.id.tv_title));
        assertEquals("钱进", text(activity, R.id.tv_author));
        // Publisher and date are shown together in one label, separated by a vertical bar.
        assertEquals("示例出版社 | 2021-05-20", text(activity, R.id.tv_desc));
        assertEquals("共5章", text(activity, R.id.tv_num));
        assertEquals("9人阅读", text(activity, R.id.tv_read_num));
        assertEquals("收藏", text(activity, R.id.tv_save));
        RecyclerView related = activity.findViewById(R.id.lv_recommend);
        // Related books and comments fill separate lists, so each one is waited on by itself.
        TestServer.await(() -> related.getAdapter().getItemCount() == 2);
        RecyclerView comments = activity.findViewById(R.id.lv_comment);
        TestServer.await(() -> comments.getAdapter().getItemCount() == 2);
        // The comment header shows the number of comments, 2, in parentheses.
        assertEquals("评论(2)", text(activity, R.id.tv_tip));
    }

    @Test
    public void commentOnABookAndSeeTheCommentInTheList() throws Exception {
        BookDetail2Activity activity = open(book("102"));
        RecyclerView comments = activity.findViewById(R.id.lv_comment);
        // Waits on the header rather than a row count, because this test does not fix how many
        // comments book 102 has.
        TestServer.await(() -> text(activity, R.id.tv_tip).length() > 0);
        // Read at run time, so comments on book 102 that the server kept from earlier tests do not
        // break this one.
        int before = comments.getAdapter().getItemCount();

        activity.findViewById(R.id.iv_comment).performClick();
        // The comment box is a PopupWindow, not a view of the activity, so its content is taken
        // from the latest popup Robolectric recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("加氢站的安全间距讲得很细。");
        popup.findViewById(R.id.btn_submit).performClick();

        // The send is counted once the list has one more row; for example, 0 comments becomes 1.
        TestServer.await(() -> comments.getAdapter().getItemCount() == before + 1);
        // The app's toast (blankj ToastUtils) shows its text in a view of its own.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("提交成功，待平台审核！", toast.getText().toString());
        assertEquals("评论(" + (before + 1) + ")", text(activity, R.id.tv_tip));
        // The new comment appears first, at position 0, not at the end of the list.
        View row = row(comments, 0);
        assertEquals("加氢站的安全间距讲得很细。", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void replyToACommentAndLikeIt() throws Exception {
        BookDetail2Activity activity = open(book("101"));
        RecyclerView comments = activity.findViewById(R.id.lv_comment);
        TestServer.await(() -> comments.getAdapter().getItemCount() == 1);
        View row = row(comments, 0);
        assertEquals("讲得很清楚，适合入门。", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // The reply popup's hint names the author of the comment being answered.
        row.findViewById(R.id.tv_reply).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText input = popup.findViewById(R.id.et_content);
        assertEquals("回复李四", input.getHint().toString());
        input.setText("同感，第二章尤其好。");
        popup.findViewById(R.id.btn_submit).performClick();
        // Waits on the first comment's nested reply list, which replyCount reads as 0 while that
        // list has no adapter.
        TestServer.await(() -> replyCount(comments) == 1);
        RecyclerView replies = row(comments, 0).findViewById(R.id.lv_reply);
        // The nested list is laid out on its own, so its first reply row is bound before it is
        // read.
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        replies.layout(0, 0, 1080, 600);
        TextView reply = replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        // The reply text is prefixed with the replier's name and a full-width colon.
        assertEquals("张三：同感，第二章尤其好。", reply.getText().toString());

        row(comments, 0).findViewById(R.id.ll_like).performClick();
        // The like count is read from a freshly laid out row on each poll, going from 0 to 1.
        TestServer.await(() -> "1".equals(((TextView) row(comments, 0).findViewById(R.id.tv_num)).getText().toString()));

        // Opened again, the page shows the like the server kept.
        BookDetail2Activity again = open(book("101"));
        RecyclerView list = again.findViewById(R.id.lv_comment);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void collectABookAndSeeItInTheFollowState() throws Exception {
        BookDetail2Activity activity = open(book("102"));
        // Book 102 starts out not collected.
        assertEquals("收藏", text(activity, R.id.tv_save));

        activity.findViewById(R.id.ll_save).performClick();
        TestServer.await(() -> "已收藏".equals(text(activity, R.id.tv_save)));

        BookDetail2Activity again = open(book("102"));
        // Checked right after open without waiting, so the collected state must already show once
        // the title does.
        assertEquals("已收藏", text(again, R.id.tv_save));
    }

    @Test
    public void aBookWithoutADescriptionStillShowsItsDetail() throws Exception {
        // deepCopy lets the copy be edited while the book stored under 103 is left unchanged.
        JsonObject book = StubServer.store().find("ebook", "id", "103").deepCopy();
        // The copy has no ebookDesc field, and the screen must still show the detail without
        // finishing.
        book.remove("ebookDesc");
        // The edited copy is put into the store keyed on its id field.
        StubServer.store().insert("ebook", "id", book);
        try {
            BookDetail2Activity activity = open(book(Store.text(book, "id")));
            assertEquals("氢安全基础", text(activity, R.id.tv_title));
            // A false isFinishing shows the screen stayed open after loading the book.
            assertFalse(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the edited copy is taken out of the store in
            // every case.
            StubServer.store().remove("ebook", book);
        }
    }

    private static Intent book(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), BookDetail2Activity.class).putExtra("id", id);
    }

    /** Builds the page and waits until the book's detail shows. */
    private static BookDetail2Activity open(Intent intent) throws Exception {
        BookDetail2Activity activity = Robolectric.buildActivity(BookDetail2Activity.class, intent).setup().get();
        TestServer.await(() -> text(activity, R.id.tv_title).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Lays out at 1080 by 1920 before the lookup, so rows bound from new data exist; a position
     * with no bound row throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns 0 while the nested list has no adapter, so it can be polled before any reply exists.
     */
    private static int replyCount(RecyclerView comments) {
        RecyclerView replies = row(comments, 0).findViewById(R.id.lv_reply);
        return replies.getAdapter() == null ? 0 : replies.getAdapter().getItemCount();
    }
}
