/*
 * Builds the sales screen with no extras and checks its title and two tab labels. It then takes
 * the first page's fragment from the pager and waits for its research file list to fill from the
 * server. The file names are read from the ToolkitAdapter's data rather than from views, so no
 * layout pass is needed. They are checked by membership, so their order does not matter.
 */
package com.book.hydrogenEnergy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.adapter.ToolkitAdapter;
import com.book.hydrogenEnergy.bean.EbookBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sales figures: the screen shows its two tabs, and the first one lists the research files from
 * the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesVolumeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTabsAndTheResearchTab() throws Exception {
        SalesVolumeActivity sales = Robolectric.buildActivity(SalesVolumeActivity.class).setup().get();
        assertEquals("新能源汽车销量分布", ((TextView) sales.findViewById(R.id.tv_top_title)).getText().toString());
        TabLayout tabs = sales.findViewById(R.id.ll_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("行研数据", tabs.getTabAt(0).getText().toString());
        assertEquals("车企数据", tabs.getTabAt(1).getText().toString());

        ViewPager pager = sales.findViewById(R.id.vp_content);
        // instantiateItem hands back the fragment for page 0 through the pager's own adapter, so
        // its view can be searched for the list.
        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView files = first.getView().findViewById(R.id.lv_content);
        // The list may have no adapter until the reply comes, so the check guards against null
        // first.
        TestServer.await(() -> files.getAdapter() != null && files.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (EbookBean bean : ((ToolkitAdapter) files.getAdapter()).getData()) {
            names.add(bean.getLibraryName());
        }
        // The found names go into the failure message, so a miss shows what the server did return.
        assertTrue(names.toString(), names.contains("加氢站安全操作规程.pdf"));
        assertTrue(names.toString(), names.contains("车用储氢瓶检验规范.pdf"));
    }
}
