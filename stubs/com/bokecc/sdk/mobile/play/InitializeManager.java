// Stand-in for the video SDK's InitializeManager (not served by any registry).
// Plain stand-in: initialize() does nothing.
package com.bokecc.sdk.mobile.play;

import android.content.Context;

public class InitializeManager {

    private static InitializeManager instance;

    public static InitializeManager getInstance(Context context) {
        if (instance == null) {
            instance = new InitializeManager();
        }
        return instance;
    }

    public void initialize() {
    }
}
