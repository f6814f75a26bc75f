/*
 * Static helpers the screen tests share to read views as they are shown. They cover a TextView's
 * text by id, a RecyclerView row after a forced phone-sized layout, a list's adapter count, a
 * ViewPager page's list, a click after draining the main looper, and the latest toast's text.
 * Helpers that read rows or pages may return null or throw until the data has arrived, so callers
 * poll them through TestServer.await.
 */
package com.book.hydrogenEnergy.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;

import org.robolectric.shadows.ShadowToast;

/** Reading the reading lists as a user sees them: texts, list rows, tab pages, the last toast. */
public class ListViews {

    public static String text(Activity activity, int id) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found; an id that is missing or not a TextView throws.
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at the position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080x1920 creates view holders;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // which makes the next call throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows the list shows (0 before it has an adapter). */
    public static int count(RecyclerView list) {
        // Counts adapter items, not child views, so rows off screen are included.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list of the pager's page at the position (a fragment with lv_content), once it has a view. */
    public static RecyclerView page(ViewPager pager, int position) {
        // instantiateItem returns the fragment at that position, and a null view means the page
        // has not been created yet; callers retry until they get a list.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.lv_content);
    }

    /** Taps the view once the main looper has run what it holds (ButterKnife's click debounce). */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** The text of the latest plain toast, once the posted toasts have shown. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        // getTextOfLatestToast gives null when no plain-text toast was shown, and the helper
        // returns null then.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }
}
