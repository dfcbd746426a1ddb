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
 * 商品消息.
 */
@MessageTag(value = "QY:ProdMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ProdMessageContent extends MessageContent {

    /**
     * These JSON keys are shared by encode and the byte[] constructor. Renaming one stops messages
     * sent with the old name from decoding into that field.
     */
    public static final String PROD_ID = "prodId";
    public static final String PROD_NAME = "prodName";
    public static final String PROD_IMG = "pic";
    public static final String PROD_PRICE = "minPrice";
    public static final String ORDER_NUM = "orderNum";
    /**
     * This uses the same "[/u<hex>]" token format as CusMessage and is compiled once, then reused
     * by getEmotion.
     */
    private static final Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
    public static final String PROD_TYPE = "prodType";
    public static final String ACTUAL_TOTAL = "actualTotal";
    public static final String ORDER_SCORE = "orderScore";
    private String id;
    private String name;
    private String imgUrl;
    private String price;
    private String orderNum;
    private Integer prodType;
    private String actualTotal;
    private String orderScore;

    /**
     * This value is kept here through the overridden getExtra and setExtra; only the full
     * constructor and setExtra assign it.
     */
    private String extra;

    /**
     * 构造函数.
     */
    public ProdMessageContent() {
    }

    /**
     * 转换emoji。
     *
     * @param unicodeStr 输入文本。
     * @return 输出emoji。
     */
    private String getEmotion(String unicodeStr) {
        // Each "[/u<hex>]" token becomes the character for that code point. For example,
        // "[/u4E2D]" becomes the single char U+4E2D, and "[/u1F600]" becomes a surrogate pair. The
        // input must not be null, since Pattern.matcher dereferences it.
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
     * @param id       商品id.
     * @param title    商品名称.
     * @param imgUrl   商品图片.
     * @param price    商品价格.
     * @param orderNum 订单号.
     * @param prodType 类型.
     * @param extra    附加信息.
     * @return 自定义消息.
     */
    public static ProdMessageContent obtain(String id, String title, String imgUrl, String price, String orderNum, Integer prodType, String actualTotal, String orderScore, String extra) {
        return new ProdMessageContent(id, title, imgUrl, price, orderNum, prodType, actualTotal, orderScore, extra);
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
     * @param extra    附加信息.
     */
    public ProdMessageContent(String id, String title, String imgUrl, String price, String orderNum, Integer prodType, String actualTotal, String orderScore, String extra) {
        this.id = id;
        this.name = title;
        this.imgUrl = imgUrl;
        this.price = price;
        this.orderNum = orderNum;
        this.prodType = prodType;
        this.actualTotal = actualTotal;
        this.orderScore = orderScore;
        this.extra = extra;
    }

    /**
     * 当接收到消息时，SDK 内部会调用此方法解析 byte 数组，并封装在此对象中。
     * 当调用 RongIMClient 的 registerMessageType 方法时，需要在消息的实体类中定义一个 byte[] 为参数的 public 的构造方法，在构造方法内解析 byte 数据，赋值给对应内容的字段。
     *
     * @param data 消息的二进制数据。
     */
    public ProdMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            // The data is decoded as UTF-8 to match the bytes produced by encode.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(e.getMessage());
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Base fields are read first. Every product key below is optional, and an absent key
            // leaves its field null.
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
                // optInt yields 0 for a value that is not a number, so a present key always gives
                // a non-null prodType.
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
     * 从 Parcel 中构造 ProdMessageContent。
     *
     * @param in 包含了去序列化 ProdMessageContent 的 Parcel。
     */
    public ProdMessageContent(Parcel in) {
        super.readFromBaseInfoParcel(in);

        // Reads must follow writeToParcel's order exactly: base info, id, name, image, price,
        // order number, type, actual total, score.
        this.id = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.price = in.readString();
        this.orderNum = in.readString();
        // The result of readInt is boxed, so prodType is never null after unparceling.
        this.prodType = in.readInt();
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
            // An org.json put with a null value removes the key, so unset fields are omitted from
            // the JSON.
            json.put(PROD_ID, this.getId());
            json.put(PROD_IMG, this.getImgUrl());
            json.put(PROD_PRICE, this.getPrice());
            json.put(PROD_TYPE, this.getProdType());
            json.put(ORDER_NUM, this.getOrderNum());
            json.put(ACTUAL_TOTAL, this.getActualTotal());
            json.put(ORDER_SCORE, this.getOrderScore());
            // Only the name gets emoji token conversion; it is put last so that a null name or a
            // failed conversion omits only the name.
            json.put(PROD_NAME, this.getEmotion(this.getName()));
        } catch (Exception e) {
            // Any exception stops the remaining puts, but whatever was already added is still
            // serialized below.
            Logger.error("encode " + e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error("encode " + e.getMessage());
        }

        // This is reached only when UTF-8 encoding fails.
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
        super.writeToBaseInfoParcel(dest);

        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeString(this.price);
        dest.writeString(this.orderNum);
        // writeInt takes a primitive, so a null prodType is written as 0.
        dest.writeInt(this.prodType == null ? 0 : this.prodType);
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
     * 获取附加信息
     *
     * @return 附加信息
     */
    @Override
    public String getExtra() {
        // This returns this class's own field, not the base class value.
        return extra;
    }

    /**
     * 设置附加信息
     *
     * @param extra 附加信息
     */
    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * 读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的实例。
     */
    public static final Creator<ProdMessageContent> CREATOR = new Creator<ProdMessageContent>() {
        /**
         * 从序列化后的对象中创建原始对象。
         *
         * @param source 消息原对象，经序列化后的对象。
         * @return ProdMessageContent 返回由每个使用 Parcelable 类的 Parcel 对象构造。
         */
        @Override
        public ProdMessageContent createFromParcel(Parcel source) {
            return new ProdMessageContent(source);
        }

        /**
         * 创建指定长度的原始对象数组。
         *
         * @param size 大小。
         * @return ProdMessageContent[] 自定义消息内容数组。
         */
        @Override
        public ProdMessageContent[] newArray(int size) {
            return new ProdMessageContent[size];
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
