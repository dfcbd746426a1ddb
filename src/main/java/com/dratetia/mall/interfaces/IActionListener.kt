/*
 * Supplies a countdown timer for a given list position, or null.
 */
package com.dratetia.mall.interfaces

import com.dratetia.mall.util.CheapRvCountDownTimer

interface IActionListener {
    //获取倒计时
    fun getCountDownTimer(position: Int): CheapRvCountDownTimer?
}
