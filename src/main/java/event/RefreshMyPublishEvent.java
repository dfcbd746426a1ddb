package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All four fields feed equals, hashCode and toString. Three of them stay settable, so changing one
 * alters both equality and hash.
 */
public final class RefreshMyPublishEvent {
    @Nullable
    public Boolean black;
    @Nullable
    public Boolean follow;
    @Nullable
    public final Integer refreshType;
    @Nullable
    public String userId;

    public RefreshMyPublishEvent(@Nullable Integer num, @Nullable Boolean bool, @Nullable String str, @Nullable Boolean bool2) {
        this.refreshType = num;
        this.follow = bool;
        this.userId = str;
        this.black = bool2;
    }

    public RefreshMyPublishEvent(Integer num, Boolean bool, String str, Boolean bool2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i is never checked, so refreshType is always passed through. Bits 2, 4 and 8
        // reset follow, userId and black to null.
        this(num, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : bool2);
    }

    public static RefreshMyPublishEvent copy$default(RefreshMyPublishEvent refreshMyPublishEvent, Integer num, Boolean bool, String str, Boolean bool2, int i, Object obj) {
        // In copy$default, a set bit keeps this instance's field instead of the argument. For
        // example, i = 15 yields an equal copy whatever arguments are given.
        if ((i & 1) != 0) {
            num = refreshMyPublishEvent.refreshType;
        }
        if ((i & 2) != 0) {
            bool = refreshMyPublishEvent.follow;
        }
        if ((i & 4) != 0) {
            str = refreshMyPublishEvent.userId;
        }
        if ((i & 8) != 0) {
            bool2 = refreshMyPublishEvent.black;
        }
        return refreshMyPublishEvent.copy(num, bool, str, bool2);
    }

    @Nullable
    public final Integer component1() {
        return this.refreshType;
    }

    @Nullable
    public final Boolean component2() {
        return this.follow;
    }

    @Nullable
    public final String component3() {
        return this.userId;
    }

    @Nullable
    public final Boolean component4() {
        return this.black;
    }

    @NotNull
    public final RefreshMyPublishEvent copy(@Nullable Integer num, @Nullable Boolean bool, @Nullable String str, @Nullable Boolean bool2) {
        return new RefreshMyPublishEvent(num, bool, str, bool2);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshMyPublishEvent)) {
            return false;
        }
        RefreshMyPublishEvent refreshMyPublishEvent = (RefreshMyPublishEvent) obj;
        // Each field pair goes through Intrinsics.areEqual in declaration order, and any one failing makes the
        // events unequal.
        if (!Intrinsics.areEqual(this.refreshType, refreshMyPublishEvent.refreshType) || !Intrinsics.areEqual(this.follow, refreshMyPublishEvent.follow) || !Intrinsics.areEqual(this.userId, refreshMyPublishEvent.userId) || !Intrinsics.areEqual(this.black, refreshMyPublishEvent.black)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Boolean getBlack() {
        return this.black;
    }

    @Nullable
    public final Boolean getFollow() {
        return this.follow;
    }

    @Nullable
    public final Integer getRefreshType() {
        return this.refreshType;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        Integer num = this.refreshType;
        int i = 0;
        // Fields fold in order, each running sum times 31, with null adding 0. refreshType 1 with
        // the rest null gives 1*31*31*31 = 29791. Large values wrap in int.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Boolean bool = this.follow;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.userId;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool2 = this.black;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Changing black, follow or userId after the event sits in a hash-based collection leaves it
     * under its old hash.
     */
    public final void setBlack(@Nullable Boolean bool) {
        this.black = bool;
    }

    public final void setFollow(@Nullable Boolean bool) {
        this.follow = bool;
    }

    public final void setUserId(@Nullable String str) {
        this.userId = str;
    }

    @Override
    @NotNull
    public String toString() {
        Integer num = this.refreshType;
        Boolean bool = this.follow;
        String str = this.userId;
        Boolean bool2 = this.black;
        // The labels isFollow and isBlack differ from the field names follow and black.
        return "RefreshMyPublishEvent(refreshType=" + num + ", isFollow=" + bool + ", userId=" + str + ", isBlack=" + bool2 + ")";
    }
}
