/*
 * Centres a left icon and its label as one block. Gravity is forced to left-aligned so the text
 * starts right after the padding. onDraw then measures the text width plus the icon width plus the
 * drawable padding, and shifts the whole canvas right by half of the remaining width.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that centres its left compound drawable together with the text, instead of
 * pinning the drawable to the left edge (filter buttons: icon + label in the middle).
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        // Measured as one line, so a label that wraps counts its full length, free becomes
        // negative, and no shift happens.
        float bodyWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            bodyWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
        canvas.save();
        // Example: 300 px inner width, 120 px text, a 24 px icon and 6 px padding give a body of
        // 150, free space of 150 and a shift of 75. max(0, ...) stops content wider than the view
        // from moving left.
        canvas.translate(Math.max(0, free / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
