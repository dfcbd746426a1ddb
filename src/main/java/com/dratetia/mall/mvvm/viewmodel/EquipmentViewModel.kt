/*
 * Sits between the equipment and combo screens and EquipmentRepository, turning each asynchronous
 * repository callback into either a LiveData update or a boolean callback. Detail and page reads
 * publish through the LiveData fields with postValue, while save and delete calls report their
 * outcome only through the lambda the caller passes in. Each request opens with a start hook from
 * the base view model, and every callback branch calls the matching end hook, so the two stay
 * balanced however the request ends. The tag helper builds its list locally from string resources
 * and makes no request.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.bean.equipment.EquipmentShowBean
import com.dratetia.mall.bean.equipment.EquipmentShowParams
import com.dratetia.mall.bean.equipment.EquipmentTagBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.EquipmentRepository

/**
 * Keeps no request state beyond the LiveData fields, so two overlapping calls of the same loader
 * both write into the same field.
 */
class EquipmentViewModel : MVVMBaseViewModel() {

    /**
     * Created lazily on the first request, then shared by every method of this view model for its
     * lifetime.
     */
    private val repository by lazy { EquipmentRepository() }

    /**
     * Receives pages already converted by MallPageDataBean.getPageData, so observers see
     * PageDataBean rather than the repository's MallPageDataBean; comboPageLiveData works the same
     * way for combos.
     */
    val equipmentPageLiveData = MutableLiveData<PageDataBean<EquipmentBean>>()
    val equipmentLiveData = MutableLiveData<EquipmentBean>()
    val comboPageLiveData = MutableLiveData<PageDataBean<EquipmentComboBean>>()
    val comboLiveData = MutableLiveData<EquipmentComboBean>()


    //器械名称
    val textLiveData = MutableLiveData<String>()

    //标签名称列表
    val tagNamesLiveData = MutableLiveData<List<String>?>()


    /**
     * Nullable because loadShowDetail posts the response data as is, so an observer may receive
     * null after a successful call that carried no data.
     */
    val showLiveData = MutableLiveData<EquipmentShowBean?>()


    /**
     * Uses the onLoading/onLoadSuccess pair rather than the page-state hooks, and calls
     * onLoadSuccess on all three branches so the pair is closed even when the request fails. A
     * server failure toasts the server's msg, which may be null, and a transport failure toasts
     * the fixed AppNetworkConfig.FAIL text. Unlike the detail loaders below, a success with null
     * data still posts null.
     */
    fun loadShowDetail(params: EquipmentShowParams) {
        onLoading()
        repository.getEquipmentShow(params, object :
            ApiCallback3<ApiResult<EquipmentShowBean?>> {
            override fun onFailure(result: ApiResult<EquipmentShowBean?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<EquipmentShowBean?>?) {
                onLoadSuccess()
                showLiveData.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
            }
        })
    }


