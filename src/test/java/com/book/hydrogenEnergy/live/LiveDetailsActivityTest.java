/*
 * Opens LiveDetailsActivity for series "301" as user 1 and checks what TestServer returns: the
 * title, the count line and three broadcasts. The follow state is read from the resource id of the
 * iv_right drawable. Clicking the icon should switch it to the pressed one, and a second open(),
 * with its own request, must come back followed.
 */
package com.book.hydrogenEnergy.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A live talk series: its title, its broadcasts, and following it, which the next visit shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.logIn("1");
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().clear();
    }

    private static LiveDetailsActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("id", "301");
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        RecyclerView lives = activity.findViewById(R.id.lv_live);
        // A non-empty broadcast list shows that the detail answer has been bound, so the title and
        // count can be read straight after.
        TestServer.await(() -> lives.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static int icon(LiveDetailsActivity activity) {
        // getCreatedFromResId gives the resource the drawable was loaded from, which tells the
        // normal and pressed follow icons apart.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_right)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openALiveTalkAndFollowIt() throws Exception {
        LiveDetailsActivity activity = open();
        assertEquals("氢能储运技术系列直播", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("共 3 场直播", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.lv_live)).getAdapter().getItemCount());
        assertEquals(R.mipmap.icon_save_normal, icon(activity));

        activity.findViewById(R.id.iv_right).performClick();
        // The icon changes only after the follow request answers, so the test waits for it.
        TestServer.await(() -> icon(activity) == R.mipmap.icon_save_press);

        // coming back to the talk, it shows as followed
        assertEquals(R.mipmap.icon_save_press, icon(open()));
    }
}
