/*
 * Backs the super group screens: rule text, share text, list pages, detail, joining and starting a
 * group. Each runs through MallSuperGroupRepository or CommonRepository. List pages go to
 * pageDataLiveData and details to superGroupLiveData, while one-off results go to caller lambdas.
 * Each method, except refreshSuperGroupDetail, starts a loading state from the base view model and
 * ends it in its callback. Rules, share text, fetchSuperGroupDetail, join and upload use dialog
 * loading, while the list loaders and loadSuperGroupDetail use page loading. VariableConfCallback
 * carries the share text flow and ends loading on every outcome.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.bean.group.SuperGroupJoinBean
import com.dratetia.mall.bean.group.SuperGroupUploadBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.MallSuperGroupRepository

class MallSuperGroupViewModel : MVVMBaseViewModel() {

    /**
     * Both repositories are created on first use. commonRepository serves only the rule and share
     * text requests.
     */
    private val superGroupRepository by lazy { MallSuperGroupRepository() }
    private val commonRepository by lazy { CommonRepository() }

    /**
     * Shared by loadSuperGroupPage and loadSuperGroupPageAlt, so the last of the two to answer
     * sets the list that observers see.
     */
    val pageDataLiveData: MutableLiveData<PageDataBean<SuperGroupBean>> = MutableLiveData()

    /**
     * Written by loadSuperGroupDetail and refreshSuperGroupDetail, in both cases possibly with
     * null.
     */
    val superGroupLiveData: MutableLiveData<SuperGroupBean> = MutableLiveData()

    /**
     * 获取超级拼团规则
     */
    fun loadSuperGroupRule(onLoaded: ((String) -> Unit?)? = null) {
        onLoading()
        // Reads the string stored under SUPERGROUP_RULE. On failure the toast comes before loading
        // ends. onLoaded runs only with non-null text, after loading has ended.
        commonRepository.getStringById("SUPERGROUP_RULE", object : ApiCallback3<ApiResult<String>> {

            override fun onFailure(result: ApiResult<String>?) {
                toastShort(result?.msg)
                onLoadFailure()
            }

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                result?.data?.apply {
                    onLoaded?.invoke(this)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(AppNetworkConfig.TEXT_FAIL)
                onLoadFailure()
            }
        })

    }

    /**
     * 获取超级拼团规则
     */
    fun loadSuperGroupRuleAlt(onLoaded: ((String) -> Unit?)? = null) {
        onLoading()
        // Follows the same flow as loadSuperGroupRule, but reads the key SUPER_GROUP_RULE.
        commonRepository.getStringById("SUPER_GROUP_RULE", object : ApiCallback3<ApiResult<String>> {

            override fun onFailure(result: ApiResult<String>?) {
                toastShort(result?.msg)
                onLoadFailure()
            }

            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                result?.data?.apply {
                    onLoaded?.invoke(this)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(AppNetworkConfig.TEXT_FAIL)
                onLoadFailure()
            }
        })
    }

    /**
     * 超级拼团分享语
     */
    fun loadSuperGroupShareText(onResult: ((String) -> Unit)?) {
        onLoading()
        // VariableConfCallback ends the loading state on every outcome. onResult runs only when
        // the config value is non-empty.
        commonRepository.getVariableConfig("super_group_share", VariableConfCallback(onResult, this))
    }

    /**
     * 超级拼团的分页数据
     * @param superGroupStatus 超级拼团的状态
     * @param pageNum  当前页码
     * @param pageSize 每页大小
     */
    fun loadSuperGroupPage(pageNum: Int, pageSize: Int, superGroupStatus: Int? = null, isShowPageLoading: Boolean? = true) {
        // null counts as false here, so only an explicit true starts page loading. The callbacks
        // end page loading on every outcome regardless of this flag.
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        superGroupRepository.loadSuperGroups(pageNum, pageSize, superGroupStatus, object : ApiCallback3<ApiResult<MallPageDataBean<SuperGroupBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<SuperGroupBean>>?) {
                onPageLoadSuccess()
                result?.data?.apply {
                    // A response without data ends loading but posts nothing, so the list keeps
                    // its previous page.
                    pageDataLiveData.postValue(MallPageDataBean.getPageData(this, pageNum, pageSize))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<SuperGroupBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * 超级拼团的分页数据
     * @param pageNum  当前页码
     * @param pageSize 每页大小
     * @param superGroupStatus 超级拼团的状态
     * @param isShowPageLoading 是否显示加载
     */
    fun loadSuperGroupPageAlt(pageNum: Int, pageSize: Int, superGroupStatus: Int? = null, isShowPageLoading: Boolean? = true) {
        if (isShowPageLoading == true) {
            onPageLoading()
        }
        // Handles results the same way as loadSuperGroupPage, but requests through
        // loadMySuperGroups.
        superGroupRepository.loadMySuperGroups(pageNum, pageSize, superGroupStatus, object : ApiCallback3<ApiResult<MallPageDataBean<SuperGroupBean>>> {
            override fun onSuccess(result: ApiResult<MallPageDataBean<SuperGroupBean>>?) {
                onPageLoadSuccess()
                result?.data?.apply {
                    pageDataLiveData.postValue(MallPageDataBean.getPageData(this, pageNum, pageSize))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

            override fun onFailure(result: ApiResult<MallPageDataBean<SuperGroupBean>>?) {
                onPageLoadFailure()
            }

        })
    }

    /**
     * 获取超级团的详情数据
     * @param groupActivityId  活动id
     * @param groupTeamId 拼团id
     */
    fun loadSuperGroupDetail(groupActivityId: Int? = null,
                             superGroupTeamId: String? = null,
                             groupTeamId: String? = null) {
        onPageLoading()
        superGroupRepository.getSuperGroupDetail(groupActivityId,
                superGroupTeamId,
                groupTeamId,
                object : ApiCallback3<ApiResult<SuperGroupBean>> {
                    override fun onFailure(result: ApiResult<SuperGroupBean>?) {
                        // A failure whose code is A00001 is handled as a success: loading ends as
                        // success and its data, possibly null, is posted. Any other code ends page
                        // loading as a failure.
                        if (!TextUtils.isEmpty(result?.code) && result?.code.equals("A00001")) {
                            onPageLoadSuccess()
                            superGroupLiveData.postValue(result?.data)
                        } else {
                            onPageLoadFailure()
                        }
                    }

                    override fun onSuccess(result: ApiResult<SuperGroupBean>?) {
                        onPageLoadSuccess()
                        superGroupLiveData.postValue(result?.data)
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        onPageLoadFailure()
                    }

                })
    }

    /**
     * 刷新超级拼团详情(从后台获取最新数据)
     */
    fun refreshSuperGroupDetail(groupActivityId: Int? = null,
                                superGroupTeamId: String? = null,
                                groupTeamId: String? = null,
                                isShowLoading:Boolean? = null) {
        // Uses no loading state. It applies the same A00001 rule as loadSuperGroupDetail, while
        // request failures and other failure codes leave superGroupLiveData unchanged.
        superGroupRepository.getSuperGroupDetail(groupActivityId,
                superGroupTeamId,
                groupTeamId,
                object : ApiCallback3<ApiResult<SuperGroupBean>> {
                    override fun onFailure(result: ApiResult<SuperGroupBean>?) {
                        if (!TextUtils.isEmpty(result?.code) && result?.code.equals("A00001")) {
                            superGroupLiveData.postValue(result?.data)
                        }
                    }

                    override fun onSuccess(result: ApiResult<SuperGroupBean>?) {
                        superGroupLiveData.postValue(result?.data)
                    }

                    override fun onRequestFailure(throwable: Throwable) { }

                })
    }

    /**
     * 仅仅只是获取超级拼接的详情数据。
     * @param groupActivityId  活动id
     * @param groupTeamId 拼团id
     */
    fun fetchSuperGroupDetail(
            groupActivityId: Int? = null,
            superGroupTeamId: String? = null,
            groupTeamId: String? = null,
            onLoaded: ((SuperGroupBean) -> Unit?)?
    ) {
        // Uses dialog loading instead of page loading, and the detail goes to onLoaded rather than
        // superGroupLiveData. A00001 gets no special case here, so it ends as a failure.
        onLoading()
        superGroupRepository.getSuperGroupDetail(
                groupActivityId,
                superGroupTeamId,
                groupTeamId,
                object : ApiCallback3<ApiResult<SuperGroupBean>> {

                    override fun onSuccess(result: ApiResult<SuperGroupBean>?) {
                        onLoadSuccess()
                        result?.data?.apply {
                            onLoaded?.invoke(this)
                        }
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        onLoadFailure()
                    }

                    override fun onFailure(result: ApiResult<SuperGroupBean>?) {
                        onLoadFailure()
                    }
                }
        )
    }


    /**
     * 参与超级拼团
     */
    fun joinSuperGroup(bean: SuperGroupJoinBean, onMessage: ((String) -> Unit?)?, onResult: ((Boolean) -> Unit?)?) {
        onLoading()
        superGroupRepository.joinSuperGroup(bean, object : ApiCallback3<ApiResult<Any>> {

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                onResult?.invoke(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                // Empty messages are skipped. A message reaches onMessage before loading ends and
                // before onResult(false).
                if (!TextUtils.isEmpty(result?.msg)) {
                    onMessage?.invoke(result?.msg ?: "")
                }
                onLoadFailure()
                onResult?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                // A transport failure still reports the fixed network text through onMessage
                // before onResult(false).
                onMessage?.invoke(AppNetworkConfig.TEXT_FAIL)
                onLoadFailure()
                onResult?.invoke(false)
            }
        })
    }

    /**
     * 发起超级拼团。
     */
    fun uploadSuperGroup(bean: SuperGroupUploadBean, onResult: ((Boolean) -> Unit?)?) {
        onLoading()
        // Shows no message or toast on failure. The outcome reaches the caller only as onResult.
        superGroupRepository.uploadSuperGroup(bean, object : ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                onResult?.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                onResult?.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                onResult?.invoke(false)
            }

        })
    }

    /**
     * A nested class, so it takes the view model as model and calls its toast and loading methods
     * through it.
     */
    private class VariableConfCallback(private val onResult: ((String) -> Unit?)?, private val model: MallSuperGroupViewModel) : ApiCallback3<ApiResult<VariableConfInfoBean>> {
        override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {
            if (!TextUtils.isEmpty(result?.msg)) {
                model.toastShort(result?.msg)
            }
            model.onLoadFailure()
        }

        override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
            val variableConfInfoBean = result?.data
            val variableVal = variableConfInfoBean?.variableVal
            // TextUtils.isEmpty is true for null, so variableVal!! is reached only with a
            // non-empty value. An empty value toasts the variable_con_info_error string instead of
            // calling onResult, and loading ends as success either way.
            if (!TextUtils.isEmpty(variableVal)) {
                onResult?.invoke(variableVal!!)
            } else {
                model.toastShort(DratetiaApplication.getAppContext()?.getString(R.string.variable_con_info_error)
                        ?: "")
            }
            model.onLoadSuccess()
        }

        override fun onRequestFailure(throwable: Throwable) {
            model.toastShort(AppNetworkConfig.TEXT_FAIL)
            model.onLoadFailure()
        }
    }

}
