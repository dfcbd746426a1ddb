package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.bean.punctuation.EnvironmentBean
import lc.a_2

/**
 * The type argument List<EnvironmentBean> is fixed on the supertype, where it is kept at runtime
 * despite erasure.
 */
class EnvironmentListType : a_2<List<EnvironmentBean>>()
