package event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * showId and like are final with no setters. The other four fields are settable and, like the
 * final ones, feed equals and hashCode.
 */
public final class ShowVideoEvent {
    @Nullable
    public Boolean collect;
    @Nullable
    public Boolean follow;
    @Nullable
    public final Boolean like;
    @Nullable
    public Integer msgCount;
    @Nullable
    public final String showId;
    @Nullable
    public String userId;

    public ShowVideoEvent() {
        // Mask 63 sets all six bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public ShowVideoEvent(@Nullable String str, @Nullable Boolean bool, @Nullable Boolean bool2, @Nullable Integer num, @Nullable Boolean bool3, @Nullable String str2) {
        this.showId = str;
        this.like = bool;
        this.collect = bool2;
        this.msgCount = num;
        this.follow = bool3;
        this.userId = str2;
    }

    public ShowVideoEvent(String str, Boolean bool, Boolean bool2, Integer num, Boolean bool3, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // There is one bit per parameter: 1 showId, 2 like, 4 collect, 8 msgCount, 16 follow, 32
        // userId. A set bit means null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : bool2, (i & 8) != 0 ? null : num, (i & 16) != 0 ? null : bool3, (i & 32) != 0 ? null : str2);
    }

    public static ShowVideoEvent copy$default(ShowVideoEvent showVideoEvent, String str, Boolean bool, Boolean bool2, Integer num, Boolean bool3, String str2, int i, Object obj) {
        // A set bit copies the field from the source. For example, i = 1 takes showId from it and
        // the other five fields from the arguments.
        if ((i & 1) != 0) {
            str = showVideoEvent.showId;
        }
        if ((i & 2) != 0) {
            bool = showVideoEvent.like;
        }
        Boolean bool4 = bool;
        if ((i & 4) != 0) {
            bool2 = showVideoEvent.collect;
        }
        Boolean bool5 = bool2;
        if ((i & 8) != 0) {
            num = showVideoEvent.msgCount;
        }
        Integer num2 = num;
        if ((i & 16) != 0) {
            bool3 = showVideoEvent.follow;
        }
        Boolean bool6 = bool3;
        if ((i & 32) != 0) {
            str2 = showVideoEvent.userId;
        }
        return showVideoEvent.copy(str, bool4, bool5, num2, bool6, str2);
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
    public final ShowVideoEvent copy(@Nullable String str, @Nullable Boolean bool, @Nullable Boolean bool2, @Nullable Integer num, @Nullable Boolean bool3, @Nullable String str2) {
        return new ShowVideoEvent(str, bool, bool2, num, bool3, str2);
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
        String str = this.showId;
        int i = 0;
        // showId, like, collect, msgCount, follow and userId fold in that order, each step times
        // 31, with null counted as 0. Exchanging the values of like and collect changes the hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.like;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.collect;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num = this.msgCount;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool3 = this.follow;
        int hashCode5 = (hashCode4 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str2 = this.userId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Changing a field after the event is stored in a HashMap or HashSet keeps it under its old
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
        Boolean bool2 = this.collect;
        Integer num = this.msgCount;
        Boolean bool3 = this.follow;
        String str2 = this.userId;
        // The labels isLike, isCollect and isFollow differ from the field names like, collect and
        // follow.
        return "ShowVideoEvent(showId=" + str + ", isLike=" + bool + ", isCollect=" + bool2 + ", msgCount=" + num + ", isFollow=" + bool3 + ", userId=" + str2 + ")";
    }
}
