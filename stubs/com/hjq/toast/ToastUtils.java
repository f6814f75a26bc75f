// Stand-in for the Toast library's com.hjq.toast.ToastUtils (not served by any registry):
// init keeps the Application, show puts the text up in an Android Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
