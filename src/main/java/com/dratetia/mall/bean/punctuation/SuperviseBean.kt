/*
 * Turns a supervise id into a localized label through a companion helper that needs a Context to
 * read string resources.
 */
package com.dratetia.mall.bean.punctuation

import android.content.Context
import com.dratetia.mall.R

class SuperviseBean(
    var id: Int? = null,
) {
    companion object {
        /**
         * Ids 0 to 3 map to supervise_type_1 through supervise_type_4, so id 2 gives the text of
         * supervise_type_3; null or any other id returns an empty string.
         */
        fun getContent(context: Context, id: Int?): String {
            return when (id) {
                0 -> context.getString(R.string.supervise_type_1)
                1 -> context.getString(R.string.supervise_type_2)
                2 -> context.getString(R.string.supervise_type_3)
                3 -> context.getString(R.string.supervise_type_4)
                else -> ""
            }
        }

    }
}
