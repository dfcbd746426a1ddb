/*
 * Carries the state of one video show: a show id, like and collect flags, a message count, a
 * follow flag and a user id, all nullable. It matches RefreshSquareEvent without the refresh flag.
 * equals and hashCode use all six fields in constructor order, and copy, copy$default and the
 * component accessors rebuild or read them in that order. showId and like are final with no
 * setters, while collect, msgCount, follow and userId can be changed.
 */
package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShowVideoEvent {
    @Nullable
    public Boolean collect;
    @Nullable
    public Boolean follow;
    @Nullable
    public final Boolean like;
    @Nullable
    public Integer msgCount;
    /**
     * Final and without a setter, as is like, so a different show id requires copy.
     */
    @Nullable
    public final String showId;
    @Nullable
    public String userId;

    public ShowVideoEvent() {
        // Mask 63 covers all six bit values, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public ShowVideoEvent(@Nullable String showId, @Nullable Boolean like, @Nullable Boolean collect, @Nullable Integer msgCount, @Nullable Boolean follow, @Nullable String userId) {
        this.showId = showId;
        this.like = like;
        this.collect = collect;
        this.msgCount = msgCount;
        this.follow = follow;
        this.userId = userId;
    }

    public ShowVideoEvent(String showId, Boolean like, Boolean collect, Integer msgCount, Boolean follow, String userId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits run in constructor order: 1 showId, 2 like, 4 collect, 8 msgCount, 16 follow, 32
        // userId. For example, mask 48 (16 + 32) nulls follow and userId and keeps the first four
        // arguments.
        this((mask & 1) != 0 ? null : showId, (mask & 2) != 0 ? null : like, (mask & 4) != 0 ? null : collect, (mask & 8) != 0 ? null : msgCount, (mask & 16) != 0 ? null : follow, (mask & 32) != 0 ? null : userId);
    }

    public static ShowVideoEvent copy$default(ShowVideoEvent showVideoEvent, String showId, Boolean like, Boolean collect, Integer msgCount, Boolean follow, String userId, int mask, Object obj) {
        // A set bit copies the field from the source. For example, mask = 1 takes showId from it and
        // the other five fields from the arguments.
        if ((mask & 1) != 0) {
            showId = showVideoEvent.showId;
        }
        if ((mask & 2) != 0) {
            like = showVideoEvent.like;
        }
        if ((mask & 4) != 0) {
            collect = showVideoEvent.collect;
        }
        if ((mask & 8) != 0) {
            msgCount = showVideoEvent.msgCount;
        }
        if ((mask & 16) != 0) {
            follow = showVideoEvent.follow;
        }
        if ((mask & 32) != 0) {
            userId = showVideoEvent.userId;
        }
        // The merged values always go into a new instance through copy, and the source event is
        // left unchanged.
        return showVideoEvent.copy(showId, like, collect, msgCount, follow, userId);
    }

    /**
     * Positional accessors follow constructor order, so unpacking yields showId, like, collect,
     * msgCount, follow and userId.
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
        return this.collect;
    }

    @Nullable
    public final Integer component4() {
        return this.msgCount;
    }

    @Nullable
    public final Boolean component5() {
        return this.follow;
    }

    @Nullable
    public final String component6() {
        return this.userId;
    }

    @NotNull
    public final ShowVideoEvent copy(@Nullable String showId, @Nullable Boolean like, @Nullable Boolean collect, @Nullable Integer msgCount, @Nullable Boolean follow, @Nullable String userId) {
        return new ShowVideoEvent(showId, like, collect, msgCount, follow, userId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowVideoEvent)) {
            return false;
        }
        ShowVideoEvent showVideoEvent = (ShowVideoEvent) obj;
        // The compared field order matches the constructor, and the first Intrinsics.areEqual mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.showId, showVideoEvent.showId) || !Intrinsics.areEqual(this.like, showVideoEvent.like) || !Intrinsics.areEqual(this.collect, showVideoEvent.collect) || !Intrinsics.areEqual(this.msgCount, showVideoEvent.msgCount) || !Intrinsics.areEqual(this.follow, showVideoEvent.follow) || !Intrinsics.areEqual(this.userId, showVideoEvent.userId)) {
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
        String showId = this.showId;
        int lastHash = 0;
        // Each field's hash is added, with null as 0, and the sum is multiplied by 31; userId is
        // added last without a multiply. For example, follow true alone gives 1231*31 = 38161.
        // msgCount 0 and msgCount null both contribute 0, so those events share a hash yet stay
        // unequal. Overflow wraps silently.
        int hashCode = (showId == null ? 0 : showId.hashCode()) * 31;
        Boolean like = this.like;
        int hashCode2 = (hashCode + (like == null ? 0 : like.hashCode())) * 31;
        Boolean collect = this.collect;
        int hashCode3 = (hashCode2 + (collect == null ? 0 : collect.hashCode())) * 31;
        Integer msgCount = this.msgCount;
        int hashCode4 = (hashCode3 + (msgCount == null ? 0 : msgCount.hashCode())) * 31;
        Boolean follow = this.follow;
        int hashCode5 = (hashCode4 + (follow == null ? 0 : follow.hashCode())) * 31;
        String userId = this.userId;
        if (userId != null) {
            lastHash = userId.hashCode();
        }
        return hashCode5 + lastHash;
    }

    /**
     * collect, msgCount, follow and userId feed equals and hashCode. Changing one while the event
     * is a HashMap key or sits in a HashSet leaves it under its old hash.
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
        Boolean collect = this.collect;
        Integer msgCount = this.msgCount;
        Boolean follow = this.follow;
        String userId = this.userId;
        // The labels add an is prefix to the flags (isLike, isCollect, isFollow) that the field
        // names lack.
        return "ShowVideoEvent(showId=" + showId + ", isLike=" + like + ", isCollect=" + collect + ", msgCount=" + msgCount + ", isFollow=" + follow + ", userId=" + userId + ")";
    }
}
