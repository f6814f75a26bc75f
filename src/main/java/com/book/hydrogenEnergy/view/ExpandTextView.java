/*
 * Folding text view. init sets an end ellipsis and the three-line cap, and registers the view as
 * its own click listener. onClick flips expanded and switches the line cap between three and
 * unlimited. setOriginalText puts new text back into the folded state.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description text that shows its first lines ending in an ellipsis; a tap shows the whole
 * text, another tap folds it again.
 */
public class ExpandTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Lines shown while folded.
     */
    private static final int FOLDED_LINES = 3;

    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        // An outside setOnClickListener call replaces this listener and stops the toggling.
        setOnClickListener(this);
    }

    /**
     * Shows the text folded.
     */
    public void setOriginalText(CharSequence text) {
        // Resetting expanded here keeps the next tap in step with the cap, so it always expands.
        expanded = false;
        setMaxLines(FOLDED_LINES);
        setText(text);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE removes the cap so every line shows; the ellipsis then has no cut to
        // mark.
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
