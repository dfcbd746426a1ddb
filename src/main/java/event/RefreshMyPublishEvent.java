package event;

import et.k;
import et.l_2;

import po.f0;
import po.u;

/**
 * All four fields feed equals, hashCode and toString. Three of them stay settable, so changing one
 * alters both equality and hash.
 */
public final class RefreshMyPublishEvent {
    @l_2
    public Boolean black;
    @l_2
    public Boolean follow;
    @l_2
    public final Integer refreshType;
    @l_2
    public String userId;

    public RefreshMyPublishEvent(@l_2 Integer num, @l_2 Boolean bool, @l_2 String str, @l_2 Boolean bool2) {
        this.refreshType = num;
        this.follow = bool;
        this.userId = str;
        this.black = bool2;
    }

    public RefreshMyPublishEvent(Integer num, Boolean bool, String str, Boolean bool2, int i, u defaultConstructorMarker) {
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

    @l_2
    public final Integer component1() {
        return this.refreshType;
    }

    @l_2
    public final Boolean component2() {
        return this.follow;
    }

    @l_2
    public final String component3() {
        return this.userId;
    }

    @l_2
    public final Boolean component4() {
        return this.black;
    }

    @k
    public final RefreshMyPublishEvent copy(@l_2 Integer num, @l_2 Boolean bool, @l_2 String str, @l_2 Boolean bool2) {
        return new RefreshMyPublishEvent(num, bool, str, bool2);
    }

    @Override
    public boolean equals(@l_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshMyPublishEvent)) {
            return false;
        }
        RefreshMyPublishEvent refreshMyPublishEvent = (RefreshMyPublishEvent) obj;
        // Each field pair goes through f0.g in declaration order, and any one failing makes the
        // events unequal.
        if (!f0.g(this.refreshType, refreshMyPublishEvent.refreshType) || !f0.g(this.follow, refreshMyPublishEvent.follow) || !f0.g(this.userId, refreshMyPublishEvent.userId) || !f0.g(this.black, refreshMyPublishEvent.black)) {
            return false;
        }
        return true;
    }

    @l_2
    public final Boolean getBlack() {
        return this.black;
    }

    @l_2
    public final Boolean getFollow() {
        return this.follow;
    }

    @l_2
    public final Integer getRefreshType() {
        return this.refreshType;
    }

    @l_2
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
    public final void setBlack(@l_2 Boolean bool) {
        this.black = bool;
    }

    public final void setFollow(@l_2 Boolean bool) {
        this.follow = bool;
    }

    public final void setUserId(@l_2 String str) {
        this.userId = str;
    }

    @Override
    @k
    public String toString() {
        Integer num = this.refreshType;
        Boolean bool = this.follow;
        String str = this.userId;
        Boolean bool2 = this.black;
        // The labels isFollow and isBlack differ from the field names follow and black.
        return "RefreshMyPublishEvent(refreshType=" + num + ", isFollow=" + bool + ", userId=" + str + ", isBlack=" + bool2 + ")";
    }
}
