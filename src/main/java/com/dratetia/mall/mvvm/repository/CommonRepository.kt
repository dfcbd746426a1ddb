/*
 * Wraps the shared backend endpoints and a direct object-storage upload for view models. Most
 * methods build a body or arguments, hand the CommonService call to ApiConfig's api manager with
 * this repository as owner, and leave the result to the caller's ApiCallback3. The storage upload
 * takes two steps: requestUploadStatement fetches temporary credentials as an
 * UploadGenerateStatementBean, then uploadToCos uses them to put a local file and reports the
 * outcome by posting on EventBus. The upload outcome and the ad switch live in companion state, so
 * every instance shares them, and an outcome is only recorded if an UploadEvent was stored with
 * setUploadState first.
 */
package com.dratetia.mall.mvvm.repository

import android.graphics.Bitmap
import android.text.TextUtils

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import app.api.ApiConfig
import app.api.CommonService
import app.config.ServerConfig

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.ArticleDetailBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.MapCityBean
import com.dratetia.mall.bean.UploadFileResult
import com.dratetia.mall.bean.common.AiParams
import com.dratetia.mall.bean.common.FunctionPageBean
import com.dratetia.mall.bean.common.MemeBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.common.UploadGenerateStatementParam
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.util.CosServiceFactory
import com.dratetia.mall.util.toJsonRequestBody
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import log.Logger

import com.dratetia.mall.event.UploadEvent

import org.greenrobot.eventbus.EventBus

import java.io.File

/**
 * Holds the single in-flight storage upload in uploadTask. Results go out as EventBus posts of the
 * shared UploadEvent rather than through a callback.
 */
class CommonRepository : MVVMBaseRepository() {


    /**
     * Created on first use, so constructing a repository does no network setup.
     */
    private val commonService: CommonService by lazy {
        ApiConfig.getApiManager().create(CommonService::class.java)
    }

    /**
     * Replaced on every uploadToCos call that gets past the application check, even when no new
     * task is started.
     */
    private var cosService: CosXmlSimpleService? = null
    private var transferManager: TransferManager? = null
    /**
     * Non-null while an upload started here is running; onSuccess and onUploadFailed set it back
     * to null, and only then can uploadToCos start another task.
     */
    private var uploadTask: COSXMLUploadTask? = null

