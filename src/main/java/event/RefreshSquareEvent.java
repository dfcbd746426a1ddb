package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * showId, like and refresh are final with no setters. collect, msgCount, follow and userId can
 * change, and all seven feed equals, hashCode and toString.
 */
public final class RefreshSquareEvent {
    @Nullable
    public Boolean collect;
    @Nullable
    public Boolean follow;
    @Nullable
    public final Boolean like;
    @Nullable
    public Integer msgCount;
    @Nullable
    public final Boolean refresh;
    @Nullable
    public final String showId;
    @Nullable
    public String userId;

    public RefreshSquareEvent() {
        // Mask 127 sets all seven bits, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public RefreshSquareEvent(@Nullable String str, @Nullable Boolean bool, @Nullable Boolean bool2, @Nullable Boolean bool3, @Nullable Integer num, @Nullable Boolean bool4, @Nullable String str2) {
        this.showId = str;
        this.like = bool;
        this.refresh = bool2;
        this.collect = bool3;
        this.msgCount = num;
        this.follow = bool4;
        this.userId = str2;
    }

    public RefreshSquareEvent(String str, Boolean bool, Boolean bool2, Boolean bool3, Integer num, Boolean bool4, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit order follows the parameters: 1 showId, 2 like, 4 refresh, 8 collect, 16 msgCount,
        // 32 follow, 64 userId. Each set bit substitutes null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : bool2, (i & 8) != 0 ? null : bool3, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : bool4, (i & 64) != 0 ? null : str2);
    }

    public static RefreshSquareEvent copy$default(RefreshSquareEvent refreshSquareEvent, String str, Boolean bool, Boolean bool2, Boolean bool3, Integer num, Boolean bool4, String str2, int i, Object obj) {
        // Here a set bit keeps the source event's value. For example, i = 127 - 16 = 111 keeps
        // everything except msgCount, which comes from num.
        if ((i & 1) != 0) {
            str = refreshSquareEvent.showId;
        }
        if ((i & 2) != 0) {
            bool = refreshSquareEvent.like;
        }
        Boolean bool5 = bool;
        if ((i & 4) != 0) {
            bool2 = refreshSquareEvent.refresh;
        }
        Boolean bool6 = bool2;
        if ((i & 8) != 0) {
            bool3 = refreshSquareEvent.collect;
        }
        Boolean bool7 = bool3;
        if ((i & 16) != 0) {
            num = refreshSquareEvent.msgCount;
        }
        Integer num2 = num;
        if ((i & 32) != 0) {
            bool4 = refreshSquareEvent.follow;
        }
        Boolean bool8 = bool4;
        if ((i & 64) != 0) {
            str2 = refreshSquareEvent.userId;
        }
        return refreshSquareEvent.copy(str, bool5, bool6, bool7, num2, bool8, str2);
    }

    @Nullable
    public final String component1() {
        return this.showId;
    }

    @Nullable
    public final Boolean component2() {
        return this.like;
    }

    @Nullable
    public final Boolean component3() {
        return this.refresh;
    }

    @Nullable
    public final Boolean component4() {
        return this.collect;
    }

    @Nullable
    public final Integer component5() {
        return this.msgCount;
    }

    @Nullable
    public final Boolean component6() {
        return this.follow;
    }

    @Nullable
    public final String component7() {
        return this.userId;
    }

    @NotNull
    public final RefreshSquareEvent copy(@Nullable String str, @Nullable Boolean bool, @Nullable Boolean bool2, @Nullable Boolean bool3, @Nullable Integer num, @Nullable Boolean bool4, @Nullable String str2) {
        return new RefreshSquareEvent(str, bool, bool2, bool3, num, bool4, str2);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSquareEvent)) {
            return false;
        }
        RefreshSquareEvent refreshSquareEvent = (RefreshSquareEvent) obj;
        // The compared field order matches the constructor, and Intrinsics.areEqual is applied to each pair,
        // stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.showId, refreshSquareEvent.showId) || !Intrinsics.areEqual(this.like, refreshSquareEvent.like) || !Intrinsics.areEqual(this.refresh, refreshSquareEvent.refresh) || !Intrinsics.areEqual(this.collect, refreshSquareEvent.collect) || !Intrinsics.areEqual(this.msgCount, refreshSquareEvent.msgCount) || !Intrinsics.areEqual(this.follow, refreshSquareEvent.follow) || !Intrinsics.areEqual(this.userId, refreshSquareEvent.userId)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Boolean getCollect() {
        return this.collect;
    }

    @Nullable
    public final Boolean getFollow() {
        return this.follow;
    }

    @Nullable
    public final Boolean getLike() {
        return this.like;
    }

    @Nullable
    public final Integer getMsgCount() {
        return this.msgCount;
    }

    @Nullable
    public final Boolean getRefresh() {
        return this.refresh;
    }

    @Nullable
    public final String getShowId() {
        return this.showId;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        String str = this.showId;
        int i = 0;
        // Seven fields fold left to right, the running sum times 31 plus the field hash, with null
        // as 0. msgCount = 2 with the rest null gives 2*31*31 = 1922. Large values wrap in int.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.like;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.refresh;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.collect;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num = this.msgCount;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool4 = this.follow;
        int hashCode6 = (hashCode5 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str2 = this.userId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode6 + i;
    }

    /**
     * Setting a field after insertion into a hash-based collection leaves the entry under its old
     * hash.
     */
    public final void setCollect(@Nullable Boolean bool) {
        this.collect = bool;
    }

    public final void setFollow(@Nullable Boolean bool) {
        this.follow = bool;
    }

    public final void setMsgCount(@Nullable Integer num) {
        this.msgCount = num;
    }

    public final void setUserId(@Nullable String str) {
        this.userId = str;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.showId;
        Boolean bool = this.like;
        Boolean bool2 = this.refresh;
        Boolean bool3 = this.collect;
        Integer num = this.msgCount;
        Boolean bool4 = this.follow;
        String str2 = this.userId;
        // The labels prefix the booleans with "is" while the fields are named like, refresh,
        // collect and follow.
        return "RefreshSquareEvent(showId=" + str + ", isLike=" + bool + ", isRefresh=" + bool2 + ", isCollect=" + bool3 + ", msgCount=" + num + ", isFollow=" + bool4 + ", userId=" + str2 + ")";
    }
}
