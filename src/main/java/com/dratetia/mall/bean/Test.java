/*
 * Plain mutable holder of one result: id, text, failure reason, image URL and success flag.
 */
package com.dratetia.mall.bean;

public class Test {
    public Integer id;
    public String result;
    public String failReason;
    public String imgUrl;
    public Boolean succeed;
}
