/*
 * Holds the outcome of a square refresh: a show id, like, refresh and collect flags, a message
 * count, a follow flag and a user id, all nullable. equals and hashCode share the same seven
 * fields in constructor order. copy, copy$default and the component accessors read or rebuild them
 * in that order. showId, like and refresh are final with no setters, while collect, msgCount,
 * follow and userId can be reset in place, which also changes the hash.
 */
package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshSquareEvent {
    @Nullable
    public Boolean collect;
    @Nullable
    public Boolean follow;
    /**
     * Final with no setter, like refresh and showId. Only a new instance from the constructor or
     * copy can carry a different value.
     */
    @Nullable
    public final Boolean like;
    /**
     * Because the count is nullable, null differs from 0 in equals. Both contribute 0 to hashCode,
     * though, so two such events share a hash yet stay unequal.
     */
    @Nullable
    public Integer msgCount;
    @Nullable
    public final Boolean refresh;
    @Nullable
    public final String showId;
    @Nullable
    public String userId;

    public RefreshSquareEvent() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven fields start null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public RefreshSquareEvent(@Nullable String showId, @Nullable Boolean like, @Nullable Boolean refresh, @Nullable Boolean collect, @Nullable Integer msgCount, @Nullable Boolean follow, @Nullable String userId) {
        this.showId = showId;
        this.like = like;
        this.refresh = refresh;
        this.collect = collect;
        this.msgCount = msgCount;
        this.follow = follow;
        this.userId = userId;
    }

    public RefreshSquareEvent(String showId, Boolean like, Boolean refresh, Boolean collect, Integer msgCount, Boolean follow, String userId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in constructor order: 1 showId, 2 like, 4 refresh, 8 collect, 16 msgCount, 32
        // follow, 64 userId. For example, mask 6 nulls like and refresh and keeps the other five
        // arguments.
        this((mask & 1) != 0 ? null : showId, (mask & 2) != 0 ? null : like, (mask & 4) != 0 ? null : refresh, (mask & 8) != 0 ? null : collect, (mask & 16) != 0 ? null : msgCount, (mask & 32) != 0 ? null : follow, (mask & 64) != 0 ? null : userId);
    }

    public static RefreshSquareEvent copy$default(RefreshSquareEvent refreshSquareEvent, String showId, Boolean like, Boolean refresh, Boolean collect, Integer msgCount, Boolean follow, String userId, int mask, Object obj) {
        // Here a set bit keeps the source event's value. For example, mask = 127 - 16 = 111 keeps
        // everything except msgCount, which comes from the msgCount argument.
        if ((mask & 1) != 0) {
            showId = refreshSquareEvent.showId;
        }
        if ((mask & 2) != 0) {
            like = refreshSquareEvent.like;
        }
        if ((mask & 4) != 0) {
            refresh = refreshSquareEvent.refresh;
        }
        if ((mask & 8) != 0) {
            collect = refreshSquareEvent.collect;
        }
        if ((mask & 16) != 0) {
            msgCount = refreshSquareEvent.msgCount;
        }
        if ((mask & 32) != 0) {
            follow = refreshSquareEvent.follow;
        }
        if ((mask & 64) != 0) {
            userId = refreshSquareEvent.userId;
        }
        // Passing through copy means the result is always a fresh instance, even when every bit is
        // set.
        return refreshSquareEvent.copy(showId, like, refresh, collect, msgCount, follow, userId);
    }

    /**
     * Positional accessors follow constructor order, so unpacking yields showId, like, refresh,
     * collect, msgCount, follow and userId.
     */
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
    public final RefreshSquareEvent copy(@Nullable String showId, @Nullable Boolean like, @Nullable Boolean refresh, @Nullable Boolean collect, @Nullable Integer msgCount, @Nullable Boolean follow, @Nullable String userId) {
        return new RefreshSquareEvent(showId, like, refresh, collect, msgCount, follow, userId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The class is final, so after this identity shortcut the instanceof test below matches
        // only RefreshSquareEvent instances.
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
        String showId = this.showId;
        int lastHash = 0;
        // Each field's hash, with null as 0, is added and the sum is multiplied by 31, in
        // constructor order. userId comes last and is added without a multiply. For example,
        // follow false alone gives 1237*31 = 38347, while userId alone gives just its String hash.
        // Int arithmetic wraps silently on overflow.
        int hashCode = (showId == null ? 0 : showId.hashCode()) * 31;
        Boolean like = this.like;
        int hashCode2 = (hashCode + (like == null ? 0 : like.hashCode())) * 31;
        Boolean refresh = this.refresh;
        int hashCode3 = (hashCode2 + (refresh == null ? 0 : refresh.hashCode())) * 31;
        Boolean collect = this.collect;
        int hashCode4 = (hashCode3 + (collect == null ? 0 : collect.hashCode())) * 31;
        Integer msgCount = this.msgCount;
        int hashCode5 = (hashCode4 + (msgCount == null ? 0 : msgCount.hashCode())) * 31;
        Boolean follow = this.follow;
        int hashCode6 = (hashCode5 + (follow == null ? 0 : follow.hashCode())) * 31;
        String userId = this.userId;
        if (userId != null) {
            lastHash = userId.hashCode();
        }
        return hashCode6 + lastHash;
    }

    /**
     * collect, msgCount, follow and userId feed equals and hashCode. Changing one while the event
     * sits in a HashSet or is a HashMap key leaves it under its old hash.
     */
    public final void setCollect(@Nullable Boolean collect) {
        this.collect = collect;
    }

    public final void setFollow(@Nullable Boolean follow) {
        this.follow = follow;
    }

    public final void setMsgCount(@Nullable Integer msgCount) {
        this.msgCount = msgCount;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Override
    @NotNull
    public String toString() {
        String showId = this.showId;
        Boolean like = this.like;
        Boolean refresh = this.refresh;
        Boolean collect = this.collect;
        Integer msgCount = this.msgCount;
        Boolean follow = this.follow;
        String userId = this.userId;
        // The flag labels carry an is prefix (isLike, isRefresh, isCollect, isFollow) that the
        // field names lack, and null fields print as null.
        return "RefreshSquareEvent(showId=" + showId + ", isLike=" + like + ", isRefresh=" + refresh + ", isCollect=" + collect + ", msgCount=" + msgCount + ", isFollow=" + follow + ", userId=" + userId + ")";
    }
}
