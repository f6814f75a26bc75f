package com.book.hydrogenEnergy.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's "more live talks" opens the recommended live talks.
 */
@RunWith(RobolectricTestRunner.class)
public class HotLiveActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheRecommendedLiveTalks() throws Exception {
        // the home tab starts it without extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotLiveActivity.class);
        HotLiveActivity activity = Robolectric.buildActivity(HotLiveActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        assertEquals("热门直播", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("氢燃料电池汽车前沿讲座", text(list, 0, R.id.tv_title));
        assertEquals("2025-05-20 19:00", text(list, 0, R.id.tv_time));
        assertEquals("绿氢制取成本分析", text(list, 1, R.id.tv_title));
        assertEquals("56人已看过", text(list, 1, R.id.tv_time));
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
