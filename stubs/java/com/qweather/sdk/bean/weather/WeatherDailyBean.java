// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.weather;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherDailyBean {
    private Code code;
    private List<DailyBean> daily;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public List<DailyBean> getDaily() { return daily; }
    public void setDaily(List<DailyBean> daily) { this.daily = daily; }

    public static class DailyBean {
        private String fxDate, sunrise, sunset, tempMax, tempMin, iconDay, textDay, textNight,
                windDirDay, windSpeedDay, humidity, precip, pressure, vis, cloud;
        @SerializedName("moonrise")
        private String moonRise;
        @SerializedName("moonset")
        private String moonSet;

        public String getFxDate() { return fxDate; }
        public String getSunrise() { return sunrise; }
        public String getSunset() { return sunset; }
        public String getMoonRise() { return moonRise; }
        public String getMoonSet() { return moonSet; }
        public String getTempMax() { return tempMax; }
        public String getTempMin() { return tempMin; }
        public String getIconDay() { return iconDay; }
        public String getTextDay() { return textDay; }
        public String getTextNight() { return textNight; }
        public String getWindDirDay() { return windDirDay; }
        public String getWindSpeedDay() { return windSpeedDay; }
        public String getHumidity() { return humidity; }
        public String getPrecip() { return precip; }
        public String getPressure() { return pressure; }
        public String getVis() { return vis; }
        public String getCloud() { return cloud; }
    }
}
