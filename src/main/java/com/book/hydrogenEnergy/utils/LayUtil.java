/*
 * Sets a TabLayout's label colours and attaches a listener that bolds the selected tab's label.
 * The numbered variants all delegate to setTabView. setTabViewBg hides the underline by giving it
 * zero height and hands the listener a rounded drawable to put behind the selected tab. The
 * listener reacts only to selection changes, never to the state tabs already have when it is
 * added.
 */
package com.book.hydrogenEnergy.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.book.hydrogenEnergy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Styles the TabLayout above a ViewPager before the screen calls setupWithViewPager: grey
 * labels, the chosen one dark and bold. The setTabView variants share one look; setTabViewBg
 * marks the chosen tab with a rounded background instead of the underline.
 */
public class LayUtil {
    /**
     * Unselected labels use this grey in every variant. The selected label uses TEXT_SELECTED in
     * setTabView but colorPrimary in setTabViewBg.
     */
    private static final int TEXT_NORMAL = Color.parseColor("#666666");
    private static final int TEXT_SELECTED = Color.parseColor("#333333");

    /**
     * The indicator takes colorPrimary and the listener gets no background, so selection shows as
     * darker bold text over the underline.
     */
    public static void setTabView(Context context, TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setTabTextColors(TEXT_NORMAL, TEXT_SELECTED);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tabLayout.addOnTabSelectedListener(new BoldSelectedListener(null));
    }

    /**
     * setTabView1, 2, 4 and 5 give exactly the same look as setTabView.
     */
    public static void setTabView1(Context context, TabLayout tabLayout, ViewPager viewPager) {
        setTabView(context, tabLayout, viewPager);
    }

    public static void setTabView2(Context context, TabLayout tabLayout, ViewPager viewPager) {
        setTabView(context, tabLayout, viewPager);
    }

    public static void setTabView4(Context context, TabLayout tabLayout, ViewPager viewPager) {
        setTabView(context, tabLayout, viewPager);
    }

    public static void setTabView5(Context context, TabLayout tabLayout, ViewPager viewPager) {
        setTabView(context, tabLayout, viewPager);
    }

    public static void setTabViewBg(Context context, TabLayout tabLayout, ViewPager viewPager) {
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        tabLayout.setTabTextColors(TEXT_NORMAL, primary);
        // A zero-height indicator hides the underline, leaving the background, colour and weight
        // as the only selection markers.
        tabLayout.setSelectedTabIndicatorHeight(0);
        GradientDrawable background = new GradientDrawable();
        // 15 dp turned into pixels; e.g. at density 3 the radius is 45 px.
        background.setCornerRadius(15 * context.getResources().getDisplayMetrics().density);
        // The primary colour at 10% opacity behind the primary-coloured label.
        background.setColor((primary & 0x00FFFFFF) | 0x1A000000);
        // The colour above keeps primary's RGB and replaces its alpha with 0x1A (26 of 255), so
        // 0xFF3366CC becomes 0x1A3366CC. One drawable instance serves every tab: mark puts it on
        // the selected tab and removes the background from a tab as it is unselected.
        tabLayout.addOnTabSelectedListener(new BoldSelectedListener(background));
    }

    /**
     * Bolds the chosen tab's label (and gives it the background, if any); the others go back to
     * normal.
     */
    private static class BoldSelectedListener implements TabLayout.OnTabSelectedListener {
        /**
         * Null in the setTabView variants, and then mark never touches a tab's background.
         */
        private final GradientDrawable background;

        BoldSelectedListener(GradientDrawable background) {
            this.background = background;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mark(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            mark(tab, false);
        }

        /**
         * Reselecting keeps the current look, so nothing is changed.
         */
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        private void mark(TabLayout.Tab tab, boolean selected) {
            // A tab with no view has nothing to style, so it is skipped.
            if (tab.view == null) {
                return;
            }
            if (background != null) {
                tab.view.setBackground(selected ? background : null);
            }
            // Only direct children are checked, so a TextView nested deeper, as in a custom tab
            // view, keeps its weight.
            for (int i = 0; i < tab.view.getChildCount(); i++) {
                View child = tab.view.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
                }
            }
        }
    }
}
