/*
 * Hosts ClassSignListFragment by itself in an empty FragmentActivity and waits for its two
 * articles. After checking their titles, it taps the second to open ClassSignDetailsActivity,
 * whose title and top bar should both show that article's title. Unlike the other tests here, it
 * neither logs in nor clears preferences afterwards. The package-visible text helper lays the list
 * out before every read.
 */
package com.book.hydrogenEnergy.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.video.fragment.ClassSignListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The class sign-up articles: the list shows them, and a tap opens one with its title.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassSignListFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void seesClassSignUpArticles() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassSignListFragment articles = new ClassSignListFragment();
        // commitNow attaches the fragment at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        RecyclerView list = articles.getView().findViewById(R.id.lv_content);
        // The wait is for exactly 2 items, which is the number of seeded articles.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("燃料电池原理精讲班报名通知", text(list, 0, R.id.tv_title));
        assertEquals("加氢站安全培训班开班签到", text(list, 1, R.id.tv_title));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassSignDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building the details activity from the captured intent shows that whatever the intent
        // carried loads the right article.
        ClassSignDetailsActivity details = Robolectric.buildActivity(ClassSignDetailsActivity.class, next).setup().get();
        TextView title = details.findViewById(R.id.tv_title);
        // The title is filled once the article loads, so the test waits for it before asserting.
        TestServer.await(() -> title.getText().length() > 0);
        assertEquals("加氢站安全培训班开班签到", title.getText().toString());
        assertEquals("加氢站安全培训班开班签到", ((TextView) details.findViewById(R.id.tv_top_title)).getText().toString());
    }

    /**
     * Measures and lays out the list on every call, then reads a TextView from the holder at the
     * given position. The id must name a TextView in the row, or the cast fails.
     */
    static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
