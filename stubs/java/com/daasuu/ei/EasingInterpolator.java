// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator, not served by the registries here), which the
// ShineButton library needs for its like animation: an interpolator that eases by the given curve.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUART_OUT:
            default:
                float t = input - 1f;
                return 1f - t * t * t * t;
        }
    }
}
