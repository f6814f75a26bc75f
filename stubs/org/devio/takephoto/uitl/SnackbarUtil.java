// Stand-in for TakePhoto's helper org.devio.takephoto.uitl.SnackbarUtil (not served by any
// registry): a material Snackbar that stays up for the given time, with a background colour per
// type (1 info, 2 confirm, 3 warning, 4 alert).
package org.devio.takephoto.uitl;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtil {

    private static final int[] COLORS = {0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFFF44336};

    public static Snackbar IndefiniteSnackbar(View view, String message, int duration, int type) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setDuration(duration);
        if (type >= 1 && type <= COLORS.length) {
            snackbar.getView().setBackgroundColor(COLORS[type - 1]);
        }
        return snackbar;
    }
}
