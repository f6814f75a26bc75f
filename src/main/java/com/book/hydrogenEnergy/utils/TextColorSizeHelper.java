/*
 * Wraps the title in a SpannableString and layers two kinds of span on it: a colorPrimary
 * ForegroundColorSpan over every non-overlapping keyword occurrence, then a BadgeSpan over the
 * first occurrence of each label. A BadgeSpan replaces its range with a rounded rectangle in
 * bgColor and redraws the text at its own size and colour. It reports its width through getSize,
 * so the following text is pushed right. Where a keyword and a label overlap, the badge draws in
 * its own text colour.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.book.hydrogenEnergy.R;

/**
 * Builds a title whose labels (e.g. a category name or " 帖子 ") are drawn as small badges and
 * whose keyword occurrences are shown in the app's main colour.
 */
public class TextColorSizeHelper {

    /**
     * @param textSize  the badges' text size, in pixels
     * @param textColor the badges' text colour
     * @param bgColor   the badges' background colour
     * @param space     room left of and right of a badge's text, in pixels
     * @param text      the whole title
     * @param keyword   the words to colour wherever they occur (none when empty)
     * @param keys      the labels to draw as badges (the first occurrence of each)
     */
    public static CharSequence getTextSpan(Context context, int textSize, int textColor, int bgColor, int space,
                                           String text, String keyword, String[] keys) {
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            // The search resumes after each match, so overlapping occurrences are skipped; in
            // "aaa" the keyword "aa" is coloured only at index 0.
            int index = text.indexOf(keyword);
            while (index >= 0) {
                span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = text.indexOf(keyword, index + keyword.length());
            }
        }
        // keys must not be null. Empty labels are skipped, and a label absent from the title adds
        // nothing.
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // Only the first occurrence is used; with the label "x" in "x and x", only index 0
            // becomes a badge.
            int index = text.indexOf(key);
            if (index >= 0) {
                span.setSpan(new BadgeSpan(textSize, textColor, bgColor, space), index, index + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /**
     * Draws its text in a rounded box.
     */
    private static class BadgeSpan extends ReplacementSpan {
        private final int textSize;
        private final int textColor;
        private final int bgColor;
        private final int space;

        BadgeSpan(int textSize, int textColor, int bgColor, int space) {
            this.textSize = textSize;
            this.textColor = textColor;
            this.bgColor = bgColor;
            this.space = space;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The copy leaves the shared line paint's size unchanged for the text after the badge.
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            // Width is the text measured at the badge size plus space on each side; e.g. 40 px of
            // text with space 6 gives 52. fm is not changed, so the line keeps the height of the
            // surrounding text.
            return (int) (p.measureText(text, start, end) + 2 * space);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            float width = p.measureText(text, start, end) + 2 * space;
            Paint.FontMetrics fm = p.getFontMetrics();
            // The box sits on the line's baseline area, as tall as the badge text.
            float boxTop = y + fm.ascent;
            // ascent is negative, so with y = 100, ascent -30 and descent 8 the box spans 70 to
            // 108.
            float boxBottom = y + fm.descent;
            RectF box = new RectF(x, boxTop, x + width, boxBottom);
            p.setColor(bgColor);
            // Corners are a quarter of the box height; e.g. a 38 px box gets a 9.5 px radius.
            float radius = (boxBottom - boxTop) / 4;
            canvas.drawRoundRect(box, radius, radius, p);
            p.setColor(textColor);
            // The text starts space pixels in from the box's left edge, on the line's own baseline
            // y.
            canvas.drawText(text, start, end, x + space, y, p);
        }
    }
}
