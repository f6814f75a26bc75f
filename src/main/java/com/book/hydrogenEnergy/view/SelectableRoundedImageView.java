/*
 * Clips an ImageView to a rounded rectangle. onSizeChanged rebuilds a Path covering the whole view
 * with RADIUS_DP corners converted to pixels, and onDraw clips to that path around the normal
 * image drawing.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (covers, logos).
 */
public class SelectableRoundedImageView extends ImageView {
    /**
     * Corner radius in dp.
     */
    private static final float RADIUS_DP = 5f;

    private final Path mPath = new Path();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Converted from dp on every resize, using the current display metrics. Example: at
        // density 3 the radius is 15 px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        mPath.reset();
        // Covers the view's full bounds, so padding does not shift where the corners are cut.
        mPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the clip to this view's own image drawing.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
