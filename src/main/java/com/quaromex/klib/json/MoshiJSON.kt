package com.quaromex.klib.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * JSON by Moshi, Kotlin classes read through kotlin-reflect.
 */
object MoshiJSON {

    private val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    /** Null for a null value. */
    fun toJson(value: Any?): String? = value?.let { moshi.adapter<Any>(Any::class.java).toJson(it) }
}
