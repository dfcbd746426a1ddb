/*
 * An empty class with no fields, constructor parameters or other members.
 */
package com.dratetia.mall.event.go

class DataBaseOpenEvent
