package com.book.hydrogenEnergy.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Lets TabHost.TabSpec run its own code under Robolectric, to go with RealTabHostShadow.
 */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {
}
