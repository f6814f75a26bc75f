package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.view.videoplay.VideoPlayRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The recommended short videos from the home page: the tapped one plays, a swipe brings the next
 * one (following it counts on that video), and pulling up at the end of a page loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayMoreActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    /** The page in view (the one the player shows). */
    private static View page(VideoPlayRecyclerView list) {
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        return manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void playShortVideosAndPageToTheNext() throws Exception {
        // as the home page opens it: the first recommended video, page 1
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoPlayMoreActivity.class)
                .putExtra("firstCateId", "").putExtra("lastCateId", "")
                .putExtra("mCurrentPosition", 0).putExtra("page", 1).putExtra("jumpType", 0);
        ShortVideoPlayMoreActivity activity = Robolectric.buildActivity(ShortVideoPlayMoreActivity.class, intent).setup().get();
        VideoPlayRecyclerView list = activity.findViewById(R.id.lv_play);
        TestServer.await(() -> list.getAdapter() != null && page(list) != null);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("电堆是怎样组装的", text(page(list), R.id.tv_title));
        assertEquals("@王立新", text(page(list), R.id.tv_author));

        // a drag that shows the next video and springs back leaves the follow on this one
        list.scrollBy(0, 50);
        list.scrollBy(0, -50);
        page(list).findViewById(R.id.iv_like).performClick();
        TestServer.await(() -> "1".equals(text(page(list), R.id.tv_like_num)));
        page(list).findViewById(R.id.iv_like).performClick();
        TestServer.await(() -> "0".equals(text(page(list), R.id.tv_like_num)));

        // swipe up to the next video
        list.smoothScrollToPosition(1);
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getScrollState() == VideoPlayRecyclerView.SCROLL_STATE_IDLE && page(list) != null
                    && "膜电极的三个关键层".equals(text(page(list), R.id.tv_title));
        });
        assertEquals("0", text(page(list), R.id.tv_like_num));

        // following acts on the video in view
        page(list).findViewById(R.id.iv_like).performClick();
        TestServer.await(() -> "1".equals(text(page(list), R.id.tv_like_num)));
        assertEquals("膜电极的三个关键层", text(page(list), R.id.tv_title));

        // pulling up loads the next page of recommended videos
        SmartRefreshLayout refresh = activity.findViewById(R.id.ll_refresh);
        refresh.autoLoadMore();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 11;
        });
    }
}