    /**
     * First step of the storage upload: the returned bean carries the secret id, key, session
     * token, creation timestamp and expiry offset that uploadToCos reads. Null arguments go into
     * the JSON body as they are.
     */
    fun requestUploadStatement(
        bizType: String? = null,
        fileName: String? = null,
        callback: ApiCallback3<ApiResult<UploadGenerateStatementBean>>
    ) {
        val params = UploadGenerateStatementParam(bizType, fileName).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, commonService.uploadStatement(params), callback)
    }

    /**
     * 上传文件
     */
    fun uploadFile(typeName : String,filePath: String,callback: ApiCallback3<ApiResult<UploadFileResult>>) {
        // The file part and the biz type text part go out together as one multipart request.
        val file: MultipartBody.Part? =
            RequestParams.toMultiPartBody(File(filePath))
        val bizTypeBody =
            typeName.toRequestBody("text/plain".toMediaType())
        ApiConfig.getApiManager().request(this, commonService.uploadFile(file, bizTypeBody), callback)
    }

    /**
     * Missing bean fields fall back to empty strings and zero, so a null bean still builds
     * credentials, only empty ones.
     */
    fun uploadToCos(uploadPath: String, bean: UploadGenerateStatementBean? = null, localPath : String? = null) {
        try {
            val tmpSecretId = bean?.tmpSecretId ?: ""
            val tmpSecretKey = bean?.tmpSecretKey ?: ""
            val sessionToken = bean?.sessionToken ?: ""
            // The creation timestamp is divided by 1000 and the expiry is added as an offset:
            // createTimeStamp 5000 and expiredTime 1800 give startTime 5 and expiredTime 1805.
            val startTime = (bean?.createTimeStamp ?:0) / 1000
            val expiredTime = startTime+(bean?.expiredTime ?: 0)

            val credentials = SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)

            val putRequest = PutObjectRequest(
                "example-bucket-0000000000",
                uploadPath,
                localPath
            )

            // The temporary session is attached to this single put request.
            putRequest.setCredential(credentials)
            val application = DratetiaApplication.getApplication()
            // Without an application no storage service can be built, so the failure event is
            // posted at once.
            if (null == application) {
                onUploadFailed()
                return
            }

            cosService = CosServiceFactory.getCosXmlService(application, "ap-guangzhou", true)
            // 使用默认的 TransferConfig
            val transferConfig = TransferConfig.Builder().build()

            //获取传输服务类
            transferManager = TransferManager(cosService, transferConfig)

            // Only one task runs at a time: while an earlier upload is held, this call builds the
            // service and transfer manager but starts nothing and posts no event.
            if(uploadTask ==null){
                Logger.log("QCloudHttp","upload start")
                //调用上传方法，返回上传任务类
                uploadTask = transferManager?.upload(putRequest, null)
                //设置上传进度回调
                uploadTask?.setCosXmlProgressListener { complete, target ->
                    Logger.log("QCloudHttp upload Progress: $complete/$target")
                }

                uploadTask?.setTransferStateListener { state -> //上传状态变化回调，如暂停继续
                    Logger.log("QCloudHttp upload state is $state")
                }
                //设置返回结果回调
                uploadTask?.setCosXmlResultListener(object : CosXmlResultListener{
                    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                        Logger.log("QCloudHttp","upload Success")
                        // Cleared before posting, so a subscriber reacting to the event can start
                        // the next upload.
                        uploadTask = null
                        Logger.log("上传成功")
                        // 1: 上传成功
                        getUploadState()?.uploadState = 1
                        EventBus.getDefault().post(getUploadState())
                    }

                    override fun onFail(
                        request: CosXmlRequest?,
                        exception: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        Logger.log("QCloudHttp","upload Fail")
                        // A failure reported while the task is paused does not post the failure
                        // event and leaves uploadTask held.
                        if(uploadTask?.taskState != TransferState.PAUSED){
                            onUploadFailed()
                        }
                        exception?.printStackTrace();
                        serviceException?.printStackTrace();
                    }
                })
            }
        }catch (e : Exception){
            Logger.log(e.message)
            onUploadFailed()
        }
    }


    /**
     * Content may be null; it is wrapped in AiParams and sent as a JSON body.
     */
    fun requestAiResult(content : String? = null,callback: ApiCallback3<ApiResult<String>>){
        val params = AiParams(content).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, commonService.aiResult(params),callback)
    }

    /**
     * 获取活动已开通了的城市
     */
    fun getGoCities(cityId : String?,callback: ApiCallback3<ApiResult<List<GoCityBean>>>){
        ApiConfig.getApiManager().request(this, commonService.goCities(cityId),callback)
    }

    fun getFunctionPages(callback: ApiCallback3<ApiResult<List<FunctionPageBean>>>){
        ApiConfig.getApiManager().request(this, commonService.functionPages(),callback)
    }

    /**
     * The result goes to AdSwitchCallback, which stores the switch; nothing comes back to the
     * caller.
     */
    fun fetchAdSwitch(){
        ApiConfig.getApiManager().request(this, commonService.variableConfig("adv_switch"), AdSwitchCallback())
    }

    fun getStringById(id : String,callback: ApiCallback3<ApiResult<String>>){
        ApiConfig.getApiManager().request(this, commonService.stringById(id),callback)
    }

    fun getJumpList(callback: ApiCallback3<ApiResult<MutableList<JumpBean>>>){
        ApiConfig.getApiManager().request(this, commonService.jumpList(),callback)
    }

    fun getArticleDetail(id : String,callback: ApiCallback3<ApiResult<ArticleDetailBean>>){
        ApiConfig.getApiManager().request(this, commonService.articleDetail(id),callback)
    }

    fun getMapCities(callback: ApiCallback3<ApiResult<List<MapCityBean>>>){
        ApiConfig.getApiManager().request(this, commonService.mapCities(),callback)
    }

    fun getMemes(callback: ApiCallback3<ApiResult<MutableList<MemeBean>>>){
        ApiConfig.getApiManager().request(this, commonService.memes(),callback)
    }

    /**
     * 协议
     */
    fun getAgreement(agreementId : String,callback: ApiCallback3<ApiResult<String>>){
        ApiConfig.getApiManager().request(this, commonService.agreement(),callback)
    }

    fun getAgreementById(agreementId : String,callback: ApiCallback3<ApiResult<String>>){
        ApiConfig.getApiManager().request(this, commonService.agreementById(agreementId),callback)
    }

    /**
     * Encoding runs synchronously on the calling thread; empty content skips encoding and hands
     * null to the callback.
     */
    fun generateQrCode(content : String,size : Int,callback: (Bitmap?)->Unit){
        if(!TextUtils.isEmpty(content)) callback( QRCodeEncoder.syncEncodeQRCode(content, size))
        else callback( null)

    }

    fun getVariableConfig(key : String,callback: ApiCallback3<ApiResult<VariableConfInfoBean>>){
        ApiConfig.getApiManager().request(this, commonService.variableConfig(key),callback)
    }

    /**
     * Shared failure path for uploadToCos: it clears the task so a new upload can start, sets
     * state 2 on the stored UploadEvent if there is one, and posts it.
     */
    fun onUploadFailed() {
        uploadTask = null
        // 2: 上传失败
        getUploadState()?.uploadState = 2
        EventBus.getDefault().post(getUploadState())
        Logger.log("上传失败")
    }

    /**
     * 异步上传文件
     */
    fun uploadFileAsync(typeName : String,filePath: String,async : Boolean? = false,callback: ApiCallback3<ApiResult<UploadFileResult>>) {
        val file: MultipartBody.Part? =
            RequestParams.toMultiPartBody(File(filePath))
        val bizTypeBody =
            typeName.toRequestBody("text/plain".toMediaType())
        Logger.log("异步上传文件:$async")
        // The nullable flag is sent as text: false becomes "false" and null becomes "null".
        val asyncBody = async.toString().toRequestBody("text/plain".toMediaType())
        ApiConfig.getApiManager().request(this, commonService.uploadFileAsync(file, bizTypeBody,asyncBody), callback)
    }

    companion object{
        /**
         * Cached ad switch; null means it has not been loaded from the store yet.
         */
        private var adOpen : Boolean? = null

        /**
         * Shared by all instances; it must be set before an upload for the posted event to carry a
         * state.
         */
        private var uploadState : UploadEvent? = null

        /** App settings; null until something stores them. */
        var appConfig : com.dratetia.mall.bean.common.AppConfigBean? = null

        fun getUploadState(): UploadEvent? {
            return uploadState
        }

        fun setUploadState(uploadState: UploadEvent?) {
            this.uploadState = uploadState
        }

        fun getAdOpen(): Boolean? {
            return adOpen
        }

        /**
         * The store is read only while the cache is null; if the store is unavailable the cache
         * stays null and the next call tries again.
         */
        fun loadAdOpen() : Boolean?{
            if(getAdOpen() == null) {
                val sp = ServerConfig.getSpStore()
                setAdOpen(sp?.boolean("OPEN_AD"))
                Logger.log("获取广告本地设置" + getAdOpen())
            }
            return getAdOpen()
        }

        fun setAdOpen(adOpen: Boolean?){
            this.adOpen = adOpen
        }

        /**
         * Loads the cached or stored value first, so the comparison runs against the persisted
         * setting: with true stored, saveAdOpen(true) returns early and saveAdOpen(false) updates
         * the cache and writes false.
         */
        fun saveAdOpen(adOpen : Boolean?){
            setAdOpen( loadAdOpen())
            if(adOpen==getAdOpen())return
            setAdOpen(adOpen)
            val sp = ServerConfig.getSpStore()
            sp?.put("OPEN_AD",getAdOpen())
            Logger.log("保存广告设置" + getAdOpen())
        }

    }


    /**
     * Turns the "adv_switch" variable into the ad setting: only the exact string "1" saves true,
     * while any other value or a null result, data or value saves false. Both failure callbacks
     * leave the stored setting untouched.
     */
    class AdSwitchCallback : ApiCallback3<ApiResult<VariableConfInfoBean>> {

        override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
            val variableVal = result?.data?.variableVal
            if(variableVal.equals("1")){
                saveAdOpen(true)
            }else{
                saveAdOpen(false)
            }
        }

        override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {

        }

        override fun onRequestFailure(throwable: Throwable) {
        }


    }
}
