/*
 * A channel's name and its list of team messages.
 */
package com.dratetia.mall.bean.partner

import com.google.gson.annotations.SerializedName

class TeamMessageResult {
    /**
     * Gson accepts either channelName or channel_name as this key.
     */
    @SerializedName(alternate = ["channel_name"], value = "channelName")
    var channelName: String? = null
    var messages: List<com.dratetia.mall.bean.partner.TeamMessageBean>? = null
}
