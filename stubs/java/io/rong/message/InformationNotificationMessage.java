// Stand-in for the RongCloud IM SDK (not served by the registries here): only the members this app calls.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message;

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage m = new InformationNotificationMessage();
        m.message = message;
        return m;
    }

    public InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            parseBaseJsonObject(json);
            message = json.optString("message", null);
        } catch (JSONException ignored) {
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only the message goes into the JSON in this stub, while the SDK's
     * InformationNotificationMessage also writes its extra string.
     */
    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        if (message != null) words.add(message);
        return words;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        dest.writeString(message);
    }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override
        public InformationNotificationMessage createFromParcel(Parcel source) {
            InformationNotificationMessage m = new InformationNotificationMessage();
            m.readFromBaseInfoParcel(source);
            m.message = source.readString();
            return m;
        }

        @Override
        public InformationNotificationMessage[] newArray(int size) {
            return new InformationNotificationMessage[size];
        }
    };

    @Override
    public String toString() {
        return message;
    }
}
