/*
 * Mutable holder for three nullable values, all of which must be passed to the constructor because
 * none has a default.
 */
package com.dratetia.mall.event.samecity

class SameCityApplySmsEvent(
    var onCodeVerify: String?,
    var ticket: String?,
    var isSuccess: Boolean?
) {
}
