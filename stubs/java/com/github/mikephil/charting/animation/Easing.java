// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    private Easing() {
    }

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        input *= 2f;
        if (input < 1f) return 0.5f * input * input;
        input -= 1f;
        return -0.5f * (input * (input - 2f) - 1f);
    };
}
