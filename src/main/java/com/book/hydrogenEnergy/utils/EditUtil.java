/*
 * Adds an InputFilter to an EditText that strips from typed or pasted text every character matched
 * by SPECIAL. SPECIAL covers ASCII and full-width symbols plus two emoji code-point ranges.
 */
package com.book.hydrogenEnergy.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input rules for edit boxes.
 */
public class EditUtil {
    /**
     * Symbols and emoji refused in a comment; letters, digits and ordinary sentence punctuation
     * pass.
     */
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~@#$%^&*()+=|{}\\[\\]<>/\\\\＠＃￥％…＆＊（）—＋｜｛｝【】《》]|[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]");

    /**
     * Special symbols and emoji are left out of typed or pasted text.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted range source[start, end) is checked, and text already in dest
                // is left alone.
                Matcher matcher = SPECIAL.matcher(source.subSequence(start, end));
                if (matcher.find()) {
                    // Returning the stripped text replaces the insertion; e.g. pasting "a#b"
                    // inserts "ab".
                    return matcher.replaceAll("");
                }
                // Null tells the framework to accept the insertion unchanged.
                return null;
            }
        };
        // Added to the box's own filters (e.g. a maximum length).
        InputFilter[] filters = editText.getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = filter;
        editText.setFilters(all);
    }
}
