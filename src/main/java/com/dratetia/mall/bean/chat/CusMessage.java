package com.dratetia.mall.bean.chat;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文本消息。文本消息的实体类。
 *
 */
@MessageTag(value = "QY:CusMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CusMessage extends MessageContent {
    /**
     * 消息的文本内容。
     */
    private String content;

    /**
     * 将十六进制装换成emoji。
     *
     * @param unicodeStr 十六进制。
     * @return emoji。
     */
    private String getEmotion(String unicodeStr) {
        // Replaces each "[/u<hex>]" token with the character for that code point and copies all
        // other text unchanged. For example, "a[/u1F600]b" becomes "a", then the two-char
        // surrogate pair for U+1F600, then "b". A token whose hex is above 0x10FFFF or too long
        // for an int stays as its text.
        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = pattern.matcher(unicodeStr);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String group = matcher.group(1);
            String text;
            try {
                text = String.valueOf(Character.toChars(group != null ? Integer.parseInt(group, 16) : 0));
            } catch (IllegalArgumentException e) {
                text = matcher.group();
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(text));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 构造函数。
     *
     * @param content 消息的文本内容。
     */
    public CusMessage(String content) {
        this.setContent(content);
    }

    /**
     * 当接收到消息时，SDK 内部会调用此方法解析 byte 数组，并封装在此对象中。
     * 当调用 RongIMClient 的 registerMessageType 方法时，需要在消息的实体类中定义一个 byte[] 为参数的 public 的构造方法，在构造方法内解析 byte 数据，赋值给对应内容的字段。
     *
     * @param data 消息的二进制数据。
     */
    public CusMessage(byte[] data) {
        // With null data the object keeps null content, and no base fields are parsed.
        if (data == null) {
            RLog.e("CusMessage", "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            // Payloads of 40960 bytes or more are only logged; decoding still goes on.
            if (data.length >= 1024 * 40) {
                RLog.e("CusMessage", "TextMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CusMessage", "UnsupportedEncodingException ", e);
        }

        // This is reached only when UTF-8 decoding threw above.
        if (jsonStr == null) {
            RLog.e("CusMessage", "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Base fields are parsed first, so they are kept even when "content" is absent.
            super.parseBaseJsonObject(jsonObj);

            // A missing "content" key leaves content null, not empty.
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
        } catch (JSONException e) {
            RLog.e("CusMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * 初始化消息内容。
     *
     * @param content 消息的文本内容。
     * @return 消息内容。
     */
    public static CusMessage obtain(String content) {
        CusMessage model = new CusMessage();
        model.setContent(content);
        return model;
    }

    /**
     * 构造函数。
     */
    public CusMessage() {
    }

    /**
     * 将消息内容封装成 json 格式，并将对象的成员变量赋值给 json key-val。
     * 当调用 RongIMClient 的 registerMessageType 时，需要在消息的实体类中覆盖该方法，根据 json 的 key 获取相应的内容。
     *
     * @return 消息内容的json格式。
     */
    @Override
    public byte[] encode() {
        JSONObject json = super.getBaseJsonObject();
        try {
            // Null or empty content is normalized to "" before conversion, which also changes the
            // stored field.
            if (TextUtils.isEmpty(this.getContent())) {
                this.content = "";
            }

            // Tokens are converted only in the encoded JSON; the local field keeps the raw
            // "[/u...]" text.
            json.put("content", this.getEmotion(this.getContent()));
        } catch (JSONException e) {
            RLog.e("CusMessage", "JSONException " + e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CusMessage", "UnsupportedEncodingException ", e);
        }

        // This is returned only when UTF-8 encoding fails.
        return null;
    }

    /**
     * 获取文本消息的文本内容。
     *
     * @return 文本内容。
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置文本消息的文本内容。
     *
     * @param content 文本内容。
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public List<String> getSearchableWord() {
        List<String> words = new ArrayList<>();
        // This adds a null entry when content is unset.
        words.add(this.content);
        return words;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Base info is written first, then content; the Parcel constructor reads them back in this
        // same order.
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, this.content);
    }

    /**
     * 读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的实例。
     */
    public static final Creator<CusMessage> CREATOR = new Creator<CusMessage>() {
        /**
         * 从序列化后的对象中创建原始对象。
         *
         * @param source 序列化后的对象。
         * @return 消息内容。
         */
        @Override
        public CusMessage createFromParcel(Parcel source) {
            return new CusMessage(source);
        }

        /**
         * 创建指定长度的原始对象数组。
         *
         * @param size 数组长度。
         * @return 消息内容。
         */
        @Override
        public CusMessage[] newArray(int size) {
            return new CusMessage[size];
        }
    };

    /**
     * 从 Parcel 中构造 CusMessage。
     *
     * @param in 包含了去序列化 CusMessage 的 Parcel。
     */
    public CusMessage(Parcel in) {
        super.readFromBaseInfoParcel(in);
        this.setContent(ParcelUtils.readFromParcel(in));
    }

    /**
     * 重写输出。
     *
     * @return 重写后的String。
     */
    @Override
    public String toString() {
        return "CusMessage{" + "content='" + this.content + '\'' + ", extra='" + this.getExtra() + '\'' + '}';
    }
}
