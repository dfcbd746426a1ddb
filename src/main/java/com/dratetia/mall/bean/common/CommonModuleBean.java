/*
 * Base entity for modular list rows. Subclasses override getItemType with one of the MODULE_ codes
 * so a multi-type adapter can pick each row's layout. Every subclass shares the position and
 * moduleId fields, which carry the module's placement and identity.
 */
package com.dratetia.mall.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommonModuleBean implements MultiItemEntity {
    /**
     * Left and right values for position; the field's default of 0 equals neither.
     */
    public static int POSITION_LEFT = 1; //居左
    public static int POSITION_RIGHT = 2; //居右


    public static final int MODULE_INDEX_GOODS = 6; //首页商品列表
    public static final int MODULE_EMPTY_SEARCH_RESULT = 8; //空搜索
    public static final int MODULE_PLACE_HOLDER = 9; //placeHolder
    public static final int MODULE_TT_AD = 16;
    public static final int MODULE_MALL_NOTICE = 17; //商城通知
    public static final int MODULE_MALL_RELEASE = 18; //分享赚钱
    public static final int MODULE_ALL_KONG = 19; //全部边给空的模块
    public static final int MODULE_SAME_CITY_SHOP = 24; //同城打印

    public static final int MODULE_SHOW_SINGLE_IMG = 20;
    public static final int MODULE_SHOW_IMG = 21; //布局：两列三行排列的img
    public static final int MODULE_SHOW_CON = 22;
    public static final int MODULE_SHOW_VIDEO = 23; //布局：两列，视频


    public static final int MODULE_HOME_CATEGORY_SUB = 11; //首页二级分类
    public static final int MODULE_HOME_LINE = 14; //首页分割线
    public static final int MODULE_HOME_GROUP_GOODS = 15; //首页拼团商品

    private int position = 0; //模块对于当前所在的位置
    /**
     * Starts as an empty string, so getModuleId returns non-null until a caller passes null to the
     * setter.
     */
    private String moduleId = "";

    @Override
    public int getItemType() {
        // 0 matches none of the MODULE_ codes, so a row reports it only when a subclass leaves
        // this method unoverridden.
        return 0;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
