/*
 * Exposes the equipment and equipment-combo endpoints of EquipmentService to view models. Each
 * method converts its arguments and passes the service call to ApiConfig's api manager with this
 * repository as owner, and results arrive only through the supplied ApiCallback3. Nullable string
 * ids and filters go out as empty strings, page numbers as decimal strings, and the save calls
 * serialize one bean or a list of beans into a JSON body. Nothing is cached here, so every call
 * makes its own request.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import com.dratetia.mall.api.EquipmentService

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.bean.equipment.EquipmentShowBean
import com.dratetia.mall.bean.equipment.EquipmentShowParams
import com.dratetia.mall.util.toJsonRequestBody

class EquipmentRepository : MVVMBaseRepository(){

    /**
     * Built lazily on the first request, not when the repository is constructed.
     */
    private val service: EquipmentService by lazy {
        ApiConfig.getApiManager().create(EquipmentService::class.java)
    }

    /**
     * Takes no arguments, and the list inside the ApiResult may itself be null.
     */
    fun getNameList(callback : ApiCallback3<ApiResult<List<String>?>>){
        ApiConfig.getApiManager().request(this, service.equipmentComboCenter(),callback)
    }

    /**
     * 删除套装设备
     * @param comboEquipmentId
     */
    fun deleteComboEquipment(comboEquipmentId : Int?, callback: ApiCallback3<ApiResult<Any?>>) {
        // The nullable Int id goes to the service unchanged, unlike the String ids elsewhere,
        // which default to "".
        ApiConfig.getApiManager().request(this, service.equipmentComboDel(comboEquipmentId), callback)
    }

    /**
     * 根据ID获取套装设备
     * @param id
     */
    fun getComboById(id: String?, callback: ApiCallback3<ApiResult<EquipmentComboBean?>>) {
        // A null id is sent as "" instead of skipping the request.
        ApiConfig.getApiManager().request(this, service.equipmentComboInfo(id.orEmpty()), callback)
    }

    /**
     * The filters travel as a JSON body rather than as separate string arguments as in
     * getComboPage.
     */
    fun getEquipmentShow(params : EquipmentShowParams,callback: ApiCallback3<ApiResult<EquipmentShowBean?>>){
        val body = params.toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.equipmentComboList(body), callback)
    }

    /**
     * 分页查询套装设备信息
     * @param current
     * @param number
     * @param id
     * @param name
     * @param category
     * @param status
     */
    fun getComboPage(
        current: Int,
        number: Int,
        id: String?,
        name: String?,
        category: String?,
        status: String?,
        callback: ApiCallback3<ApiResult<MallPageDataBean<EquipmentComboBean>?>>
    ) {
        // Every argument is converted to a string: current 2 and number 20 become "2" and "20",
        // and a null name or status becomes "".
        ApiConfig.getApiManager().request(
            this,
            service.equipmentComboPage(
                current.toString(),
                number.toString(),
                id.orEmpty(),
                name.orEmpty(),
                category.orEmpty(),
                status.orEmpty()
            ), callback
        )
    }

    /**
     * 根据套装设备类型获取编码
     * @param name
     */
    fun getEquipmentName(name: String?, callback: ApiCallback3<ApiResult<String?>>) {
        // A null name is sent as "".
        ApiConfig.getApiManager().request(this, service.equipmentName(name.orEmpty()), callback)
    }

    /**
     * 保存套装设备
     * @param params
     */
    fun saveCombo(
        params: EquipmentComboBean,
        callback: ApiCallback3<ApiResult<Any?>>
    ) {
        // The whole bean is serialized, so every field it carries goes into the update body.
        val body = params.toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.equipmentComboUpdate(body), callback)
    }

    /**
     * 批量保存套装仪器
     * @param params
     */
    fun saveComboList(
        params: List<EquipmentComboBean>,
        callback: ApiCallback3<ApiResult<Any?>>
    ) {
        // The whole list is sent in one request rather than one request per bean.
        val body = params.toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.equipmentComboUpdateAll(body), callback)
    }

    /**
     * 删除设备
     * @param equipmentId
     */
    fun deleteEquipment(equipmentId : Int?, callback: ApiCallback3<ApiResult<Any?>>){
        // Takes a nullable Int id passed through unchanged, while removeEquipment takes a String
        // id that defaults to "".
        ApiConfig.getApiManager().request(this, service.equipmentDel(equipmentId),callback)
    }

    /**
     * 根据ID获取设备信息
     * @param id
     */
    fun getEquipmentById(id: String?, callback: ApiCallback3<ApiResult<EquipmentBean?>>) {
        // A null id is sent as "".
        ApiConfig.getApiManager().request(this, service.equipmentInfo(id.orEmpty()), callback)
    }

    /**
     * 分页查询设备信息
     * @param current
     * @param number
     * @param equipmentOwner 设备所有人
     * @param name 设备名称
     * @param category 设备类型
     * @param status 设备状态
     */
    fun getEquipmentPage(
        current: Int,
        number: Int,
        equipmentOwner: String?,
        name: String?,
        category: String?,
        status: String?,
        callback: ApiCallback3<ApiResult<MallPageDataBean<EquipmentBean>?>>
    ) {
        // Same conversion as getComboPage, except that the first filter is the equipment owner
        // rather than an id.
        ApiConfig.getApiManager().request(
            this,
            service.equipmentPage(
                current.toString(),
                number.toString(),
                equipmentOwner.orEmpty(),
                name.orEmpty(),
                category.orEmpty(),
                status.orEmpty()
            ), callback
        )
    }

    /**
     * 根据ID删除设备信息
     * @param id
     */
    fun removeEquipment(id: String?, callback: ApiCallback3<ApiResult<Any?>>) {
        // A null id is sent as "".
        ApiConfig.getApiManager().request(this, service.equipmentRemove(id.orEmpty()), callback)
    }

    /**
     * 保存设备
     * @param params
     */
    fun saveEquipment(
        params: EquipmentBean,
        callback: ApiCallback3<ApiResult<Any?>>
    ) {
        // The single bean is serialized whole into the update body.
        val body = params.toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.equipmentUpdate(body), callback)
    }

    /**
     * 批量保存仪器
     * @param params
     */
    fun saveEquipmentList(
        params: List<EquipmentBean>,
        callback: ApiCallback3<ApiResult<Any?>>
    ) {
        // The batch counterpart of saveEquipment: the whole list is serialized into one body.
        val body = params.toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.equipmentUpdateAll(body), callback)
    }

}
