package com.dratetia.mall.bean.chat;

import android.os.Parcel;

import log.Logger;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品通知消息.
 */
@MessageTag(value = "RC:ProdNotificationMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ProdNotificationMessageContent extends MessageContent {

    /**
     * These private JSON keys have the same names as in ProdMessageContent; encode and the byte[]
     * constructor both depend on them.
     */
    private static final String PROD_ID = "prodId";
    private static final String PROD_NAME = "prodName";
    private static final String PROD_IMG = "pic";
    private static final String PROD_PRICE = "minPrice";
    private static final String ORDER_NUM = "orderNum";
    /**
     * This matches "[/u<hex>]" tokens and is compiled once for the class.
     */
    private static final Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
    private static final String PROD_TYPE = "prodType";
    private static final String ACTUAL_TOTAL = "actualTotal";
    private static final String ORDER_SCORE = "orderScore";
    private String id;
    private String name;
    private String imgUrl;
    private String price;
    private String orderNum;
    private Integer prodType;
    private String actualTotal;
    private String orderScore;

    /**
     * 构造函数.
     */
    public ProdNotificationMessageContent() {
    }

    /**
     * 转换emoji。
     *
     * @param unicodeStr 输入文本。
     * @return 输出emoji。
     */
    private String getEmotion(String unicodeStr) {
        // Each token is replaced with the character for its code point. For example, "x[/u1F600]"
        // becomes "x" plus a surrogate pair, and "[/u4E2D]" becomes one char. A null input throws,
        // because Pattern.matcher dereferences it.
        Matcher matcher = pattern.matcher(unicodeStr);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 16)))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 根据消息内容生成消息Message对象.
     *
     * @param id        商品id.
     * @param title     商品名称.
     * @param imgUrl    商品图片.
     * @param price     商品价格.
     * @param orderNum  订单号.
     * @param prodType  类型.
     * @return 自定义消息.
     */
    public static ProdNotificationMessageContent obtain(String id, String title, String imgUrl, String price, String orderNum, Integer prodType, String actualTotal, String orderScore) {
        return new ProdNotificationMessageContent(id, title, imgUrl, price, orderNum, prodType, actualTotal, orderScore);
    }

    /**
     * 构造函数.
     *
     * @param id       商品id.
     * @param title    商品名称.
     * @param imgUrl   商品图片.
     * @param price    商品价格.
     * @param orderNum 订单号.
     * @param prodType 类型.
     */
    public ProdNotificationMessageContent(String id, String title, String imgUrl, String price, String orderNum, Integer prodType, String actualTotal, String orderScore) {
        this.id = id;
        this.name = title;
        this.imgUrl = imgUrl;
        this.price = price;
        this.orderNum = orderNum;
        this.prodType = prodType;
        this.actualTotal = actualTotal;
        this.orderScore = orderScore;
    }

    /**
     * 当接收到消息时，SDK 内部会调用此方法解析 byte 数组，并封装在此对象中。
     * 当调用 RongIMClient 的 registerMessageType 方法时，需要在消息的实体类中定义一个 byte[] 为参数的 public 的构造方法，在构造方法内解析 byte 数据，赋值给对应内容的字段。
     *
     * @param data 消息的二进制数据。
     */
    public ProdNotificationMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 decoding mirrors the charset used in encode.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(e.getMessage());
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Base fields are read first. Each product key is optional, and an absent one leaves
            // its field null.
            super.parseBaseJsonObject(jsonObj);
            if (jsonObj.has(PROD_ID)) {
                setId(jsonObj.optString(PROD_ID));
            }
            if (jsonObj.has(PROD_NAME)) {
                setName(jsonObj.optString(PROD_NAME));
            }
            if (jsonObj.has(PROD_IMG)) {
                setImgUrl(jsonObj.optString(PROD_IMG));
            }
            if (jsonObj.has(PROD_PRICE)) {
                setPrice(jsonObj.optString(PROD_PRICE));
            }
            if (jsonObj.has(ORDER_NUM)) {
                setOrderNum(jsonObj.optString(ORDER_NUM));
            }
            if (jsonObj.has(PROD_TYPE)) {
                // optInt returns 0 for non-numeric values, so a present key always sets a non-null
                // type.
                setProdType(jsonObj.optInt(PROD_TYPE));
            }
            if (jsonObj.has(ACTUAL_TOTAL)) {
                setActualTotal(jsonObj.optString(ACTUAL_TOTAL));
            }
            if (jsonObj.has(ORDER_SCORE)) {
                setOrderScore(jsonObj.optString(ORDER_SCORE));
            }
        } catch (JSONException e) {
            Logger.error("JSONException " + e.getMessage());
        }
    }

    /**
     * 从 Parcel 中构造 ProdNotificationMessageContent。
     *
     * @param in 包含了去序列化 ProdNotificationMessageContent 的 Parcel。
     */
    public ProdNotificationMessageContent(Parcel in) {
        super.readFromBaseInfoParcel(in);

        // The read sequence has to match writeToParcel field for field, after the base info.
        this.id = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.price = in.readString();
        this.orderNum = in.readString();
        // readValue returns null when a null prodType was written.
        this.prodType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualTotal = in.readString();
        this.orderScore = in.readString();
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
            // org.json drops a key when put is given null, so unset fields are missing from the
            // output.
            json.put(PROD_ID, this.getId());
            json.put(PROD_IMG, this.getImgUrl());
            json.put(PROD_PRICE, this.getPrice());
            json.put(PROD_TYPE, this.getProdType());
            json.put(ORDER_NUM, this.getOrderNum());
            json.put(ACTUAL_TOTAL, this.getActualTotal());
            json.put(ORDER_SCORE, this.getOrderScore());
            // The name is the only field converted from tokens; a null name is left out. It is put
            // last so that a failed conversion omits only the name.
            json.put(PROD_NAME, this.getName() == null ? null : this.getEmotion(this.getName()));
        } catch (Exception e) {
            // An exception ends the remaining puts, but the partially filled object is still
            // serialized.
            Logger.error("encode " + e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error("encode " + e.getMessage());
        }

        // This is reached only on a UTF-8 encoding failure.
        return null;

    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base info comes before the product fields, and the Parcel constructor reads them in the
        // same order.
        super.writeToBaseInfoParcel(dest);

        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeString(this.price);
        dest.writeString(this.orderNum);
        // writeValue keeps a null prodType, and the Parcel constructor reads it with readValue.
        dest.writeValue(this.prodType);
        dest.writeString(this.actualTotal);
        dest.writeString(this.orderScore);
    }

    /**
     * 获取商品价格
     *
     * @return 商品价格
     */
    public String getPrice() {
        return price;
    }

    /**
     * 设置商品价格
     *
     * @param price 商品价格
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 获取订单号
     *
     * @return 订单号
     */
    public String getOrderNum() {
        return orderNum;
    }

    /**
     * 设置订单号
     *
     * @param orderNum 订单号
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * 获取类型
     *
     * @return 类型
     */
    public Integer getProdType() {
        return prodType;
    }

    /**
     * 设置类型
     *
     * @param prodType 类型
     */
    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }

    public String getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(String orderScore) {
        this.orderScore = orderScore;
    }

    /**
     * 读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的实例。
     */
    public static final Creator<ProdNotificationMessageContent> CREATOR = new Creator<ProdNotificationMessageContent>() {
        /**
         * 从序列化后的对象中创建原始对象。
         *
         * @param source 消息原对象，经序列化后的对象。
         * @return ProdNotificationMessageContent 返回由每个使用 Parcelable 类的 Parcel 对象构造。
         */
        @Override
        public ProdNotificationMessageContent createFromParcel(Parcel source) {
            return new ProdNotificationMessageContent(source);
        }

        /**
         * 创建指定长度的原始对象数组。
         *
         * @param size 大小。
         * @return ProdNotificationMessageContent[] 自定义消息内容数组。
         */
        @Override
        public ProdNotificationMessageContent[] newArray(int size) {
            return new ProdNotificationMessageContent[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }
}
