/*
 * Gson type token that keeps List<EnvironmentBean> available at runtime despite erasure.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.google.gson.reflect.TypeToken

class EnvironmentListType : TypeToken<List<EnvironmentBean>>()
