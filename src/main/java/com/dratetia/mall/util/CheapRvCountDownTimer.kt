/*
 * Drives many countdown displays from one shared CountDownTimer that ticks once a second. Each
 * registered ICountDownListener carries its own millisInFuture deadline. On every tick the elapsed
 * counter grows by a second and each listener gets the remaining days, hours, minutes and seconds.
 * Listeners whose time has run out get a zero tick and a finish call, then leave the list.
 */
package com.dratetia.mall.util

import android.os.CountDownTimer

import com.dratetia.mall.interfaces.ICountDownListener

import java.util.LinkedList

class CheapRvCountDownTimer {

    private var countDownTimer: CountDownTimer? = null
    private var callbackListenerList: LinkedList<ICountDownListener>? = null
    /**
     * Milliseconds counted since the last startCountDown, raised by 1000 on each tick rather than
     * read from a clock; deadlines are measured against it.
     */
    private var millisTimeAgo = 0L
    private fun callDayHourMinuteSecond(millisInFuture: Long, countDownListener: ICountDownListener, isFinishRemove: Boolean) {
        val diffTime = millisInFuture - millisTimeAgo
        if (diffTime <= 0L) {
            countDownListener.onCountDownTick(0, 0, 0, 0)
            countDownListener.onCountDownFinish()
            if (isFinishRemove)
                callbackListenerList?.remove(countDownListener)
        } else {
            // Splits the remaining time into whole units, e.g. 90_061_000 ms gives day 1, hour 1,
            // minute 1, second 1.
            val day = diffTime / (1000 * 60 * 60 * 24)
            val hour = (diffTime - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minute = (diffTime - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
            val second = (diffTime - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
            countDownListener.onCountDownTick(day, hour, minute, second)
        }
    }

    /**
     * Gives an immediate reading without waiting for the next tick, and drops the listener at once
     * if its deadline has already passed.
     */
    fun showCountDownTimer(millisInFuture: Long, countDownListener: ICountDownListener) {
        callDayHourMinuteSecond(millisInFuture, countDownListener, true)
    }

    fun startCountDown() {
        //重新计算秒数
        millisTimeAgo = 0L
        // A restart cancels the old timer and clears every listener, so listeners registered
        // before a restart must register again; the first start clears nothing.
        countDownTimer?.run { cancelCountDownAndRemoveListener() }
        // Long.MAX_VALUE as the duration means the timer never finishes by itself, so onFinish is
        // left empty.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                millisTimeAgo += 1000L
                val callbackListenerList = callbackListenerList
                callbackListenerList?.run {
                    val iterator = iterator()
                    while (iterator.hasNext()) {
                        val countDownListener = iterator.next()
                        if (countDownListener.millisInFuture - millisTimeAgo <= 0L)
                            // Removal goes through the iterator, because removing from the list
                            // during the loop would break the iteration; this is also why false is
                            // passed below.
                            iterator.remove()
                        callDayHourMinuteSecond(countDownListener.millisInFuture, countDownListener, false)
                    }
                }
            }

            override fun onFinish() {}

        }
        countDownTimer?.start()
    }

    fun cancelCountDownAndRemoveListener(){
        countDownTimer?.cancel()
        callbackListenerList?.clear()
    }

    fun register(countDownListener: ICountDownListener) {
        // The list is created on first registration, so unregister and ticks do nothing before
        // then.
        callbackListenerList ?: run {
            callbackListenerList = LinkedList()
        }
        callbackListenerList?.run {
            add(countDownListener)
        }
    }

    fun unregister(countDownListener: ICountDownListener) {
        callbackListenerList?.run {
            remove(countDownListener)
        }
    }

}
