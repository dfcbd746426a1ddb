/*
 * Holds an image URL and a key, both mutable non-null strings.
 */
package com.dratetia.mall.bean

data class UploadFileResult(var imgUrl: String, var key: String)
