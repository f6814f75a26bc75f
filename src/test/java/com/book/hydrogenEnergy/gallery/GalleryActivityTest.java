/*
 * Walks the picture screens in order: the gallery with its category tabs and the first category's
 * cases, the search screen started from the gallery, the picture list started by a found case, and
 * the single picture started by a picture row. Each next screen is built from the intent the
 * previous one started, read with getNextStartedActivity, so what each tap put on its intent
 * reaches the next screen. row lays a list out before returning a bound item, and click lets the
 * main looper run before tapping.
 */
package com.book.hydrogenEnergy.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pictures: the cases show by category, a search finds one, its pictures show, and a picture opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void browsesAndSearchesPictures() throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        TabLayout tabs = gallery.findViewById(R.id.ll_tab);
        // The tabs come from a server reply, so their count is awaited before the third tab's
        // label is checked.
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("燃料电池汽车", tabs.getTabAt(2).getText().toString());
        // The first page's fragment is taken from the pager's adapter, and its list fills after
        // its own reply.
        RecyclerView all = page(gallery.findViewById(R.id.vp_content), 0);
        TestServer.await(() -> all.getAdapter().getItemCount() == 3);

        click(gallery, R.id.iv_right);
        SearchGalleryActivity search = Robolectric.buildActivity(SearchGalleryActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("能源站");
        // click idles the main looper before tapping, as its comment explains.
        click(search, R.id.btn_search);
        RecyclerView found = search.findViewById(R.id.lv_content);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("城市综合能源站", text(row(found, 0), R.id.tv_name));

        row(found, 0).performClick();
        PicListActivity pics = Robolectric.buildActivity(PicListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView list = pics.findViewById(R.id.lv_content);
        // The picture list loads its two pictures after setup; its title names the case tapped in
        // the search.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("城市综合能源站", ((TextView) pics.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("加氢机特写", text(row(list, 1), R.id.tv_name));

        row(list, 1).performClick();
        Intent open = shadowOf(pics).getNextStartedActivity();
        PicActivity pic = Robolectric.buildActivity(PicActivity.class, open).setup().get();
        // Asserted right after setup, without waiting.
        assertEquals("加氢机特写", ((TextView) pic.findViewById(R.id.tv_top_title)).getText().toString());
    }

    private static RecyclerView page(ViewPager pager, int position) {
        // instantiateItem returns the page's fragment; its view must already exist for
        // findViewById to search it.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.lv_content);
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out on every call, so rows bound after new data have holders; a position
        // outside the laid-out rows would give a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // ButterKnife ignores a click until the runnable re-enabling clicks has run on the main looper.
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
