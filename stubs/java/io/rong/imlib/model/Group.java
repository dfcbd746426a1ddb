// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private String id;
    private String name;
    private Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public Uri getPortraitUri() { return portraitUri; }
}
