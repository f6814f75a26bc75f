package com.book.hydrogenEnergy.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric. The built-in shadow keeps the tabs in a list
 * and never puts their indicators into the TabWidget, so getTabWidget().getChildAt(i) is null
 * (the main screens style and click their tabs through it). This shadow implements nothing, so
 * every TabHost method runs for real.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {
}
