// Stand-in for Android-PickerView (not served by any registry): gets the indexes chosen in an
// OptionsPickerView (0 for a level that is not shown).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
