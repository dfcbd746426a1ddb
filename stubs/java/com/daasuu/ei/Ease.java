// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator, not served by the registries here), which the
// ShineButton library needs for its like animation: only the easing that library uses.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
