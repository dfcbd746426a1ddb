/*
 * Describes a refresh request made of a nullable type code, follow and black flags, and a user id,
 * and gives it value semantics. equals, hashCode and toString all cover the same four fields, so
 * equal events hash alike. copy, copy$default and the component accessors rebuild or read those
 * fields in constructor order. refreshType is final and has no setter, while the other three
 * fields can be reset in place.
 */
package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshMyPublishEvent {
    @Nullable
    public Boolean black;
    @Nullable
    public Boolean follow;
    /**
     * Set once in the constructor with no setter, so only copy or copy$default can produce an
     * event with a different value.
     */
    @Nullable
    public final Integer refreshType;
    @Nullable
    public String userId;

    public RefreshMyPublishEvent(@Nullable Integer refreshType, @Nullable Boolean follow, @Nullable String userId, @Nullable Boolean black) {
        this.refreshType = refreshType;
        this.follow = follow;
        this.userId = userId;
        this.black = black;
    }

    public RefreshMyPublishEvent(Integer refreshType, Boolean follow, String userId, Boolean black, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask is never checked, so refreshType is always passed through. Bits 2, 4 and 8
        // reset follow, userId and black to null.
        this(refreshType, (mask & 2) != 0 ? null : follow, (mask & 4) != 0 ? null : userId, (mask & 8) != 0 ? null : black);
    }

    public static RefreshMyPublishEvent copy$default(RefreshMyPublishEvent refreshMyPublishEvent, Integer refreshType, Boolean follow, String userId, Boolean black, int mask, Object obj) {
        // In copy$default, a set bit keeps this instance's field instead of the argument. For
        // example, mask = 15 yields an equal copy whatever arguments are given.
        if ((mask & 1) != 0) {
            refreshType = refreshMyPublishEvent.refreshType;
        }
        if ((mask & 2) != 0) {
            follow = refreshMyPublishEvent.follow;
        }
        if ((mask & 4) != 0) {
            userId = refreshMyPublishEvent.userId;
        }
        if ((mask & 8) != 0) {
            black = refreshMyPublishEvent.black;
        }
        // The chosen values go through copy, so the result is always a new instance and never the
        // source itself.
        return refreshMyPublishEvent.copy(refreshType, follow, userId, black);
    }

    /**
     * component1 to component4 follow constructor order, so positional unpacking yields
     * refreshType, follow, userId and black.
     */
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
    public final RefreshMyPublishEvent copy(@Nullable Integer refreshType, @Nullable Boolean follow, @Nullable String userId, @Nullable Boolean black) {
        return new RefreshMyPublishEvent(refreshType, follow, userId, black);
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
        Integer refreshType = this.refreshType;
        int lastHash = 0;
        // Each step adds one field's hash, with null counted as 0, and then multiplies by 31. For
        // example, refreshType 1 with the rest null gives 31, then 961, then 29791, plus 0 for
        // black. Int overflow wraps silently.
        int hashCode = (refreshType == null ? 0 : refreshType.hashCode()) * 31;
        Boolean follow = this.follow;
        int hashCode2 = (hashCode + (follow == null ? 0 : follow.hashCode())) * 31;
        String userId = this.userId;
        int hashCode3 = (hashCode2 + (userId == null ? 0 : userId.hashCode())) * 31;
        Boolean black = this.black;
        // black comes last, so it is added without the multiply. With black true and every other
        // field null, the result is Boolean.hashCode, which is 1231.
        if (black != null) {
            lastHash = black.hashCode();
        }
        return hashCode3 + lastHash;
    }

    /**
     * follow, userId and black feed hashCode. Changing one through a setter while the event sits
     * in a HashSet or serves as a HashMap key leaves it filed under its old hash.
     */
    public final void setBlack(@Nullable Boolean black) {
        this.black = black;
    }

    public final void setFollow(@Nullable Boolean follow) {
        this.follow = follow;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Override
    @NotNull
    public String toString() {
        Integer refreshType = this.refreshType;
        Boolean follow = this.follow;
        String userId = this.userId;
        Boolean black = this.black;
        // The flag labels (isFollow, isBlack) differ from the field names, so any text parsing of
        // this output must match the labels.
        return "RefreshMyPublishEvent(refreshType=" + refreshType + ", isFollow=" + follow + ", userId=" + userId + ", isBlack=" + black + ")";
    }
}
