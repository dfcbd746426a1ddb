/*
 * Holds UI state as LiveData: topics, followed topics, city name and the current index. Every
 * setter uses postValue, so it may be called from any thread. Observers receive the value on the
 * main thread, and posts made in quick succession can collapse into the last one.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.show.TopicBean

class SquareViewModel : MVVMBaseViewModel() {

    val topics: MutableLiveData<List<TopicBean>> = MutableLiveData()


    val cityName: MutableLiveData<String> = MutableLiveData()

    /**
     * 当前位于第几条
     * */
    val index: MutableLiveData<Int> = MutableLiveData()

    val followedTopics: MutableLiveData<List<TopicBean>> = MutableLiveData()


    fun setCityName(cityName: String) {
        this.cityName.postValue(cityName)
    }

    fun setTopics(data: List<TopicBean>) {
        topics.postValue(data)
    }


    fun setFollowedTopics(data: List<TopicBean>) {
        followedTopics.postValue(data)
    }


    /**
     * 当前位于第几条
     * */
    fun setIndex(position: Int) {
        index.postValue(position)
    }
}
