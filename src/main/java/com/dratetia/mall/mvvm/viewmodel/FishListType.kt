package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.bean.punctuation.FishBean
import lc.a_2

/**
 * The type argument List<FishBean> is fixed on the supertype, where it is kept at runtime despite
 * erasure.
 */
class FishListType : a_2<List<FishBean>>()
