// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISPERSISTED)
public class SightMessage extends MessageContent {
    private Uri localPath;
    private int duration;

    public static SightMessage obtain(Uri localPath, int duration) {
        SightMessage m = new SightMessage();
        m.localPath = localPath;
        m.duration = duration;
        return m;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Only the local path and duration go into the JSON in this stub, while the SDK's SightMessage
     * also carries a thumbnail, the remote media URL, the file name and the size.
     */
    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            if (localPath != null) json.put("localPath", localPath.toString());
            json.put("duration", duration);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        dest.writeString(localPath == null ? null : localPath.toString());
        dest.writeInt(duration);
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            SightMessage m = new SightMessage();
            m.readFromBaseInfoParcel(source);
            String uri = source.readString();
            m.localPath = uri == null ? null : Uri.parse(uri);
            m.duration = source.readInt();
            return m;
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
