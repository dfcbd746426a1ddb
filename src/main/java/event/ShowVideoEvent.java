package event;

import et.k;
import et.l_2;

import po.f0;
import po.u;

/**
 * showId and like are final with no setters. The other four fields are settable and, like the
 * final ones, feed equals and hashCode.
 */
public final class ShowVideoEvent {
    @l_2
    public Boolean collect;
    @l_2
    public Boolean follow;
    @l_2
    public final Boolean like;
    @l_2
    public Integer msgCount;
    @l_2
    public final String showId;
    @l_2
    public String userId;

    public ShowVideoEvent() {
        // Mask 63 sets all six bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public ShowVideoEvent(@l_2 String str, @l_2 Boolean bool, @l_2 Boolean bool2, @l_2 Integer num, @l_2 Boolean bool3, @l_2 String str2) {
        this.showId = str;
        this.like = bool;
        this.collect = bool2;
        this.msgCount = num;
        this.follow = bool3;
        this.userId = str2;
    }

    public ShowVideoEvent(String str, Boolean bool, Boolean bool2, Integer num, Boolean bool3, String str2, int i, u defaultConstructorMarker) {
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
        return this.collect;
    }

    @l_2
    public final Integer component4() {
        return this.msgCount;
    }

    @l_2
    public final Boolean component5() {
        return this.follow;
    }

    @l_2
    public final String component6() {
        return this.userId;
    }

    @k
    public final ShowVideoEvent copy(@l_2 String str, @l_2 Boolean bool, @l_2 Boolean bool2, @l_2 Integer num, @l_2 Boolean bool3, @l_2 String str2) {
        return new ShowVideoEvent(str, bool, bool2, num, bool3, str2);
    }

    @Override
    public boolean equals(@l_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowVideoEvent)) {
            return false;
        }
        ShowVideoEvent showVideoEvent = (ShowVideoEvent) obj;
        // The compared field order matches the constructor, and the first f0.g mismatch returns
        // false.
        if (!f0.g(this.showId, showVideoEvent.showId) || !f0.g(this.like, showVideoEvent.like) || !f0.g(this.collect, showVideoEvent.collect) || !f0.g(this.msgCount, showVideoEvent.msgCount) || !f0.g(this.follow, showVideoEvent.follow) || !f0.g(this.userId, showVideoEvent.userId)) {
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
        Boolean bool2 = this.collect;
        Integer num = this.msgCount;
        Boolean bool3 = this.follow;
        String str2 = this.userId;
        // The labels isLike, isCollect and isFollow differ from the field names like, collect and
        // follow.
        return "ShowVideoEvent(showId=" + str + ", isLike=" + bool + ", isCollect=" + bool2 + ", msgCount=" + num + ", isFollow=" + bool3 + ", userId=" + str2 + ")";
    }
}
