/*
 * Debug flags; DEBUG_LOG starts equal to DEBUG but stays writable.
 */
package com.dratetia.mall.constants

object BuildAppConfig {

	const val DEBUG = false
	var DEBUG_LOG = DEBUG

}
