// Stand-in for SpinKit (not served by any registry): makes the drawable for a spinner style.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {

    /** ROTATING_PLANE turns a square; every other style sends a dot round a circle. */
    public static Sprite create(Style style) {
        // SpinKit builds a separate sprite class for each style.
        return new Sprite(style == Style.ROTATING_PLANE);
    }
}
