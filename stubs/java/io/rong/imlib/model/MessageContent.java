// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.MessageTag;

public abstract class MessageContent implements Parcelable {
    private String extra;
    private boolean destruct;

    public abstract byte[] encode();

    public List<String> getSearchableWord() {
        return new ArrayList<>();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    /** The object name from the class's @MessageTag, e.g. "RC:TxtMsg". */
    public String getObjectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? getClass().getSimpleName() : tag.value();
    }

    /**
     * Only extra and the burn flag go into the base JSON here; the real MessageContent also writes
     * the attached user info and mention info.
     */
    protected JSONObject getBaseJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (extra != null) json.put("extra", extra);
            if (destruct) json.put("burnDuration", 0);
        } catch (JSONException ignored) {
        }
        return json;
    }

    protected void parseBaseJsonObject(JSONObject json) {
        if (json.has("extra")) extra = json.optString("extra");
        destruct = json.has("burnDuration");
    }

    protected void writeToBaseInfoParcel(Parcel dest) {
        dest.writeString(extra);
        dest.writeInt(destruct ? 1 : 0);
    }

    protected void readFromBaseInfoParcel(Parcel in) {
        extra = in.readString();
        destruct = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
