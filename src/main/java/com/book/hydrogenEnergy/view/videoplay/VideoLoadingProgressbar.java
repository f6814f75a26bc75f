/*
 * A ProgressBar that is always indeterminate. The flag is set in both constructors, so it spins
 * whether it is built in code or inflated from a layout.
 */
package com.book.hydrogenEnergy.view.videoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading mark of a video page, shown until its video starts: an indeterminate spinner.
 */
public class VideoLoadingProgressbar extends ProgressBar {

    public VideoLoadingProgressbar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public VideoLoadingProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
