/*
 * Mutable box for a nullable Integer, readable and writable through the public field or the getter
 * and setter. The no-argument constructor starts it at null.
 */
package app.holder;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntegerHolder {
    @Nullable
    public Integer value;

    public IntegerHolder() {
        this(null, 1, null);
    }

    public IntegerHolder(@Nullable Integer value) {
        this.value = value;
    }

    /**
     * When bit 0 of mask is set, value defaults to null; the no-argument constructor passes 1.
     */
    public IntegerHolder(Integer value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : value);
    }

    @Nullable
    public final Integer getValue() {
        return this.value;
    }

    /**
     * Accepts null, which clears the held value.
     */
    public final void setValue(@Nullable Integer value) {
        this.value = value;
    }
}
