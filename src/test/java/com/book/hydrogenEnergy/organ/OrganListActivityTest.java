/*
 * Starts OrganListActivity with the same companyType extra the home tab sends. It checks the title
 * and the two organisation rows the test server returns, then taps the second row and checks the
 * intent that was started. setUp logs in user "1" before each test, and tearDown clears SPUtils so
 * that login does not reach the next test. layOut and text let the test read rows, which only
 * exist once the list has been measured and laid out.
 */
package com.book.hydrogenEnergy.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.base.ParamContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's "more organisations" lists the organisations; a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganListActivityTest {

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
    public void listsOrganisationsAndOpensOne() throws Exception {
        // as the home tab starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganListActivity.class)
                .putExtra("companyType", ParamContent.ORGAN);
        // setup() takes the activity through create, start and resume, so its list request goes
        // out here.
        OrganListActivity activity = Robolectric.buildActivity(OrganListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // The adapter count is checked before layout. Rows are created only when the list is laid
        // out, so without layOut below, findViewHolderForAdapterPosition would return null.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        assertEquals("机构", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("示例氢能研究院", text(list, 0, R.id.tv_name));
        assertEquals("氢能检测中心", text(list, 1, R.id.tv_name));

        // Clicking row 1 should start OrganDetailsActivity with that row's id.
        // getNextStartedActivity reads the intent Robolectric recorded rather than launching it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrganDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("812", opened.getStringExtra("id"));
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out at a fixed 1080 by 1920 with EXACTLY specs, so the RecyclerView
     * creates and binds holders for the positions that fit.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
