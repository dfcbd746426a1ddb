/*
 * Declares no properties, so an instance carries no data beyond its type.
 */
package com.dratetia.mall.event.professio

class PunctuationProWalletEvent()
