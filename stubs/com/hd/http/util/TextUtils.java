// Stand-in for com.hd.http.util.TextUtils (an HTTP library's helper, not served by any registry).
package com.hd.http.util;

public class TextUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
