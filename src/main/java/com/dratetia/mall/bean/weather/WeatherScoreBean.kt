/*
 * Scores four weather readings on a 0 to 10 scale, where 10 means inside a comfortable band and
 * each unit of distance from it costs points. The temperature, wind and pressure getters parse
 * their string on every call, so a non-numeric value throws NumberFormatException. An unknown
 * weather description scores -1.
 */
package com.dratetia.mall.bean.weather

/*
    自定义打分：气温、天气现象、风力、气压
*/
class WeatherScoreBean(tempStr: String, tempText: String, windStr: String, pressureStr: String) {

    var tempStr = tempStr
    var tempText = tempText
    var windStr = windStr
    var pressureStr = pressureStr

    fun getTempNum() : Int {
        var x = tempStr.toDouble()
        if (x in 18.0..28.0){
            return 10
        } else {
            if (x<18) x = 18 - x
            else x -= 28 // x表示气温离18或28的偏差
            // Example: 33 degrees is 5 over 28, so the score is 5. A reading of 17.5 is 0.5 under,
            // truncates to 0 and scores 10.
            if(x <=10) return 10 - x.toInt() else return 0

        }
    }

    fun getTempTextNum() : Int {
        when(tempText) {
            "晴间多云" -> return 10
            "多云" -> return 9
            "少云" -> return 7
            "阴" -> return 9
            "晴" -> return 8
            "雾", "小雨", "小雪", "薄雾", "阵雨", "小到中雨", "毛毛雨/细雨" -> return 1
            else -> return -1
        }
    }

    fun getWindNum() : Int {
        val x = windStr.toInt()
        if(x <= 1) return 10
        else{
            if (x - 1 > 10) {
                return 0
            } else {
                // Example: wind 4 scores 7. Wind 11 and above scores 0.
                return 10 - x + 1
            }
        }
    }

    fun getPressureNum() : Int {
        val x = pressureStr.toInt()
        if (x in 960..999)
            return 10
        else {
            var y = 960 - x
            if (x > 999) y = x - 999 // y与960/999的偏差
            // Integer division: 1012 hPa is 13 over 999, 13 / 5 = 2, so the score is 8.
            y /= 5 // 每相差5hPa的权重
            if (y <= 10) return 10 - y else return 0
        }
    }
}
