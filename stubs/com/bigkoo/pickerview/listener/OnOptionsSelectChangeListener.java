// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not served by any registry):
// the indexes so far, each time a level of an OptionsPickerView is picked.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
