package event;

import et.k;
import et.l_2;

import po.f0;
import po.u;

/**
 * showId, like and refresh are final with no setters. collect, msgCount, follow and userId can
 * change, and all seven feed equals, hashCode and toString.
 */
public final class RefreshSquareEvent {
    @l_2
    public Boolean collect;
    @l_2
    public Boolean follow;
    @l_2
    public final Boolean like;
    @l_2
    public Integer msgCount;
    @l_2
    public final Boolean refresh;
    @l_2
    public final String showId;
    @l_2
    public String userId;

    public RefreshSquareEvent() {
        // Mask 127 sets all seven bits, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public RefreshSquareEvent(@l_2 String str, @l_2 Boolean bool, @l_2 Boolean bool2, @l_2 Boolean bool3, @l_2 Integer num, @l_2 Boolean bool4, @l_2 String str2) {
        this.showId = str;
        this.like = bool;
        this.refresh = bool2;
        this.collect = bool3;
        this.msgCount = num;
        this.follow = bool4;
        this.userId = str2;
    }

    public RefreshSquareEvent(String str, Boolean bool, Boolean bool2, Boolean bool3, Integer num, Boolean bool4, String str2, int i, u defaultConstructorMarker) {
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

    @l_2
    public final String component1() {
        return this.showId;
    }

    @l_2
    public final Boolean component2() {
        return this.like;
    }

    @l_2
    public final Boolean component3() {
        return this.refresh;
    }

    @l_2
    public final Boolean component4() {
        return this.collect;
    }

    @l_2
    public final Integer component5() {
        return this.msgCount;
    }

    @l_2
    public final Boolean component6() {
        return this.follow;
    }

    @l_2
    public final String component7() {
        return this.userId;
    }

    @k
    public final RefreshSquareEvent copy(@l_2 String str, @l_2 Boolean bool, @l_2 Boolean bool2, @l_2 Boolean bool3, @l_2 Integer num, @l_2 Boolean bool4, @l_2 String str2) {
        return new RefreshSquareEvent(str, bool, bool2, bool3, num, bool4, str2);
    }

    @Override
    public boolean equals(@l_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSquareEvent)) {
            return false;
        }
        RefreshSquareEvent refreshSquareEvent = (RefreshSquareEvent) obj;
        // The compared field order matches the constructor, and f0.g is applied to each pair,
        // stopping at the first mismatch.
        if (!f0.g(this.showId, refreshSquareEvent.showId) || !f0.g(this.like, refreshSquareEvent.like) || !f0.g(this.refresh, refreshSquareEvent.refresh) || !f0.g(this.collect, refreshSquareEvent.collect) || !f0.g(this.msgCount, refreshSquareEvent.msgCount) || !f0.g(this.follow, refreshSquareEvent.follow) || !f0.g(this.userId, refreshSquareEvent.userId)) {
            return false;
        }
        return true;
    }

    @l_2
    public final Boolean getCollect() {
        return this.collect;
    }

    @l_2
    public final Boolean getFollow() {
        return this.follow;
    }

    @l_2
    public final Boolean getLike() {
        return this.like;
    }

    @l_2
    public final Integer getMsgCount() {
        return this.msgCount;
    }

    @l_2
    public final Boolean getRefresh() {
        return this.refresh;
    }

    @l_2
    public final String getShowId() {
        return this.showId;
    }

    @l_2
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
    public final void setCollect(@l_2 Boolean bool) {
        this.collect = bool;
    }

    public final void setFollow(@l_2 Boolean bool) {
        this.follow = bool;
    }

    public final void setMsgCount(@l_2 Integer num) {
        this.msgCount = num;
    }

    public final void setUserId(@l_2 String str) {
        this.userId = str;
    }

    @Override
    @k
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
