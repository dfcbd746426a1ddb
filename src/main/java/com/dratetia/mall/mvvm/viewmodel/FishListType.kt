/*
 * Gson type token that keeps List<FishBean> available at runtime despite erasure.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.bean.punctuation.FishBean
import com.google.gson.reflect.TypeToken

class FishListType : TypeToken<List<FishBean>>()
