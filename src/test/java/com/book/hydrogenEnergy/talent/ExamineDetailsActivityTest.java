/*
 * Opens ExamineDetailsActivity for visit 7111 as user 1 and checks the header first, then each of
 * the two ViewPager pages. The info page is read as soon as its fragment is fetched. The group
 * page is checked only once its tv_p_name field has text, because its fields fill in after the
 * page exists.
 */
package com.book.hydrogenEnergy.talent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.R;
import com.book.hydrogenEnergy.TestServer;
import com.book.hydrogenEnergy.mine.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** User 1 leads a group of visit 7111 (seed-talentvisits.json) that user 2 has joined. */
@RunWith(RobolectricTestRunner.class)
public class ExamineDetailsActivityTest {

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
    public void examineAVisitAndItsGroup() throws Exception {
        // The activity is given the visit through the "id" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineDetailsActivity.class).putExtra("id", "7111");
        // setup() takes the activity through create, start and resume, so its views exist here.
        // The visit data only arrives afterwards.
        ExamineDetailsActivity activity = Robolectric.buildActivity(ExamineDetailsActivity.class, intent).setup().get();
        // Waiting on the title keeps the asserts below from reading the views before the server's
        // answer fills them.
        TestServer.await(() -> Views.text(activity, R.id.tv_title).length() > 0);
        assertEquals("风光制氢示范基地参访", Views.text(activity, R.id.tv_title));
        assertEquals("示例市经开区", Views.text(activity, R.id.tv_address));

        ViewPager pager = activity.findViewById(R.id.vp_content);
        // instantiateItem returns the fragment for page 0, and getView gives its root, so its text
        // can be read without switching pages.
        View info = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        assertEquals("参观光伏电解水制氢装置与储氢罐区。", Views.text(info, R.id.tv_content).trim());

        // Page 1 is made current first, and then its fragment is fetched the same way as page 0.
        pager.setCurrentItem(1);
        View group = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        TestServer.await(() -> Views.text(group, R.id.tv_p_name).length() > 0);
        assertEquals("张三", Views.text(group, R.id.tv_name));
        assertEquals("13800000001", Views.text(group, R.id.tv_p_phone));
        // The seat line is worked from the seed: 2 joined out of 10 leaves 10 - 2 = 8 places.
        assertEquals("已参团 2 人，共 10 人，还剩 8 个名额", Views.text(group, R.id.tv_num));
        assertEquals("已参团", Views.text(group, R.id.tv_go));
        RecyclerView members = group.findViewById(R.id.lv_content);
        // There is one list row per group member, which matches the 2 in the count line.
        assertEquals(2, Views.count(members));
    }
}
