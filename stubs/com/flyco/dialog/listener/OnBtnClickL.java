// Stand-in for FlycoDialog (not served by any registry): the click callback of a NormalDialog button.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
