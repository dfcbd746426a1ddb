// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.indices;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class IndicesBean {
    private Code code;
    private List<DailyBean> dailyList;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public List<DailyBean> getDailyList() { return dailyList; }
    public void setDailyList(List<DailyBean> dailyList) { this.dailyList = dailyList; }

    public static class DailyBean {
        private String type, level, text;

        public String getType() { return type; }
        public String getLevel() { return level; }
        public String getText() { return text; }
    }
}
