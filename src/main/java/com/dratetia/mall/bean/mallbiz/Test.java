/*
 * Plain data holder with public fields for one activity record: ids, string timestamps, title and
 * media fields, counts, price, colours and a list of image URLs, with no behaviour.
 */
package com.dratetia.mall.bean.mallbiz;

import java.util.List;

public class Test {

    public int activityId;
    public String createTime;
    public int updateUserId;
    public String updateTime;
    public int createUserId;
    public int del;
    public int groupActivityId;
    public String title;
    public String subHeading;
    public String content;
    public String imgUrl;
    public String video;
    public String numberDesc;
    public int activityNumber;
    public String startTime;
    public String endTime;
    public int top;
    public int status;
    public int price;
    public int currentNumber;
    public String bgColor;
    public String maskingColor;
    public List<String> imgUrlList;
}
