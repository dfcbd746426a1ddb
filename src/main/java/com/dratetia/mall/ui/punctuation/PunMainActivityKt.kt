/*
 * Defines fixed positions 0 to 3 for the four punctuation screens (punctuation, its auth, user,
 * income), each paired with a private tag string.
 */
package com.dratetia.mall.ui.punctuation

const val TAG_PUN_FRAGMENT_PUNCTUATION_POSITION = 0
const val TAG_PUN_FRAGMENT_PUNCTUATION_AUTH_POSITION = 1
const val TAG_PUN_FRAGMENT_USER_POSITION = 2
const val TAG_PUN_FRAGMENT_INCOME_POSITION = 3


private const val TAG_PUN_FRAGMENT_PUNCTUATION = "TAG_PUN_FRAGMENT_PUNCTUATION"
private const val TAG_PUN_FRAGMENT_PUNCTUATION_AUTH = "TAG_PUN_FRAGMENT_PUNCTUATION_AUTH"
private const val TAG_PUN_FRAGMENT_USER = "TAG_PUN_FRAGMENT_USER"
private const val TAG_PUN_FRAGMENT_INCOME = "TAG_PUN_FRAGMENT_INCOME"
