// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imlib.discussion.model;

import java.util.ArrayList;
import java.util.List;

public class Discussion {
    private final String id;
    private final List<String> memberIdList = new ArrayList<>();

    public Discussion(String id) {
        this.id = id;
    }

    public String getId() { return id; }
    public List<String> getMemberIdList() { return memberIdList; }
}
