/*
 * An empty class: it holds no state and declares no members.
 */
package com.dratetia.mall.event.business

class BusinessVideoEvent
