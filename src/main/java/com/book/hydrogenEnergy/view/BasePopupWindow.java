/*
 * Builds a full-window popup around a subclass layout and controls how it opens and closes. The
 * root FrameLayout sits in a private PopupWindow subclass whose dismiss() leads back here, so
 * every close path plays the exit animation before close() really removes the window. mDismissing
 * marks an exit in progress, and show and showAsDropDown finish that exit first. When back must
 * not close the popup, the root takes focus and swallows KEYCODE_BACK.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Base of the popups, shown in a PopupWindow. The layout from getContentView() sits in a dimmed
 * root that fills the window; its own layout_gravity places it. onViewCreated runs in the
 * constructor, so a popup's views can be used as soon as it is made. The content plays
 * getEnterAnimation() when shown and getExitAnimation() before the window closes.
 */
public abstract class BasePopupWindow implements View.OnClickListener {

    protected Context mContext;
    private View mPopupView;
    protected PopupWindow mPopupWindow;
    private FrameLayout mRootView;
    /**
     * Read by the root's click listener, and mirrored to the window by setOutsideTouchable.
     */
    private boolean mOutsideCancel = true;
    private boolean mKeyBackCancel = true;
    private boolean mBackPressedCancel = true;
    /**
     * True from the moment dismiss() starts the exit animation until finishDismiss() closes the
     * window; a second dismiss() in that time returns at once.
     */
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRootView = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEventPreIme(KeyEvent event) {
                // The popup window closes itself on the back key after this; swallow the key
                // here when back must not close it.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !isBackCancel()) {
                    return true;
                }
                return super.dispatchKeyEventPreIme(event);
            }
        };
        // ARGB black at alpha 0x80: the dim drawn behind the content.
        mRootView.setBackgroundColor(0x80000000);
        // A tap on the dimmed area around the content.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutsideCancel) {
                    dismiss();
                }
            }
        });
        // Inflating with the root as parent, unattached, keeps the layout's own params such as
        // layout_gravity, which addView then applies.
        mPopupView = LayoutInflater.from(context).inflate(getContentView(), mRootView, false);
        // Taps on the content stay there and don't reach the dimmed root.
        mPopupView.setClickable(true);
        mRootView.addView(mPopupView);
        // Window, not a plain PopupWindow, so closes started by the window itself also run through
        // this class's dismiss().
        mPopupWindow = new Window(context);
        mPopupWindow.setContentView(mRootView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Transparent, so only the root's dim is seen.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No window animation; the enter and exit animations run on the content view instead.
        mPopupWindow.setAnimationStyle(0);
        // Focusable so the popup receives key events, back included, and so a text field in it can
        // open the keyboard.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The window resizes for the soft keyboard, so content at the bottom moves up above it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs last, once the window exists, so subclasses may use findViewById and mPopupWindow
        // here; field initializers of a subclass have not run yet at this point.
        onViewCreated();
    }

    protected abstract int getContentView();

    protected abstract void onViewCreated();

    protected abstract Animation getEnterAnimation();

    protected abstract Animation getExitAnimation();

    protected <T extends View> T findViewById(int id) {
        // Searches only the content, not the dimmed root.
        return mPopupView.findViewById(id);
    }

    // Subclasses that listen to their own views call this first.
    @Override
    public void onClick(View v) {
    }

    /**
     * Shows the popup over the whole window of parent.
     */
    public void show(View parent) {
        // If an exit animation from a previous dismiss() is still running, the window is closed
        // now so it can be shown again.
        finishDismiss();
        // Restores the full height that showAsDropDown may have reduced.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        onShown();
    }

    /**
     * Shows the popup in the part of the window below the anchor.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        finishDismiss();
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The window runs from the anchor's bottom plus yoff down to the bottom of the visible
        // frame. Example: frame bottom 1800, anchor top 200, anchor height 100 and yoff 0 give
        // 1500.
        mPopupWindow.setHeight(frame.bottom - location[1] - anchor.getHeight() - yoff);
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        onShown();
    }

    private void onShown() {
        if (!isBackCancel()) {
            // The root must hold the focus to see the back key first.
            mRootView.requestFocus();
        }
        // The enter animation runs on the content only; the dimmed root appears without one.
        mPopupView.startAnimation(getEnterAnimation());
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /**
     * Plays the exit animation, then closes the window; isShowing() stays true until then.
     */
    public void dismiss() {
        // Nothing to do when the window is closed or an exit is already running.
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        mDismissing = true;
        Animation exit = getExitAnimation();
        // Holds the content at the animation's end state so it does not jump back before the
        // window closes.
        exit.setFillAfter(true);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing the window inside the draw pass that ends the animation is not safe.
                mRootView.post(new Runnable() {
                    @Override
                    public void run() {
                        finishDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mPopupView.startAnimation(exit);
    }

    // Closes the window now if an exit animation is running.
    private void finishDismiss() {
        if (mDismissing) {
            mDismissing = false;
            // Stops an unfinished exit animation so the content is not left mid-animation when
            // shown again.
            mPopupView.clearAnimation();
            ((Window) mPopupWindow).close();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mPopupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * Whether a tap outside the content closes the popup (default true). When false, a tap on
     * the dimmed area does nothing.
     */
    public void setOutsideCancel(boolean outsideCancel) {
        mOutsideCancel = outsideCancel;
        // The window gets the same rule, so touches outside its own bounds, such as above the
        // anchor after showAsDropDown, behave alike.
        mPopupWindow.setOutsideTouchable(outsideCancel);
    }

    /**
     * Whether the back key closes the popup (default true).
     */
    public void setKeyBackCancel(boolean keyBackCancel) {
        mKeyBackCancel = keyBackCancel;
        updateBackFocus();
    }

    /**
     * Whether a back press closes the popup (default true). Back closes it only when both this
     * and setKeyBackCancel allow it.
     */
    public void setBackPressedCancel(boolean backPressedCancel) {
        mBackPressedCancel = backPressedCancel;
        updateBackFocus();
    }

    private boolean isBackCancel() {
        // Example: key back true and back pressed false give false, so the root takes focus and
        // swallows back.
        return mKeyBackCancel && mBackPressedCancel;
    }

    private void updateBackFocus() {
        // Only a focusable root can take focus in onShown and see the key in
        // dispatchKeyEventPreIme; the change applies from the next show.
        mRootView.setFocusable(!isBackCancel());
        mRootView.setFocusableInTouchMode(!isBackCancel());
    }

    /**
     * The window closes itself on back and on outside touches; those go through the popup's
     * dismiss() too, so they play the exit animation.
     */
    private class Window extends PopupWindow {

        Window(Context context) {
            super(context);
        }

        @Override
        public void dismiss() {
            // Sends closes started by the window to the animated path.
            BasePopupWindow.this.dismiss();
        }

        void close() {
            // The only place the window is really removed.
            super.dismiss();
        }
    }
}