    /**
     * 加载组合详情
     */
    fun loadComboDetail(id: String?) {
        // Uses the page-state hooks: success ends in onPageLoadSuccess, and both a server-side
        // failure and a thrown request error end in onPageLoadFailure without any toast.
        onPageLoading()
        repository.getComboById(id, object : ApiCallback3<ApiResult<EquipmentComboBean?>> {
            override fun onSuccess(result: ApiResult<EquipmentComboBean?>?) {
                onPageLoadSuccess()
                // Null data is skipped rather than posted, so comboLiveData keeps its previous
                // value and observers are not notified, even though the page state has already
                // been marked successful.
                result?.data?.also {
                    comboLiveData.postValue(it)
                }
            }

            override fun onFailure(result: ApiResult<EquipmentComboBean?>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }


    /**
     * 加载器械详情
     */
    fun loadEquipment(id: String?) {
        // Same flow as loadComboDetail, publishing into equipmentLiveData instead.
        onPageLoading()
        repository.getEquipmentById(id, object : ApiCallback3<ApiResult<EquipmentBean?>> {
            override fun onSuccess(result: ApiResult<EquipmentBean?>?) {
                onPageLoadSuccess()
                result?.data?.also {
                    equipmentLiveData.postValue(it)
                }
            }

            override fun onFailure(result: ApiResult<EquipmentBean?>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }


    /**
     * 加载组合列表
     * @param targetUserId 用户id
     * @param brandId 品牌id
     * @param categoryId 类别id
     */
    fun loadComboPage(
        page: Int,
        pageSize: Int,
        brandId: String? = null,
        categoryId: String? = null,
        targetUserId: String?,
        keyword: String? = null,
        isShowPageLoading: Boolean? = true,
    ) {
        // Only the start hook is optional, because the end hooks below always run. Passing false
        // or null, which both count as not showing, still ends with onPageLoadSuccess or
        // onPageLoadFailure. For example, a load-more call can pass false while the page already
        // shows content.
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        repository.getComboPage(page,
            pageSize,
            brandId,
            categoryId,
            targetUserId,
            keyword,
            object : ApiCallback3<ApiResult<MallPageDataBean<EquipmentComboBean>?>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<EquipmentComboBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.also {
                        // page and pageSize are the values captured from this call, not read back
                        // from the response, so the converted page reflects what was requested. If
                        // two page requests finish close together, postValue delivers only the
                        // last value set before the main thread runs.
                        comboPageLiveData.postValue(MallPageDataBean.getPageData(it, page, pageSize))
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<EquipmentComboBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }


    /**
     * 加载器械分页列表
     * @param targetUserId 用户id
     * @param brandId 品牌id
     * @param categoryId 类别id
     */
    fun loadEquipmentPage(
        page: Int,
        pageSize: Int,
        brandId: String? = null,
        categoryId: String? = null,
        targetUserId: String?,
        keyword: String? = null,
        isShowPageLoading: Boolean? = true,
    ) {
        // Same rule as in loadComboPage: the flag gates only onPageLoading, and the result goes
        // through getPageData with the requested page and pageSize.
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        repository.getEquipmentPage(page,
            pageSize,
            brandId,
            categoryId,
            targetUserId,
            keyword,
            object : ApiCallback3<ApiResult<MallPageDataBean<EquipmentBean>?>> {
                override fun onSuccess(result: ApiResult<MallPageDataBean<EquipmentBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.also {
                        equipmentPageLiveData.postValue(
                            MallPageDataBean.getPageData(
                                it,
                                page,
                                pageSize
                            )
                        )
                    }
                }

                override fun onFailure(result: ApiResult<MallPageDataBean<EquipmentBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 根据编号删除器械
     */
    fun removeEquipmentByCode(code: String?, callback: (isSuccess: Boolean) -> Unit) {
        // Every write method from here on follows one pattern. It calls onLoading, then each
        // branch calls onLoadSuccess first, shows a toast on either kind of failure, and calls
        // callback exactly once with true or false. Success shows no toast, so any confirmation
        // message is up to the caller. This method deletes by code string through a different
        // repository call than removeEquipment, which takes a numeric id.
        onLoading()
        repository.removeEquipment(code, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }


    /**
     * 保存单个器械
     */
    fun saveEquipment(params: EquipmentBean, callback: (isSuccess: Boolean) -> Unit) {
        // Saves one bean; saveEquipments below sends a whole list through saveEquipmentList in a
        // single request.
        onLoading()
        repository.saveEquipment(params, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }

    /**
     * 保存批量器械
     */
    fun saveEquipments(params: List<EquipmentBean>, callback: (isSuccess: Boolean) -> Unit) {
        onLoading()
        // One request for the whole list, so the callback reports a single outcome for the batch,
        // not one per item.
        repository.saveEquipmentList(params, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }

    /**
     * 删除器械
     */
    fun removeEquipment(equipmentId: Int?, callback: (isSuccess: Boolean) -> Unit) {
        onLoading()
        // The id goes to deleteEquipment unchanged, null included; this method does no check of
        // its own.
        repository.deleteEquipment(equipmentId, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }


    /**
     * 保存组合列表
     */
    fun saveCombos(params: List<EquipmentComboBean>, callback: (isSuccess: Boolean) -> Unit) {
        onLoading()
        // Batch counterpart of saveCombo: one request and one callback result for the whole list.
        repository.saveComboList(params, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }

    /**
     * 保存组合
     */
    fun saveCombo(params: EquipmentComboBean, callback: (isSuccess: Boolean) -> Unit) {
        onLoading()
        repository.saveCombo(params, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }

    /**
     * 删除组合
     */
    fun removeComboEquipment(comboEquipmentId: Int?, callback: (isSuccess: Boolean) -> Unit) {
        onLoading()
        // comboEquipmentId goes to deleteComboEquipment unchanged, and results are reported the
        // same way as in the other write methods.
        repository.deleteComboEquipment(comboEquipmentId, object : ApiCallback3<ApiResult<Any?>> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.FAIL)
                callback.invoke(false)
            }
        })
    }

    /**
     * 构建器械可选标签
     */
    fun buildEquipmentTags(context: Context, optionType: Int?): List<EquipmentTagBean> {
        // Builds a new list on every call from string resources, so the labels follow the
        // resources of the given context. The order is fixed: tags 1 to 11, then the optional
        // other tag last.
        val list = ArrayList<EquipmentTagBean>()

        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_1)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_2)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_3)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_4)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_5)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_6)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_7)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_8)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_9)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_10)))
        list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_11)))
        // The other tag, built with a second argument of true unlike the rest, is added unless
        // optionType is exactly 2. For example, null gives 12 tags, 1 gives 12 tags, and 2 gives
        // 11 tags.
        if (optionType != null) {
            if (optionType != 2) {
                list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_other), true))
            }
        } else {
            list.add(EquipmentTagBean(context.getString(R.string.equipment_tag_other), true))
        }
        return list
    }


    /**
     * 获取标签名称列表
     */
    fun loadTagNames() {
        // No loading hooks and no toast here, and both kinds of failure are ignored, so
        // tagNamesLiveData keeps whatever it held before. A success posts the data as is, which
        // may be null.
        repository.getNameList(object : ApiCallback3<ApiResult<List<String>?>> {
            override fun onSuccess(result: ApiResult<List<String>?>?) {
                tagNamesLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<List<String>?>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }


    /**
     * 加载器械名称
     */
    fun loadText(code: String?) {
        // Same silent pattern as loadTagNames: a failure leaves textLiveData unchanged, and a
        // success with null data posts null, which observers must handle. postValue lets the
        // repository callback arrive on any thread.
        repository.getEquipmentName(code, object : ApiCallback3<ApiResult<String?>> {
            override fun onSuccess(result: ApiResult<String?>?) {
                textLiveData.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<String?>?) {

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }
}
