// Stand-in for SpinKit (not served by any registry): the spinner styles, in their fixed order.
package com.github.ybq.android.spinkit;

public enum Style {
    ROTATING_PLANE,
    DOUBLE_BOUNCE,
    WAVE,
    WANDERING_CUBES,
    PULSE,
    CHASING_DOTS,
    THREE_BOUNCE,
    /**
     * SpinKit has further styles after CIRCLE.
     */
    CIRCLE
}
