/*
 * Subclass of BasePopupWindow whose constructor switches off focus on the inherited mPopupWindow
 * right after the parent constructor has built it.
 */
package com.book.hydrogenEnergy.view;

import android.content.Context;

/**
 * A popup panel shown under a bar with showAsDropDown. It takes no focus, so touches outside it
 * still reach the screen: the bar's buttons can close it or switch to another panel.
 */
public abstract class BasePopupWindow2 extends BasePopupWindow {

    public BasePopupWindow2(Context context) {
        super(context);
        mPopupWindow.setFocusable(false);
    }
}
