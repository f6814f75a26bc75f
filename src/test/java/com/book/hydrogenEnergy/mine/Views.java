/*
 * Static helpers the mine and integral tests share for reading Robolectric-built screens. Text is
 * read by casting the found view to TextView. List rows are read through row(), which measures and
 * lays out the RecyclerView at a fixed 1080x1920 on every call. That makes view holders exist for
 * the asked position, and lets a row be re-read inside a wait loop after its data changes. toast()
 * and click() idle the main looper before acting, so that work posted to it has run.
 */
package com.book.hydrogenEnergy.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;

import org.robolectric.shadows.ShadowToast;

/** Reading what the user-area screens show: a view's text, the rows of a list, the last toast. */
public class Views {

    /**
     * Throws ClassCastException when the view is not a TextView, and NullPointerException when the
     * activity has no view with that id.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches only the given view's subtree, so the same id in two rows resolves to the one asked
     * for.
     */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at the position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. The exact size also limits which
        // positions are bound to those that fit on a 1920-pixel-high screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position that is not bound, whether past the item count or off the laid-out area,
        // gives a null holder, and this line throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows the list shows (0 before it has an adapter). */
    public static int count(RecyclerView list) {
        // Returning 0 while no adapter is set lets wait predicates poll a list whose adapter is
        // attached only after the fetch, without null checks.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The text of the latest toast, once the toasts posted to the main looper have shown: a plain
     * Toast's text, or the message in the view of a toast that shows its own (com.blankj ToastUtils).
     */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // The text is null for a toast that carries its own view; in that case the message is read
        // from android.R.id.message inside that view.
        return text != null ? text.toString() : text(toast.getView(), android.R.id.message);
    }

    /**
     * Taps the view after running what the main looper holds: ButterKnife ignores a click until
     * the runnable that re-enables clicks after the previous one has run.
     */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** The list of the pager's page at the position (each page a fragment with lv_content). */
    public static RecyclerView page(ViewPager pager, int position) {
        // The fragment's view exists only after it has created it, and getView() is null before
        // then. This is why PointsDetailsActivityTest makes a page current before reading it.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView().findViewById(R.id.lv_content);
    }
}
