/*
 * Forwards score-sheet calls to a ScoreService created on first use, handing each built call, the
 * repository itself and the caller's callback to the API manager's request. Paged reads put
 * pageNum and pageSize in a JSON body, and search adds keywords to it. Comment pages use
 * ScoreMsgSearchParams instead. Single-item reads and toggles pass ids and flags as separate
 * service arguments, and no state is kept between calls.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.ScoreService
import com.dratetia.mall.api.params.ScoreMsgAddParams
import com.dratetia.mall.api.params.ScoreMsgSearchParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.bean.score.ScoreMsgBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.bean.score.ScoreTypeBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Score sheets, their options, comments, likes and favourites, forwarded to ScoreService.
 */
class ScoreRepository : MVVMBaseRepository() {

    /**
     * Created on first access and reused by this instance afterwards.
     */
    private val service: ScoreService by lazy {
        ApiConfig.getApiManager().create(ScoreService::class.java)
    }

    fun fetchScoreTypes(callback: ApiCallback3<ApiResult<List<ScoreTypeBean>>>) {
        ApiConfig.getApiManager().request(this, service.getScoreTypeList(), callback)
    }

    fun fetchScores(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ScoreBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getScorePage(body), callback)
    }

    /**
     * Same endpoint as fetchScores with keywords added to the body; a null keywords value still
     * goes into the map.
     */
    fun searchScores(pageNum: Int, pageSize: Int, keywords: String?, callback: ApiCallback3<ApiResult<PageDataBean<ScoreBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize, "keywords" to keywords).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getScorePage(body), callback)
    }

    /**
     * type is the sort order of the comments that come with the detail.
     */
    fun fetchScore(id: String?, type: String?, callback: ApiCallback3<ApiResult<ScoreBean>>) {
        ApiConfig.getApiManager().request(this, service.getScoreDetail(id, type), callback)
    }

    /**
     * Deletes one comment of a score sheet.
     */
    fun deleteScore(id: String?, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.delScoreComment(id), callback)
    }

    /**
     * Pages all options with a paging-only body; no score-sheet id is sent.
     */
    fun fetchScoreOptions(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ScoreOptionBean>>>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getScoreOptionPage(body), callback)
    }

    /**
     * The comments of an option (id), sorted by type: the detail screen passes its option's id and its
     * tabs' sort through the view model's scoreId and optionId.
     */
    fun fetchScoreMsgs(
        pageNum: Int,
        pageSize: Int,
        id: String?,
        type: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<ScoreMsgBean>>>
    ) {
        // ScoreMsgSearchParams takes type before id, the reverse of this method's parameter order,
        // so swapping them here would send the sort as the id.
        val body = ScoreMsgSearchParams(pageNum, pageSize, type, id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getScoreCommentPage(body), callback)
    }

    fun fetchScoreOption(optionId: String?, callback: ApiCallback3<ApiResult<ScoreOptionBean>>) {
        ApiConfig.getApiManager().request(this, service.getScoreOptionVal(optionId), callback)
    }

    /**
     * The flag travels with the id, so one method covers both collecting and uncollecting.
     */
    fun setCollected(id: String?, isCollected: Boolean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.saveCollect(id, isCollected), callback)
    }

    /**
     * The replies under one comment (id), sorted by type.
     */
    fun fetchMessagePage(
        pageNum: Int,
        pageSize: Int,
        id: String?,
        type: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<ScoreMsgBean>>>
    ) {
        // Builds the same params as fetchScoreMsgs in the same order, but sends them to the
        // sub-comment endpoint.
        val body = ScoreMsgSearchParams(pageNum, pageSize, type, id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getScoreCommentSubPage(body), callback)
    }

    fun submitScoreOption(bean: ScoreOptionBean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.saveScoreOption(bean.toJsonRequestBody()), callback)
    }

    /**
     * The answer is a ScoreOptionBean rather than the new comment.
     */
    fun addScoreMsg(params: ScoreMsgAddParams, callback: ApiCallback3<ApiResult<ScoreOptionBean>>) {
        ApiConfig.getApiManager().request(this, service.saveScoreComment(params.toJsonRequestBody()), callback)
    }

    /**
     * As with setCollected, the Boolean chooses like or unlike in a single call.
     */
    fun setLike(commentId: String?, upvote: Boolean, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.upvote(commentId, upvote), callback)
    }
}
