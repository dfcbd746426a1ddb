/*
 * Loads the province and city tree from GoRepository and keeps the last loaded copy in cities,
 * which requestCityCode and searchCities then read. loadCities and loadCityTree each clear that
 * list and rebuild it with added "all" entries, so a search only sees the tree of whichever load
 * ran last. fetchCities, getCityList and searchCity send a fresh request on every call and leave
 * cities untouched. getCityList reads a letter-grouped list from CityRepository instead.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import android.content.Context
import com.dratetia.mall.bean.MapCityBean
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.punctuation.CityBean
import com.dratetia.mall.mvvm.repository.CityRepository
import com.dratetia.mall.mvvm.repository.GoRepository

class CityViewModell : MVVMBaseViewModel() {
    private val goRepository by lazy { GoRepository() }
    /**
     * Filled only by loadCities and loadCityTree and cleared at their start. A load that fails can
     * leave it holding only the leading "all" entry, or nothing at all.
     */
    private val cities = mutableListOf<GoCityBean>()
    /**
     * The cached tree is used when it is not empty. Otherwise the tree is fetched but not stored,
     * so every call made before a load sends its own request. The callback gets null when the
     * request fails or no name matches.
     */
    fun requestCityCode(city: String?, callback: (cityCode: String?) -> Unit) {
        if (cities.isNotEmpty()) {
            resolveCityCode(cities, city, callback)
        } else {
            goRepository.getCity(null,
                    object : ApiCallback3<ApiResult<List<GoCityBean>>> {
                        override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                            resolveCityCode(null, city, callback)
                        }

                        override fun onRequestFailure(throwable: Throwable) {
                            resolveCityCode(null, city, callback)
                        }

                        override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                            resolveCityCode(result?.data, city, callback)
                        }
                    })
        }
    }

    /**
     * 先在省级中按名称匹配编码，未匹配到再到各自的下级列表中查找
     */
    private fun resolveCityCode(resultData: List<GoCityBean>?, city: String?, callback: (cityCode: String?) -> Unit) {
        // Null or empty data skips the search, and the callback gets null.
        val failure = resultData.isNullOrEmpty()
        var code: String? = null
        if (!failure) {
            // Exact name match against the top level first, so a province-level name wins over a
            // child that has the same name.
            val index1 = resultData!!.indexOfFirst { it.name.equals(city) }
            if (index1 > -1) {
                code = resultData[index1].code
            } else {
                // The loop does not stop at a match, so when several provinces hold a child of
                // that name, the code of the last one checked is kept.
                for (c in resultData) {
                    if (c.subList?.isNotEmpty() == true) {
                        val index2 = c.subList!!.indexOfFirst { it.name.equals(city) }
                        if (index2 > -1) {
                            code = c.subList!![index2].code
                        }
                    }
                }
            }
        }
        callback.invoke(code)
    }

    /**
     * 根据是否需要全国展示项、是否需要为子项添加关联展示项，获取省份及二级项
     * @param needAllCity 是否需要全国展示项,默认 true
     * @param addAllForChildren 是否需要为子项添加关联展示项,默认 true
     */
    fun loadCities(needAllCity: Boolean? = true, addAllForChildren: Boolean? = true, callback: (cities: MutableList<GoCityBean>) -> Unit) {
        // The pseudo entry is added before the request, so it is in the list even when the request
        // fails. It is a top-level item whose subList holds one item with the same name.
        onPageLoading()
        cities.clear()
        val allCities = mutableListOf<GoCityBean>()
        if (needAllCity == true) {
            val name = DratetiaApplication.getContext()?.getString(R.string.app_all_city)
            val cityAll = GoCityBean(name = name)
            allCities.add(cityAll)
            cities.add(GoCityBean(subList = allCities, name = name))
        }
        goRepository.getCity(null,
                object : ApiCallback3<ApiResult<List<GoCityBean>>> {
                    // On a failed request the callback still gets cities, holding only the pseudo
                    // entry when needAllCity is true.
                    override fun onRequestFailure(throwable: Throwable) {
                        onPageLoadFailure()
                        callback.invoke(cities)
                    }

                    override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                        onPageLoadSuccess()
                        result?.let {
                            val data = it.data
                            data?.forEach { bean ->
                                val tempList = mutableListOf<GoCityBean>()
                                // Each province's subList is replaced by a new list. An "all of
                                // <province>" item comes first, then the server's children. For
                                // example, a province with 3 children ends up with 4 entries.
                                if (addAllForChildren == true) {
                                    val name1 = DratetiaApplication.getContext()?.getString(R.string.city_all_name, bean.name ?: "")
                                    tempList.add(GoCityBean(name = name1))
                                }
                                if (!bean.subList.isNullOrEmpty()) {
                                    tempList.addAll(bean.subList!!)
                                }
                                bean.subList = tempList
                                cities.add(bean)
                            }
                        }
                        callback(cities)
                    }

                    override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                        onPageLoadFailure()
                        callback(cities)
                    }
                })
    }

    /**
     * 获取省份及城市
     */
    fun loadCityTree(callback: (MutableList<GoCityBean>) -> Unit) {
        onPageLoading()
        cities.clear()
        goRepository.getCity(null,
                object : ApiCallback3<ApiResult<List<GoCityBean>>> {
                    // Every province gets a leading "all of <province>" item that carries the
                    // province's coordinates.
                    override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                        onPageLoadSuccess()
                        result?.let {
                            val data = it.data
                            data?.forEach { bean ->
                                val tempList = mutableListOf<GoCityBean>()
                                val name = DratetiaApplication.getContext()?.getString(R.string.city_all_name, bean.name ?: "")

                                tempList.add(GoCityBean(name = name, latitude = bean.latitude, longitude = bean.longitude))
                                // For such names the province bean itself becomes the only child
                                // after that leading item, and any server children are dropped.
                                // For example, a province with 5 children whose name ends in 市
                                // ends up with 2 entries: the "all" item and the province itself.
                                if (bean.name.orEmpty().let { it.endsWith("市") || it.startsWith("澳门") || it.startsWith("香港") }) {
                                    //直辖市、澳门、香港
                                    tempList.add(bean)
                                } else if (bean.subList != null) {
                                    tempList.addAll(bean.subList!!)
                                }
                                bean.subList = tempList
                                cities.add(bean)
                            }
                        }

                        callback(cities)
                    }

                    override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                        onPageLoadFailure()
                        callback(cities)
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        onPageLoadFailure()
                        callback(cities)
                    }
                })
    }

    /**
     * Runs on whatever tree the last load left in cities. Before any load the result is empty.
     */
    fun searchCities(key: String, callback: (cities: MutableList<GoCityBean>) -> Unit) {
        filterSubCities(key, callback)
    }

    /**
     * Only second-level items are searched, using a case-sensitive substring match, so an empty
     * keyword returns every child that has a name. Matched items have parentCode and parentName
     * written onto the shared beans themselves, so those fields stay set inside cities.
     */
    private fun filterSubCities(keyword: String, callback: (cities: MutableList<GoCityBean>) -> Unit) {
        val result = mutableListOf<GoCityBean>()
        cities.forEach { item ->
            if (item.subList != null) {
                item.subList!!.forEach {
                    if (it.name?.contains(keyword) == true) {
                        it.parentCode = item.code
                        it.parentName = item.name
                        result.add(it)
                    }
                }
            }
        }
        callback(result)
    }

    private val cityRepository by lazy { CityRepository() }

    /**
     * Cities of the named province, from the same city tree loadCities reads. Null when the request
     * fails or no province has that name.
     */
    fun fetchCities(province: String?, callback: (cities: List<GoCityBean>?) -> Unit) {
        // The province name must match exactly. The subList is taken straight from this response,
        // not from the augmented lists in cities.
        goRepository.getCity(null,
                object : ApiCallback3<ApiResult<List<GoCityBean>>> {
                    override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                        callback(result?.data?.firstOrNull { it.name == province }?.subList)
                    }

                    override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                        callback(null)
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        callback(null)
                    }
                })
    }

    /**
     * All cities, grouped by initial letter on the server (amap/list/city), as rows of the letter
     * index list: each city carries its group's title as brandLetter. Null when the request fails.
     */
    fun getCityList(context: Context, callback: (cities: List<CityBean>?) -> Unit) {
        cityRepository.getCityList(object : ApiCallback3<ApiResult<List<MapCityBean>>> {
            override fun onSuccess(result: ApiResult<List<MapCityBean>>?) {
                // Each group's cities become flat rows tagged with the group title. For example,
                // group "A" with 2 cities and group "B" with 1 city give 3 rows, the first two
                // with brandLetter "A". A group whose cities field is null adds no rows.
                callback(result?.data?.flatMap { group ->
                    group.cities.orEmpty().map { CityBean(brandName = it.name, brandLetter = group.title, code = it.id) }
                })
            }

            override fun onFailure(result: ApiResult<List<MapCityBean>>?) {
                callback(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(null)
            }
        })
    }

    /** The cities of getCityList whose name contains the keyword. */
    fun searchCity(context: Context, keyword: String, callback: (cities: List<CityBean>?) -> Unit) {
        // Fetches the whole list again on each call and filters it by substring. A failed request
        // still reaches the callback as null.
        getCityList(context) { list -> callback(list?.filter { it.brandName?.contains(keyword) == true }) }
    }
}
