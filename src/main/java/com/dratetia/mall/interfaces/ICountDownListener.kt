/*
 * Receives countdown ticks split into parts and the finish event, and supplies the total duration.
 */
package com.dratetia.mall.interfaces

interface ICountDownListener {

    fun onCountDownTick(days: Long, hours: Long, minutes: Long, seconds: Long)
    fun onCountDownFinish()
    val millisInFuture: Long

}
