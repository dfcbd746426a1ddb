package app.holder;

import et.l_2;

import po.u;

/**
 * Wraps a nullable Integer in a mutable field.
 */
public final class IntegerHolder {
    @l_2
    public Integer value;

    public IntegerHolder() {
        this(null, 1, null);
    }

    public IntegerHolder(@l_2 Integer integer) {
        this.value = integer;
    }

    /**
     * When bit 0 of i10 is set, value defaults to null; the no-argument constructor passes 1.
     */
    public IntegerHolder(Integer integer, int i10, u defaultConstructorMarker) {
        this((i10 & 1) != 0 ? null : integer);
    }

    @l_2
    public final Integer getValue() {
        return this.value;
    }

    public final void setValue(@l_2 Integer num) {
        this.value = num;
    }
}
