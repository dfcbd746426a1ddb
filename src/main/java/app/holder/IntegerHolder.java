package app.holder;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps a nullable Integer in a mutable field.
 */
public final class IntegerHolder {
    @Nullable
    public Integer value;

    public IntegerHolder() {
        this(null, 1, null);
    }

    public IntegerHolder(@Nullable Integer integer) {
        this.value = integer;
    }

    /**
     * When bit 0 of i10 is set, value defaults to null; the no-argument constructor passes 1.
     */
    public IntegerHolder(Integer integer, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        this((i10 & 1) != 0 ? null : integer);
    }

    @Nullable
    public final Integer getValue() {
        return this.value;
    }

    public final void setValue(@Nullable Integer num) {
        this.value = num;
    }
}
