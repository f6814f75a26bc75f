/*
 * Edits each part of user 1's résumé and checks that MyResumeActivity shows the change. The résumé
 * loads from TestServer. Clicking a part starts its editor, which is built from the recorded
 * intent, changed and saved, while the résumé activity stays alive and is expected to refresh. An
 * editor finishes only after a save succeeds, so each step waits on isFinishing before polling the
 * résumé's views. The toast and textIn helpers read the validation message whether it comes as
 * plain toast text or inside a custom toast view.
 */
package com.book.hydrogenEnergy.hire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Editing my résumé: each part (intention, education, work, project) opens from the résumé, is
 * changed in its editor, and the résumé shows the change; a required field left empty is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MyResumeActivityTest {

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
    public void editsEachPartOfMyResume() throws Exception {
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        TextView intention = resume.findViewById(R.id.tv_intention);
        LinearLayout edus = resume.findViewById(R.id.ll_edu);
        RecyclerView works = resume.findViewById(R.id.lv_work);
        RecyclerView projects = resume.findViewById(R.id.lv_project);
        // Education entries are plain children of a LinearLayout, one per entry. A single child
        // means the résumé answer has been bound.
        TestServer.await(() -> edus.getChildCount() == 1);
        assertEquals("我的简历", text(resume, R.id.tv_top_title));
        assertEquals("电堆研发工程师 | 15K-25K | 上海 | 全职", intention.getText().toString());

        // Education: the school left empty is refused, then a new school is kept.
        edus.getChildAt(0).performClick();
        // next() takes the intent that the row click started. Robolectric records the intent but
        // does not open the editor.
        EditEduActivity edu = Robolectric.buildActivity(EditEduActivity.class, next(resume)).setup().get();
        assertEquals("硕士", text(edu, R.id.et_edu));
        ((EditText) edu.findViewById(R.id.et_school)).setText("");
        click(edu, R.id.tv_save);
        // An empty school is refused on the device, with a toast. The editor is not finishing, so
        // nothing was saved.
        assertEquals("请输入学校名称", toast());
        assertTrue(!edu.isFinishing());
        ((EditText) edu.findViewById(R.id.et_school)).setText("示例能源大学");
        click(edu, R.id.tv_save);
        TestServer.await(edu::isFinishing);
        // startsWith is used because the education line goes on after the degree.
        TestServer.await(() -> ((TextView) edus.getChildAt(0)).getText().toString().startsWith("示例能源大学 | 化学工程 | 硕士"));

        // Work.
        row(works, 0).performClick();
        EditWorkActivity work = Robolectric.buildActivity(EditWorkActivity.class, next(resume)).setup().get();
        ((EditText) work.findViewById(R.id.et_company)).setText("示例储运装备公司");
        click(work, R.id.tv_save);
        TestServer.await(work::isFinishing);
        // row() lays the list out on every poll, so the rebound first row is read fresh each time
        // it is checked.
        TestServer.await(() -> "示例储运装备公司".equals(text(row(works, 0), R.id.tv_name)));

        // Project.
        row(projects, 0).performClick();
        EditProjectActivity project = Robolectric.buildActivity(EditProjectActivity.class, next(resume)).setup().get();
        ((EditText) project.findViewById(R.id.et_position)).setText("加氢站控制系统");
        click(project, R.id.tv_save);
        TestServer.await(project::isFinishing);
        TestServer.await(() -> "加氢站控制系统".equals(text(row(projects, 0), R.id.tv_name)));

        // Intention.
        click(resume, R.id.tv_intention);
        EditIntentionActivity wish = Robolectric.buildActivity(EditIntentionActivity.class, next(resume)).setup().get();
        // The editor is prefilled from the loaded intention, so its salary matches the range in
        // the résumé line.
        assertEquals("15K-25K", text(wish, R.id.tv_salary));
        ((EditText) wish.findViewById(R.id.et_location)).setText("佛山");
        click(wish, R.id.tv_save);
        TestServer.await(wish::isFinishing);
        // Only the location segment of the " | "-joined intention line changes.
        TestServer.await(() -> "电堆研发工程师 | 15K-25K | 佛山 | 全职".equals(intention.getText().toString()));
    }

    private static Intent next(Activity activity) {
        // Each call takes the next recorded intent, so calls return intents in start order. When
        // none is left it returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A holder exists only after layout. A position that is off screen at 1080×1920 would give
        // null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // ButterKnife ignores a click until the runnable re-enabling clicks has run on the main looper.
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    // The latest toast's text: a plain Toast's, or the text in the view of a toast that shows its
    // own view (com.blankj ToastUtils).
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // With no toast shown it returns null, so the assertEquals reports null instead of
        // throwing.
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // ShadowToast gives no text for a toast that carries its own view, so the text is looked
        // for in that view.
        return text != null ? text.toString() : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth-first search in child order: the first TextView found wins, and a tree without one
        // gives null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
