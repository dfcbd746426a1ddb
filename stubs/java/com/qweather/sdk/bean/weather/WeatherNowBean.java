// Stand-in for the QWeather SDK (not served by the registries here): only the members this app calls.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

public class WeatherNowBean {
    private Code code;
    private NowBaseBean now;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public NowBaseBean getNow() { return now; }
    public void setNow(NowBaseBean now) { this.now = now; }

    public static class NowBaseBean {
        private String temp, feelsLike, icon, text, windDir, windScale, windSpeed, humidity, precip, pressure, vis, cloud, dew;

        public String getTemp() { return temp; }
        public String getFeelsLike() { return feelsLike; }
        public String getIcon() { return icon; }
        public String getText() { return text; }
        public String getWindDir() { return windDir; }
        public String getWindScale() { return windScale; }
        public String getWindSpeed() { return windSpeed; }
        public String getHumidity() { return humidity; }
        public String getPrecip() { return precip; }
        public String getPressure() { return pressure; }
        public String getVis() { return vis; }
        public String getCloud() { return cloud; }
        public String getDew() { return dew; }
    }
}
