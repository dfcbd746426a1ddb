package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * userId and follow are final with no setters. showId, collect, like and msgCount stay settable,
 * and all six feed equals and hashCode.
 */
public final class RefreshSquareDetailEvent {
    @Nullable
    public Boolean collect;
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
        // Mask 63 covers bits 1 to 32, so all six fields start null.
        this(null, null, null, null, null, null, 63, null);
    }

    public RefreshSquareDetailEvent(@Nullable String str, @Nullable Boolean bool, @Nullable String str2, @Nullable Boolean bool2, @Nullable Boolean bool3, @Nullable Integer num) {
        this.userId = str;
        this.follow = bool;
        this.showId = str2;
        this.collect = bool2;
        this.like = bool3;
        this.msgCount = num;
    }

    public RefreshSquareDetailEvent(String str, Boolean bool, String str2, Boolean bool2, Boolean bool3, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits in parameter order are 1 userId, 2 follow, 4 showId, 8 collect, 16 like, 32
        // msgCount. A set bit replaces the argument with null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : bool2, (i & 16) != 0 ? null : bool3, (i & 32) != 0 ? null : num);
    }

    public static RefreshSquareDetailEvent copy$default(RefreshSquareDetailEvent refreshSquareDetailEvent, String str, Boolean bool, String str2, Boolean bool2, Boolean bool3, Integer num, int i, Object obj) {
        // A set bit here takes the field from the source event, and only cleared bits use the
        // passed argument. Mask 0 builds purely from the arguments.
        if ((i & 1) != 0) {
            str = refreshSquareDetailEvent.userId;
        }
        if ((i & 2) != 0) {
            bool = refreshSquareDetailEvent.follow;
        }
        Boolean bool4 = bool;
        if ((i & 4) != 0) {
            str2 = refreshSquareDetailEvent.showId;
        }
        String str3 = str2;
        if ((i & 8) != 0) {
            bool2 = refreshSquareDetailEvent.collect;
        }
        Boolean bool5 = bool2;
        if ((i & 16) != 0) {
            bool3 = refreshSquareDetailEvent.like;
        }
        Boolean bool6 = bool3;
        if ((i & 32) != 0) {
            num = refreshSquareDetailEvent.msgCount;
        }
        return refreshSquareDetailEvent.copy(str, bool4, str3, bool5, bool6, num);
    }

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
    public final RefreshSquareDetailEvent copy(@Nullable String str, @Nullable Boolean bool, @Nullable String str2, @Nullable Boolean bool2, @Nullable Boolean bool3, @Nullable Integer num) {
        return new RefreshSquareDetailEvent(str, bool, str2, bool2, bool3, num);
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
        String str = this.userId;
        int i = 0;
        // Accumulates as ((((u*31+f)*31+s)*31+c)*31+l)*31+m, with each null hashing to 0. All-null
        // gives 0, and like = true alone gives 1231*31 = 38161.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.follow;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.showId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool2 = this.collect;
        int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.like;
        int hashCode5 = (hashCode4 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num = this.msgCount;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Mutating a field after the event is placed in a HashMap or HashSet strands it under its
     * previous hash.
     */
    public final void setCollect(@Nullable Boolean bool) {
        this.collect = bool;
    }

    public final void setLike(@Nullable Boolean bool) {
        this.like = bool;
    }

    public final void setMsgCount(@Nullable Integer num) {
        this.msgCount = num;
    }

    public final void setShowId(@Nullable String str) {
        this.showId = str;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.userId;
        Boolean bool = this.follow;
        String str2 = this.showId;
        Boolean bool2 = this.collect;
        Boolean bool3 = this.like;
        Integer num = this.msgCount;
        // The labels isCollect and isLike differ from the field names collect and like.
        return "RefreshSquareDetailEvent(userId=" + str + ", follow=" + bool + ", showId=" + str2 + ", isCollect=" + bool2 + ", isLike=" + bool3 + ", msgCount=" + num + ")";
    }
}
