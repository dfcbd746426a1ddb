/*
 * Carries the refreshed state of one square detail: a user id, a follow flag, a show id, collect
 * and like flags, and a message count, all nullable. equals and hashCode compare the same six
 * fields in constructor order, so equal events hash alike. copy, copy$default and the component
 * accessors read and rebuild fields in that same order. userId and follow are final with no
 * setters, while the other four can be changed in place.
 */
package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshSquareDetailEvent {
    @Nullable
    public Boolean collect;
    /**
     * Final, so it is fixed at construction, and a different follow value needs copy.
     */
    @Nullable
    public final Boolean follow;
    @Nullable
    public Boolean like;
    @Nullable
    public Integer msgCount;
    @Nullable
    public String showId;
    @Nullable
    public final String userId;

    public RefreshSquareDetailEvent() {
        // Mask 63 holds all six bit values 1, 2, 4, 8, 16 and 32, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public RefreshSquareDetailEvent(@Nullable String userId, @Nullable Boolean follow, @Nullable String showId, @Nullable Boolean collect, @Nullable Boolean like, @Nullable Integer msgCount) {
        this.userId = userId;
        this.follow = follow;
        this.showId = showId;
        this.collect = collect;
        this.like = like;
        this.msgCount = msgCount;
    }

    public RefreshSquareDetailEvent(String userId, Boolean follow, String showId, Boolean collect, Boolean like, Integer msgCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit nulls one argument in constructor order: 1 userId, 2 follow, 4 showId, 8
        // collect, 16 like, 32 msgCount. For example, mask 40 (8 + 32) nulls collect and msgCount
        // and keeps the rest.
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : follow, (mask & 4) != 0 ? null : showId, (mask & 8) != 0 ? null : collect, (mask & 16) != 0 ? null : like, (mask & 32) != 0 ? null : msgCount);
    }

    public static RefreshSquareDetailEvent copy$default(RefreshSquareDetailEvent refreshSquareDetailEvent, String userId, Boolean follow, String showId, Boolean collect, Boolean like, Integer msgCount, int mask, Object obj) {
        // Here a set bit keeps the source's field instead of the argument. For example, mask 1
        // carries userId over from the source and takes the other five fields from the arguments.
        // The result is always a new instance built through copy.
        if ((mask & 1) != 0) {
            userId = refreshSquareDetailEvent.userId;
        }
        if ((mask & 2) != 0) {
            follow = refreshSquareDetailEvent.follow;
        }
        if ((mask & 4) != 0) {
            showId = refreshSquareDetailEvent.showId;
        }
        if ((mask & 8) != 0) {
            collect = refreshSquareDetailEvent.collect;
        }
        if ((mask & 16) != 0) {
            like = refreshSquareDetailEvent.like;
        }
        if ((mask & 32) != 0) {
            msgCount = refreshSquareDetailEvent.msgCount;
        }
        return refreshSquareDetailEvent.copy(userId, follow, showId, collect, like, msgCount);
    }

    /**
     * Positional accessors run in constructor order, so unpacking yields userId, follow, showId,
     * collect, like and msgCount.
     */
    @Nullable
    public final String component1() {
        return this.userId;
    }

    @Nullable
    public final Boolean component2() {
        return this.follow;
    }

    @Nullable
    public final String component3() {
        return this.showId;
    }

    @Nullable
    public final Boolean component4() {
        return this.collect;
    }

    @Nullable
    public final Boolean component5() {
        return this.like;
    }

    @Nullable
    public final Integer component6() {
        return this.msgCount;
    }

    @NotNull
    public final RefreshSquareDetailEvent copy(@Nullable String userId, @Nullable Boolean follow, @Nullable String showId, @Nullable Boolean collect, @Nullable Boolean like, @Nullable Integer msgCount) {
        return new RefreshSquareDetailEvent(userId, follow, showId, collect, like, msgCount);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSquareDetailEvent)) {
            return false;
        }
        RefreshSquareDetailEvent refreshSquareDetailEvent = (RefreshSquareDetailEvent) obj;
        // Six field pairs are checked through Intrinsics.areEqual, stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.userId, refreshSquareDetailEvent.userId) || !Intrinsics.areEqual(this.follow, refreshSquareDetailEvent.follow) || !Intrinsics.areEqual(this.showId, refreshSquareDetailEvent.showId) || !Intrinsics.areEqual(this.collect, refreshSquareDetailEvent.collect) || !Intrinsics.areEqual(this.like, refreshSquareDetailEvent.like) || !Intrinsics.areEqual(this.msgCount, refreshSquareDetailEvent.msgCount)) {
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
    public final String getShowId() {
        return this.showId;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int lastHash = 0;
        // Fields are folded in constructor order: add the field's hash, with null as 0, then
        // multiply by 31. msgCount is the exception and is added last without a multiply. For
        // example, like true alone gives 1231*31 = 38161, and msgCount 5 alone gives 5. Int
        // arithmetic wraps on overflow.
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        Boolean follow = this.follow;
        int hashCode2 = (hashCode + (follow == null ? 0 : follow.hashCode())) * 31;
        String showId = this.showId;
        int hashCode3 = (hashCode2 + (showId == null ? 0 : showId.hashCode())) * 31;
        Boolean collect = this.collect;
        int hashCode4 = (hashCode3 + (collect == null ? 0 : collect.hashCode())) * 31;
        Boolean like = this.like;
        int hashCode5 = (hashCode4 + (like == null ? 0 : like.hashCode())) * 31;
        Integer msgCount = this.msgCount;
        if (msgCount != null) {
            lastHash = msgCount.hashCode();
        }
        return hashCode5 + lastHash;
    }

    /**
     * showId, collect, like and msgCount all feed hashCode. Changing one while the event is a
     * HashMap key or sits in a HashSet leaves it under its old hash.
     */
    public final void setCollect(@Nullable Boolean collect) {
        this.collect = collect;
    }

    public final void setLike(@Nullable Boolean like) {
        this.like = like;
    }

    public final void setMsgCount(@Nullable Integer msgCount) {
        this.msgCount = msgCount;
    }

    public final void setShowId(@Nullable String showId) {
        this.showId = showId;
    }

    @Override
    @NotNull
    public String toString() {
        String userId = this.userId;
        Boolean follow = this.follow;
        String showId = this.showId;
        Boolean collect = this.collect;
        Boolean like = this.like;
        Integer msgCount = this.msgCount;
        // The labels isCollect and isLike differ from the field names collect and like.
        return "RefreshSquareDetailEvent(userId=" + userId + ", follow=" + follow + ", showId=" + showId + ", isCollect=" + collect + ", isLike=" + like + ", msgCount=" + msgCount + ")";
    }
}
