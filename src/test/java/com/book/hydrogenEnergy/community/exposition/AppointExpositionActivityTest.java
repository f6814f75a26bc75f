/*
 * Books a stand at exhibition 1301 under Robolectric and the stub server. The booking form loads
 * five questions into a RecyclerView. An empty submit is refused with a toast, and the two text
 * rows and one option row are then filled. After that, a second submit succeeds and finishes the
 * form. The exhibition's detail page is then opened to check that its button now offers to change
 * the booking. The toast helper reads text either from Robolectric's record or from the toast's
 * own view.
 */
package com.book.hydrogenEnergy.community.exposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking a stand at an exhibition: the form refuses a missing answer, then takes the filled one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointExpositionActivityTest {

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
    public void booksAStand() throws Exception {
        // as the exhibition's "立即报名" button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointExpositionActivity.class)
                .putExtra("id", "1301").putExtra("type", "0").putExtra("appStatus", 0);
        // The form loads its questions from the server after creation, so the list starts empty.
        AppointExpositionActivity form = Robolectric.buildActivity(AppointExpositionActivity.class, intent).setup().get();
        RecyclerView questions = form.findViewById(R.id.ll_choose);
        // Five questions are expected for this exhibition; nothing is filled in before the first
        // submit.
        TestServer.await(() -> questions.getAdapter().getItemCount() == 5);

        View submit = form.findViewById(R.id.tv_go);
        // Nothing is filled in yet, so the required check fails and the form stays open.
        submit.performClick();
        TestServer.await(() -> "还有必选项未填写~".equals(toast()));
        assertFalse(form.isFinishing());

        // The form's question rows and their inputs exist only after this layout.
        layOut(questions);
        // Rows 0 and 1 are text questions, each with an et_info box; row 2 holds a nested option
        // list.
        assertEquals("公司名称", title(questions, 0));
        ((EditText) row(questions, 0).findViewById(R.id.et_info)).setText("示例氢能科技有限公司");
        ((EditText) row(questions, 1).findViewById(R.id.et_info)).setText("13900000000");
        assertEquals("展位类型", title(questions, 2));
        // The option list is a nested RecyclerView that needs its own layout before its first
        // option can be found.
        RecyclerView options = row(questions, 2).findViewById(R.id.ll_choose);
        layOut(options);
        CheckBox standard = (CheckBox) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_question_item);
        assertEquals("标准展位", standard.getText().toString());
        // The box is pressed around the click, as a finger would be; here it is left pressed.
        standard.setPressed(true);
        standard.performClick();
        // the moment between two taps: the form settles and the button takes taps again
        shadowOf(Looper.getMainLooper()).idle();

        // The same button is tapped again; between taps the main looper is drained so the form is
        // ready for it.
        submit.performClick();
        // A success toast and a finished form show the booking was taken.
        TestServer.await(() -> "报名成功".equals(toast()));
        assertTrue(form.isFinishing());

        // the exhibition now offers to change the booking
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ExpositionDetailsActivity.class).putExtra("id", "1301");
        // A new detail page for the same exhibition loads the booking state from the server.
        ExpositionDetailsActivity exposition = Robolectric.buildActivity(ExpositionDetailsActivity.class, details).setup().get();
        TextView go = exposition.findViewById(R.id.tv_go);
        // The button label changes only after the server reports the booking, so it is polled.
        TestServer.await(() -> "修改报名信息".equals(go.getText().toString()));
    }

    /** The text of the latest toast; the utility toasts show theirs in a view of their own. */
    private static String toast() {
        // No toast yet, or a plain one without a custom view: Robolectric's recorded text is used,
        // which is null when there is none.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // In a toast with its own view, the text is looked for under android.R.id.message; if the
        // view has no such child, null is returned.
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Assumes the list was laid out beforehand; otherwise the holder lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the question title shown in the row at that position.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Sets a fixed 1080x1920 size and places the view at the origin, so the RecyclerView creates
     * holders for the visible rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
