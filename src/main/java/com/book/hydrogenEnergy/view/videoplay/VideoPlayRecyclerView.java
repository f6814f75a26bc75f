/*
 * A RecyclerView with a vertical LinearLayoutManager and a PagerSnapHelper that records the
 * adapter position of the selected page in currentPosition. selectSnapPage is called on two paths:
 * after each layout while no page is selected yet, and whenever scrolling comes to rest. Both
 * paths compare the snapped page with currentPosition, so the adapter hears onPageSelected once
 * for each new page.
 */
package com.book.hydrogenEnergy.view.videoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list of full-screen pages that snaps to one page at a time. Its VideoPlayAdapter
 * hears onPageSelected for the first page laid out and then for each page a swipe settles on.
 */
public class VideoPlayRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * NO_POSITION until the first page is selected; while it is, every layout posts a selection
     * attempt.
     */
    private int currentPosition = NO_POSITION;

    public VideoPlayRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The snap helper makes flings land on whole pages and later names the page that is in
        // view.
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * Shows the page at position without selecting it: the adapter selects it itself (after
     * items were put in front of the current one).
     */
    public void scrollToPosition2(int position) {
        // Set before scrolling, so that selectSnapPage finds the same position and does not call
        // onPageSelected for this page.
        currentPosition = position;
        scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentPosition == NO_POSITION) {
            // After this layout pass: the adapter adds its player view to the page.
            post(new Runnable() {
                @Override
                public void run() {
                    selectSnapPage();
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only when motion stops, so pages passed during a fling are not selected.
        if (state == SCROLL_STATE_IDLE) {
            selectSnapPage();
        }
    }

    /**
     * Selects the page in view, if it is not the one selected already.
     */
    private void selectSnapPage() {
        // Adapters that are not a VideoPlayAdapter get no callback.
        if (getLayoutManager() == null || !(getAdapter() instanceof VideoPlayAdapter)) {
            return;
        }
        View view = snapHelper.findSnapView(getLayoutManager());
        // Null when there are no children, for example with an empty adapter.
        if (view == null) {
            return;
        }
        int position = getChildAdapterPosition(view);
        // Skips views without an adapter position and the page already selected, so repeated
        // layouts and idle states do not repeat the callback.
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            ((VideoPlayAdapter<?>) getAdapter()).onPageSelected(position, view);
        }
    }
}
