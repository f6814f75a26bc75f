/*
 * Wraps the caller's selection listener so that every delivery sets notified. setSelection clears
 * notified and lets the spinner select. If the new position equals the one already selected and
 * the listener was not reached during that call, setSelection calls the listener itself with the
 * current view and id. Reselecting therefore still produces one callback.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner that reports a selection even when the user picks the item that is already
 * selected. The screens treat the first callback (from the first layout, item 0) as "nothing
 * chosen yet", so without this, choosing item 0 afterwards would never reach them.
 */
public class MySpinner extends AppCompatSpinner {
    private OnItemSelectedListener listener;
    /**
     * Set when the listener heard the current setSelection, so it is told only once.
     */
    private boolean notified;

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
        // Passing null clears both the stored listener and the wrapper, so reselected also stays
        // silent.
        super.setOnItemSelectedListener(l == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                notified = true;
                listener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    @Override
    public void setSelection(int position) {
        // Compared before super changes anything. Example: with item 0 selected, setSelection(0)
        // makes same true.
        boolean same = position == getSelectedItemPosition();
        // Cleared first, so a callback the spinner delivers during super.setSelection counts and
        // blocks a second call.
        notified = false;
        super.setSelection(position);
        // A different position is left to the spinner's own callback.
        if (same) {
            reselected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        notified = false;
        super.setSelection(position, animate);
        if (same) {
            reselected(position);
        }
    }

    private void reselected(int position) {
        if (listener != null && !notified) {
            // Passes this spinner as the parent, as the spinner's own callback would.
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
