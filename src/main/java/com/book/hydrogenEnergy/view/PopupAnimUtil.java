/*
 * Popup animation factory. The public methods choose the start and end values, and scaleAnim or
 * translateAnim builds a fresh Animation with the shared 200 ms duration. Each exit animation is
 * its enter animation reversed.
 */
package com.book.hydrogenEnergy.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The popups' enter and exit animations. Each call makes a new animation, because an animation
 * keeps its running state.
 */
public class PopupAnimUtil {

    private static final long DURATION = 200;

    // Grows from 80% to full size about the centre while fading in.
    public static Animation getDefScaleEnterAnim() {
        return scaleAnim(0.8f, 1f, 0f, 1f);
    }

    public static Animation getDefScaleExitAnim() {
        // Reverse of the enter animation: shrinks to 80% and fades out.
        return scaleAnim(1f, 0.8f, 1f, 0f);
    }

    // Slides up from below its own bottom edge.
    public static Animation getDefTranslateEnterAnim() {
        return translateAnim(1f, 0f);
    }

    public static Animation getDefTranslateExitAnim() {
        // Slides down by one full view height, ending below its own bottom edge.
        return translateAnim(0f, 1f);
    }

    private static Animation scaleAnim(float fromScale, float toScale, float fromAlpha, float toAlpha) {
        // true makes both child animations share the set's interpolator. setDuration on the set
        // applies to every child.
        AnimationSet set = new AnimationSet(true);
        // Pivot 0.5 of the view's own size on each axis, i.e. its centre.
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(DURATION);
        return set;
    }

    private static Animation translateAnim(float fromY, float toY) {
        // Y values are fractions of the view's own height: 1 is one full height below its place
        // and 0 is its place.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(DURATION);
        return anim;
    }
}
