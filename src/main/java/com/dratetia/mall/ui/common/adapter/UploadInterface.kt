/*
 * Declares a callback that asks for the file at filePath to be uploaded for a list position.
 */
package com.dratetia.mall.ui.common.adapter

interface UploadInterface {

    fun uploadFile(position: Int, filePath:String)
}
