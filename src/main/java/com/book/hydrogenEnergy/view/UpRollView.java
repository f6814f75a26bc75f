/*
 * Notice bar built on ViewFlipper. init sets a 3 s flip interval and the slide animations.
 * setViews rebuilds one single-line TextView per ArticleBean and starts flipping when there are
 * two or more. Each new title slides in from one view height below while the old one slides up out
 * of the top. Click handlers are attached while the views are built, so setOnItemClickListener
 * must be called before setViews for taps to reach it.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.book.hydrogenEnergy.bean.ArticleBean;

import java.util.List;

/**
 * A one-line notice bar that rolls its titles upwards, one every few seconds.
 * getDisplayedChild() is the index of the notice in view.
 */
public class UpRollView extends ViewFlipper {
    /**
     * Milliseconds between flips; the 500 ms slide runs within that time.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public UpRollView(Context context) {
        super(context);
        init();
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // Fractions of the view's own height: a title enters from 1 (below) to 0 and leaves from 0
        // to -1 (above).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the rolling titles with the given notices, one line each, and rolls them when
     * there are two or more.
     */
    public void setViews(final List<ArticleBean> views) {
        // Stopped first so the old children do not keep flipping while being replaced. With zero
        // or one notice it stays stopped.
        stopFlipping();
        removeAllViews();
        // A null list throws here; an empty list leaves the bar blank.
        for (int i = 0; i < views.size(); i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(views.get(i).getArticleTitle());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Without an item listener the taps fall through to this view's own click listener.
            if (onItemClickListener != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads from the list that was passed in, so changes the caller makes to
                        // that list change which bean a tap reports.
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                });
            }
            // Each title fills the whole bar, so the slide covers exactly one bar height.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single notice stays in place.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Affects only the views built by the next setViews call.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ArticleBean view);
    }
}
