package com.dratetia.mall.bean.chat;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地理位置消息。
 */
@MessageTag(value = "QY:MapMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class LocationMessage extends MessageContent {

    // 格式化常量
    private static final String LAT = "latitude";
    private static final String LNG = "longitude";
    private static final String IMG = "img";
    private static final String NAME = "name";
    /**
     * encode writes the literal "avatar" instead of this constant, so the two must stay equal.
     */
    private static final String AVATAR = "avatar";
    /**
     * 地理位置消息纬度。
     */
    private double mLat;
    /**
     * 地理位置消息经度。
     */
    private double mLng;
    /**
     * 地理位置消息位置。
     */
    private String mPoi;
    /**
     * 地理位置消息的地址图片。
     */
    private String mImgUri;
    private String avatar;

    /**
     * 读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的实例。
     */
    public static final Creator<LocationMessage> CREATOR = new Creator<LocationMessage>() {
        /**
         * 从序列化后的对象中创建原始对象。
         *
         * @param source 序列化后的对象。
         * @return 消息内容。
         */
        @Override
        public LocationMessage createFromParcel(Parcel source) {
            return new LocationMessage(source);
        }

        /**
         * 创建指定长度的原始对象数组。
         *
         * @param size 数组长度。
         * @return 消息内容。
         */
        @Override
        public LocationMessage[] newArray(int size) {
            return new LocationMessage[size];
        }
    };

    /**
     * 构造函数。
     *
     * @param lat    纬度
     * @param lng    经度
     * @param poi    地址名称
     * @param imgUri 地址图片
     */
    public LocationMessage(double lat, double lng, String poi, String imgUri, String avatar) {
        mLat = lat;
        mLng = lng;
        mPoi = poi;
        mImgUri = imgUri;
        this.avatar = avatar;
    }

    /**
     * 当接收到消息时，SDK 内部会调用此方法解析 byte 数组，并封装在此对象中。
     * 当调用 RongIMClient 的 registerMessageType 方法时，需要在消息的实体类中定义一个 byte[] 为参数的 public 的构造方法，在构造方法内解析 byte 数据，赋值给对应内容的字段。
     *
     * @param data 消息的 byte 数据。
     */
    public LocationMessage(byte[] data) {
        // This uses the platform default charset, which is UTF-8 on Android, matching getBytes()
        // in encode.
        String jsonStr = new String(data);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // 解析公共字段
            super.parseBaseJsonObject(jsonObj);
            // 设置消息体内容
            setLat(jsonObj.getDouble(LAT));
            // getDouble throws when a key is absent or not numeric. The catch then skips every
            // later field, so without a longitude only the latitude is kept, and image, name and
            // avatar stay null.
            setLng(jsonObj.getDouble(LNG));
            // optString gives "" for an absent key, so these fields become empty strings rather
            // than null.
            setImgUri(jsonObj.optString(IMG));
            setPoi(jsonObj.optString(NAME));
            setAvatar(jsonObj.optString(AVATAR));
        } catch (JSONException e) {
            RLog.e("JSONException", e.getMessage());
        }
    }

    /**
     * 从 Parcel 中构造 LocationMessage。
     *
     * @param in 包含了去序列化 LocationMessage 的 Parcel。
     */
    public LocationMessage(Parcel in) {
        super.readFromBaseInfoParcel(in);

        // Read order must mirror writeToParcel: base info, latitude, longitude, poi, image,
        // avatar.
        this.mLat = ParcelUtils.readDoubleFromParcel(in);
        this.mLng = ParcelUtils.readDoubleFromParcel(in);
        this.mPoi = ParcelUtils.readFromParcel(in);
        this.mImgUri = ParcelUtils.readFromParcel(in);
        this.avatar = ParcelUtils.readFromParcel(in);
    }

    /**
     * 将消息内容封装成 json 格式，并将对象的成员变量赋值给 json key-val。
     * 当调用 RongIMClient 的 registerMessageType 时，需要在消息的实体类中覆盖该方法，根据 json 的 key 获取相应的内容。
     *
     * @return 消息内容的json格式。
     */
    @Override
    public byte[] encode() {
        // 消息数据格式自己定义，保证encode与解析的方式一致就行

        // 将消息数据转换为json格式
        JSONObject json = super.getBaseJsonObject();

        try {
            // 地理位置的纬度值
            double latitude = mLat;
            // 地理位置的经度值
            double longitude = mLng;
            // 纬度
            json.put(LAT, latitude);
            // 经度
            json.put(LNG, longitude);
            // 图片url
            json.put(IMG, mImgUri);
            // An org.json put with a null value removes the key, so a null image or avatar is
            // simply left out.
            json.put("avatar", avatar);
            // An empty poi omits "name"; the receiving constructor then sets poi to "".
            if (!TextUtils.isEmpty(mPoi)) {
                // 位置描述
                json.put(NAME, mPoi);
            }
        } catch (JSONException e) {
            RLog.e("JSONException", e.getMessage());
        }

        // This is the default charset again; the byte[] constructor decodes the same way.
        return json.toString().getBytes();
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
        super.writeToBaseInfoParcel(dest);

        // This order is the contract for the Parcel constructor. A new field has to go at the same
        // position in both.
        ParcelUtils.writeToParcel(dest, this.mLat);
        ParcelUtils.writeToParcel(dest, this.mLng);
        ParcelUtils.writeToParcel(dest, this.mPoi);
        ParcelUtils.writeToParcel(dest, this.mImgUri);
        ParcelUtils.writeToParcel(dest, this.avatar);
    }

    /**
     * 初始化消息内容。
     *
     * @param lat    纬度
     * @param lng    经度
     * @param poi    地址名称
     * @param imgUri 地址图片
     * @return 消息内容。
     */
    @Deprecated
    public static LocationMessage obtain(double lat, double lng, String poi, String imgUri, String avatar) {
        // This is the same as the five-argument constructor.
        return new LocationMessage(lat, lng, poi, imgUri, avatar);
    }

    /**
     * 获取位置消息纬度。
     *
     * @return 位置消息纬度。
     */
    public double getLat() {
        return mLat;
    }

    /**
     * 设置位置消息纬度。
     *
     * @param lat 位置消息纬度。
     */
    @Deprecated
    public void setLat(double lat) {
        mLat = lat;
    }

    /**
     * 获取位置消息经度。
     *
     * @return 位置消息经度。
     */
    public double getLng() {
        return mLng;
    }

    /**
     * 设置位置消息经度
     *
     * @param lng 位置消息经度。
     */
    @Deprecated
    public void setLng(double lng) {
        mLng = lng;
    }

    /**
     * 获取位置消息位置。
     *
     * @return 位置消息位置。
     */
    public String getPoi() {
        return mPoi;
    }

    /**
     * 设置位置消息位置。
     *
     * @param poi 位置消息位置。
     */
    public void setPoi(String poi) {
        mPoi = poi;
    }

    /**
     * 获取位置消息的地址图片。
     *
     * @return 位置消息图片的 uri 地址。
     */
    public String getImgUri() {
        return mImgUri;
    }

    /**
     * 设置位置消息的地址图片。
     *
     * @param uri 地址图片的 URI。
     */
    public void setImgUri(String uri) {
        mImgUri = uri;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
