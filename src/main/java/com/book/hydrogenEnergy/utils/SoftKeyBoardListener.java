/*
 * Registers a global-layout listener on the activity's decor view that compares each visible frame
 * height with the last one recorded. A drop of more than 200 px is reported as the keyboard
 * opening, and a rise of more than 200 px as it closing, with the difference as its height.
 * setListener is the only entry point. The object it creates is kept alive by the view tree's
 * reference to the listener.
 */
package com.book.hydrogenEnergy.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes, by watching how much of the window
 * stays visible.
 */
public class SoftKeyBoardListener {
    /**
     * A shrink of the visible height larger than this (in pixels) counts as the keyboard.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    /**
     * Last visible height in pixels. It is 0 until the first layout, which only stores the
     * baseline.
     */
    private int rootViewVisibleHeight;
    private final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // E.g. with 1800 px visible before and 1000 after, the drop of 800 calls
                // keyBoardShow(800) and 1000 becomes the new baseline.
                if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        /**
         * @param height the keyboard's height in pixels
         */
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The new object need not be stored, because the listener registered in the constructor
        // holds it.
        new SoftKeyBoardListener(activity, onSoftKeyBoardChangeListener);
    }
}
