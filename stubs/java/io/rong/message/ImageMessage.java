// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {
    private Uri localUri;
    private boolean full;

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.localUri = localUri;
        m.full = isFull;
        return m;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public boolean isFull() {
        return full;
    }

    @Override
    public byte[] encode() {
        // Only localPath, isFull and the base fields are written. The real ImageMessage also sends
        // the remote image address and a thumbnail, which this stub neither keeps nor encodes.
        JSONObject json = getBaseJsonObject();
        try {
            if (localUri != null) json.put("localPath", localUri.toString());
            json.put("isFull", full);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        dest.writeString(localUri == null ? null : localUri.toString());
        dest.writeInt(full ? 1 : 0);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            ImageMessage m = new ImageMessage();
            m.readFromBaseInfoParcel(source);
            String uri = source.readString();
            m.localUri = uri == null ? null : Uri.parse(uri);
            m.full = source.readInt() == 1;
            return m;
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
