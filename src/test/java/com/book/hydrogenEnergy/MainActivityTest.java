package com.book.hydrogenEnergy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.view.FastFragmentTabHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older main screen: it opens on its home tab, which lists the newest articles from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        // its EventBus subscriptions (play events among them) must not outlive the test
        if (controller != null) {
            controller.destroy();
        }
        SPUtils.getInstance().clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theHomeTabShowsTheNewestArticles() throws Exception {
        SPUtils.getInstance().put(Contents.ISSHOWPRI, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FastFragmentTabHost tabs = activity.findViewById(R.id.tab_host);
        assertEquals(1, tabs.getCurrentTab());

        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("首页") != null);
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("首页");
        RecyclerView articles = home.getView().findViewById(R.id.lv_info);
        TestServer.await(() -> articles.getAdapter().getItemCount() > 0);
        TestServer.await(() -> articles.getChildCount() > 0);
        assertEquals("氢燃料电池汽车示范城市群建设提速",
                ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, articles.getVisibility());
    }
}
