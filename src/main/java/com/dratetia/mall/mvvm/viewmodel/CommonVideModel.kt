/*
 * Wraps a shared repository's network requests for screens: each public method starts one request
 * through a lazily created CommonRepository and turns the three ApiCallback3 outcomes (onSuccess,
 * onFailure, onRequestFailure) into either a caller-supplied callback or a LiveData post.
 * loadFunctionPages, getArticleDetail and getAgreement also drive the base class's page state,
 * calling onPageLoading before the request and onPageLoadSuccess or onPageLoadFailure when it
 * ends. The other lookups and the uploads report only through callbacks, logs and toasts. The two
 * LiveData fields are the only state kept between calls, and postValue lets the repository
 * callbacks write them from any thread.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.ArticleDetailBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.UploadFileResult
import com.dratetia.mall.bean.common.FunctionPageBean
import com.dratetia.mall.bean.common.MemeBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.mallbiz.MallBizProtocolBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.util.AESDecryptor
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.saveBitmapFile
import log.Logger

class CommonVideModel : MVVMBaseViewModel() {
    /**
     * Created on first use, so constructing the view model does no repository work; every method
     * below shares this one instance.
     */
    private val commonRepository by lazy { CommonRepository() }

    /**
     * Holds the latest agreement text from getAgreement, which is either the content field parsed
     * from JSON or the raw string, depending on the agreement id.
     */
    val agreementContent = MutableLiveData<String>()
    //功能页面
    val functionPages = MutableLiveData<List<FunctionPageBean>>()

    //获取功能页面
    fun loadFunctionPages(isShowLoading: Boolean?){
        // Only an explicit true shows the loading state; null and false load quietly, yet the
        // request still ends with onPageLoadSuccess or onPageLoadFailure.
        if(isShowLoading == true){
            onPageLoading()
        }

        commonRepository.getFunctionPages(object : ApiCallback3<ApiResult<List<FunctionPageBean>>> {
            override fun onSuccess(result: ApiResult<List<FunctionPageBean>>?) {
                onPageLoadSuccess()
                // Loading is marked successful even when the body has no data; the early return
                // then leaves functionPages holding its previous value.
                val pages = result?.data ?: return
                functionPages.postValue(pages)
            }

            override fun onFailure(result: ApiResult<List<FunctionPageBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })

    }

    // 获取APP启动页
    fun getAppStartPage(callback: ((JumpBean?) -> Unit)) {
        commonRepository.getJumpList(object : ApiCallback3<ApiResult<MutableList<JumpBean>>> {
            override fun onSuccess(result: ApiResult<MutableList<JumpBean>>?) {
                var jumpInfo : JumpBean? = null
                result?.data?.let {
                    // Picks the first entry in list order whose pageType is 2 or whose relType is
                    // 4; if nothing matches or the list is missing, the callback gets null, the
                    // same as on failure.
                    jumpInfo = it.firstOrNull { it.pageType == 2 || it.relType == 4 }
                }
                callback(jumpInfo)
            }

            override fun onFailure(result: ApiResult<MutableList<JumpBean>>?) {
                callback(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(null)
            }
        })
    }

    //获取文章详情
    fun getArticleDetail(id:String, callback: ((ArticleDetailBean) -> Unit)){
        onPageLoading()
        commonRepository.getArticleDetail(id, object : ApiCallback3<ApiResult<ArticleDetailBean>>{
            override fun onSuccess(result: ApiResult<ArticleDetailBean>?) {
                onPageLoadSuccess()
                // A success without data ends the loading state but never calls the callback.
                val detail = result?.data ?: return
                callback(detail)
            }

            override fun onFailure(result: ApiResult<ArticleDetailBean>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    //获取表情包
    fun  getMemes(callback: ((MutableList<MemeBean>) -> Unit)){
        commonRepository.getMemes(object : ApiCallback3<ApiResult<MutableList<MemeBean>>> {
            override fun onSuccess(result: ApiResult<MutableList<MemeBean>>?) {
                val memes = result?.data
                // Null and empty lists both become a fresh empty list, and every path calls the
                // callback, so it always receives a non-null list.
                if (memes.isNullOrEmpty()) {
                    callback(arrayListOf())
                    return
                }
                callback(memes)
            }

            override fun onFailure(result: ApiResult<MutableList<MemeBean>>?) {
                callback(arrayListOf())
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(arrayListOf())
            }
        })
    }


    //获取协议
    fun getAgreement(agreementId: String){
        // Loading starts here for both branches, and each branch's callbacks end it.
        onPageLoading()
        // Only this id goes through getAgreement, whose data is a JSON string that wraps the text;
        // every other id uses getAgreementById and posts its data unchanged.
        if(agreementId == "MALL_BIZ_PROTOCOL"){
            commonRepository.getAgreement(agreementId,object :ApiCallback3<ApiResult<String>>{
                override fun onSuccess(result: ApiResult<String>?) {
                    onPageLoadSuccess()
                    val json = result?.data ?: return
                    // A parse error is only logged: loading is already marked successful and
                    // agreementContent keeps its old value, while a null parse result posts null.
                    try {
                        val protocolBean = JsonUtil.parseObject(json, MallBizProtocolBean::class.java)
                        agreementContent.postValue(protocolBean?.content)
                    } catch (e: Exception) {
                        Logger.d("解析协议失败${e.message}")
                    }
                }

                override fun onFailure(result: ApiResult<String>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })

        }else{
            commonRepository.getAgreementById(
                agreementId,
                object : ApiCallback3<ApiResult<String>> {
                    override fun onSuccess(result: ApiResult<String>?) {
                        onPageLoadSuccess()
                        val json = result?.data ?: return
                        agreementContent.postValue(json)
                    }

                    override fun onFailure(result: ApiResult<String>?) {
                        onPageLoadFailure()
                    }

                    override fun onRequestFailure(throwable: Throwable) {
                        onPageLoadFailure()
                    }
                })
        }

    }

    //保存Bitmap到本地
    fun saveBitmap(bitmap: Bitmap, filePath: String, callback: ((String?) -> Unit)) {
        // Runs synchronously on the calling thread, so the callback fires before this method
        // returns; it gets null when saveBitmapFile returns no file.
        val file = saveBitmapFile(bitmap, filePath)
        callback(file?.absolutePath)
    }

    //请求上传临时密钥
    fun uploadGenerateStatement(bizType:String? = null, fileName:String? = null, callback: ((UploadGenerateStatementBean?) -> Unit)? = null){
        // Both parameters default to null and are passed to the repository as given; a caller may
        // also omit the callback.
        commonRepository.requestUploadStatement(bizType,fileName, object : ApiCallback3<ApiResult<UploadGenerateStatementBean>> {
            override fun onSuccess(result: ApiResult<UploadGenerateStatementBean>?) {
               val data = result?.data
                // Builds a new bean instead of reusing data. The three credential fields go
                // through AESDecryptor.decrypt, with a missing field passed as an empty string,
                // and the remaining fields are copied unchanged. Even with no data the callback
                // gets a non-null bean.
                val value = UploadGenerateStatementBean()
                value.tmpSecretId = AESDecryptor.decrypt(data?.tmpSecretId ?: "")
                value.tmpSecretKey = AESDecryptor.decrypt(data?.tmpSecretKey ?: "")
                value.sessionToken = AESDecryptor.decrypt(data?.sessionToken ?: "")
                value.expiredTime = data?.expiredTime
                value.path = data?.path
                value.createTimeStamp = data?.createTimeStamp
               callback?.invoke(value)
            }

            override fun onFailure(result: ApiResult<UploadGenerateStatementBean>?) {
                // The callback gets null first, and then a toast shows the server msg, or the fail
                // text from AppNetworkConfig when msg is empty.
                callback?.invoke(null)
                if (!TextUtils.isEmpty(result?.msg)) {
                    toastShort(result?.msg)
                } else {
                    toastShort(AppNetworkConfig.instance.getTextFail())
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback?.invoke(null)
                toastShort(AppNetworkConfig.instance.getTextFail())
            }
        })
    }

    //上传文件
    fun uploadFileWithId(uploadId: String, typeName:String, filePath:String, callback: ((String, String) -> Unit)? = null){
        // uploadId is not sent to the repository; it is handed back with the URL so a caller
        // running several uploads can match each result to its request.
        commonRepository.uploadFile(typeName, filePath,object : ApiCallback3<ApiResult<UploadFileResult>>{
            override fun onSuccess(result: ApiResult<UploadFileResult>?) {
                val data = result?.data
                // A success without data calls nothing, unlike a failure, which always reports.
                data ?: return
                callback?.invoke(uploadId,data.imgUrl)
            }

            override fun onFailure(result: ApiResult<UploadFileResult>?) {
              Logger.d("上传失败")
                // Failures report an empty string instead of null as the URL.
                callback?.invoke(uploadId,"")
            }

            override fun onRequestFailure(throwable: Throwable) {
                Logger.d("上传失败")
                callback?.invoke(uploadId,"")
            }

        })
    }

    fun uploadImage(typeName:String, filePath:String, callback: ((String) -> Unit)? = null){
        commonRepository.uploadFile(typeName,filePath, object : ApiCallback3<ApiResult<UploadFileResult>>{
            override fun onSuccess(result: ApiResult<UploadFileResult>?) {
                val data = result?.data
                data ?: return
                callback?.invoke(data.imgUrl)
            }

            override fun onFailure(result: ApiResult<UploadFileResult>?) {
                Logger.d("上传失败")
                callback?.invoke("")
                // The server msg is toasted only when it is non-empty and code equals "300"; any
                // other failure stays silent apart from the log.
                if (!TextUtils.isEmpty(result?.msg) && result?.code == "300") {
                    toastShort(result?.msg)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                Logger.d("上传失败")
                callback?.invoke("")
            }

        })
    }

    fun uploadVideo(typeName:String, filePath:String, callback: ((String) -> Unit)? = null){
        Logger.d("===================\n视频文件开始上传\n===================")
        // Uses uploadFileAsync with true instead of uploadFile; success and failure are otherwise
        // handled the same way as in uploadImage.
        commonRepository.uploadFileAsync(typeName,filePath,true, object : ApiCallback3<ApiResult<UploadFileResult>>{
            override fun onSuccess(result: ApiResult<UploadFileResult>?) {
                val data = result?.data
                // Logged before the null check, so a success without data still logs, printing
                // null.
                Logger.d("===================\n视频文件上传成功：${data?.imgUrl}\n===================")
                data ?: return
                callback?.invoke(data.imgUrl)
            }

            override fun onFailure(result: ApiResult<UploadFileResult>?) {
                Logger.d("视频文件上传失败")
                callback?.invoke("")
                if (!TextUtils.isEmpty(result?.msg) && result?.code == "300") {
                    toastShort(result?.msg)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                Logger.d("视频文件上传失败")
                callback?.invoke("")
            }

        })
    }
}
