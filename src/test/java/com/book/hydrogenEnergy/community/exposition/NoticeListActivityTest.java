/*
 * A Robolectric test of an exhibition's notice list, run against TestServer while logged in as
 * user "1". It opens NoticeListActivity the way the exhibition's tile does, waits for three
 * notices, then follows the search icon into SearchNoticeActivity, finds one notice and checks
 * that tapping it starts NoticeActivity with that notice's id. A second test opens a notice
 * straight from the list and waits for its title. Rows are laid out before they are read, and
 * SPUtils is cleared after each test so the login does not carry over.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.community.NoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An exhibition's notices: the list, a search in them, and a found notice opened.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Logs in before any activity is built, so the notice requests go out as this user.
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        // Clears the stored login, so the next test starts from its own logIn.
        SPUtils.getInstance().clear();
    }

    @Test
    public void readsAndSearchesNotices() throws Exception {
        // as the exhibition's notice tile opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)
                .putExtra("id", "1302").putExtra("type", "expositionNotice");
        // The id and type extras choose which exhibition's notices load.
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        assertEquals("公告", ((TextView) list.findViewById(R.id.tv_top_title)).getText().toString());
        RecyclerView notices = list.findViewById(R.id.lv_content);
        // The server's answer arrives asynchronously; three notices are expected.
        TestServer.await(() -> notices.getAdapter().getItemCount() == 3);
        assertEquals("线上展开幕时间通知", title(notices, 0));

        list.findViewById(R.id.iv_right).performClick();
        Intent searchIntent = shadowOf(list).getNextStartedActivity();
        // Built from the intent the list started, so the search screen keeps the exhibition's
        // extras.
        SearchNoticeActivity search = Robolectric.buildActivity(SearchNoticeActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("布展");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView found = search.findViewById(R.id.lv_content);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("参展商布展须知", title(found, 0));
        // the row counts its readers
        assertEquals("34读过", ((TextView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_read_num)).getText().toString());

        // The row must be laid out before its holder can be found; title() did that just above.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent carries the tapped notice's id, not the exhibition's.
        assertEquals("1352", opened.getStringExtra("id"));
    }

    @Test
    public void opensANotice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)
                .putExtra("id", "1302").putExtra("type", "expositionNotice");
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        RecyclerView notices = list.findViewById(R.id.lv_content);
        TestServer.await(() -> notices.getAdapter().getItemCount() == 3);
        // findViewHolderForAdapterPosition returns rows only after layout.
        layOut(notices);
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView title = notice.findViewById(R.id.tv_title);
        // NoticeActivity fills the title only after its own request answers, so the test waits for
        // it.
        TestServer.await(() -> "线上展开幕时间通知".equals(title.getText().toString()));
    }

    private static String title(RecyclerView list, int position) {
        // Lays the list out first, so the holder at that position exists.
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
