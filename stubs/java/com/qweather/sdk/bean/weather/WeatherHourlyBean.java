// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherHourlyBean {
    private Code code;
    private List<HourlyBean> hourly;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public List<HourlyBean> getHourly() { return hourly; }
    public void setHourly(List<HourlyBean> hourly) { this.hourly = hourly; }

    public static class HourlyBean {
        private String fxTime, temp, icon, text, windDir, windScale, windSpeed, humidity, pop, precip, pressure, cloud, dew;

        public String getFxTime() { return fxTime; }
        public String getTemp() { return temp; }
        public String getIcon() { return icon; }
        public String getText() { return text; }
        public String getWindDir() { return windDir; }
        public String getWindScale() { return windScale; }
        public String getWindSpeed() { return windSpeed; }
        public String getHumidity() { return humidity; }
        public String getPop() { return pop; }
        public String getPrecip() { return precip; }
        public String getPressure() { return pressure; }
        public String getCloud() { return cloud; }
        public String getDew() { return dew; }
    }
}
