package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.PrizeActivityApi
import com.dratetia.mall.api.PrizeActivityService
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean
import com.dratetia.mall.util.toJsonRequestBody
import log.Logger
import app.config.ServerConfig

//商家端 仓库
class MallPrizeActivityRepository : MVVMBaseRepository()
{
	/**
	 * Created on first use and reused for every call on this repository instance.
	 */
	private val service: PrizeActivityApi by lazy {
		ApiConfig.apiManager.create(PrizeActivityApi::class.java)
	}

	/**
	 * 获取晒单抽奖活动
	 * @param pageNum Int
	 * @param pageSize Int
	 * @param callback ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityBean>?>>
	 */
	fun getPrizeActivities(
		pageNum: Int, pageSize: Int, hisActivity: Boolean? = null,
		callback: ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityBean>>>,
	)
	{
		// hisActivity defaults to null and is passed to the API unchanged. Paging values are sent
		// as strings.
		ApiConfig.apiManager.request(
			this, service.getPrizeActivityPage(
				pageNum.toString(), pageSize.toString(), hisActivity
			), callback
		)
	}


	/**
	 * 保存中奖地址
	 * @param prizeActivityId Int?
	 * @param addrId Int?
	 * @param callback ApiCallback3<ApiResult<Any?>>
	 */
	fun claimPrize(prizeActivityId: Int?, addrId: Int?, callback: ApiCallback3<ApiResult<Any>>)
	{
		ApiConfig.apiManager.request(this, service.setPrizeAddress(prizeActivityId, addrId), callback)
	}

	/**
	 * 根据晒单活动id获取物流信息
	 * @param prizeActivityId Int?
	 * @param callback ApiCallback3<ApiResult<MallBizOrderDeliveryLogBean?>>
	 */
	fun getPrizeDeliveryLog(prizeActivityId: Int?,
		callback: ApiCallback3<ApiResult<MallBizOrderDeliveryLogBean>>)
	{
		ApiConfig.apiManager.request(this, service.getPrizeDelivery(prizeActivityId), callback)
	}

	/**
	 * 根据晒单活动id获取晒单活动信息
	 * @param prizeActivityId Int?
	 * @param callback ApiCallback3<ApiResult<PrizeActivityBean?>>
	 */
	fun getPrizeActivity(prizeActivityId: Int? = null,
		callback: ApiCallback3<ApiResult<PrizeActivityBean>>)
	{
		ApiConfig.apiManager.request(this, service.getPrizeActivity(prizeActivityId), callback)
	}

	/**
	 * 我的中奖纪录
	 * @param pageNum Int
	 * @param pageSize Int
	 * @param callback ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityBean>?>>
	 */
	fun getPrizeList(
		pageNum: Int, pageSize: Int,
		callback: ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityBean>>>,
	)
	{
		ApiConfig.apiManager.request(
			this, service.getJoinedActivityPage(
				pageNum.toString(), pageSize.toString()
			), callback
		)
	}

	/**
	 * 获取晒单抽奖券使用细节
	 * @param pageNum Int
	 * @param pageSize Int
	 * @param prizeActivityId Int?
	 * @param callback ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>?>>
	 */
	fun getMyTickets(
		pageNum: Int, pageSize: Int, prizeActivityId: Int?,
		callback: ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityMyTicketBean>>>,
	)
	{
		ApiConfig.apiManager.request(
			this, service.getActivityJoinUserPage(
				pageNum.toString(), pageSize.toString(), prizeActivityId
			), callback
		)
	}

	/**
	 * 获取晒单抽奖券申报信息
	 * @param prizeActivityId Int?
	 * @param callback ApiCallback3<ApiResult<List<PrizeActivityMyTicketBean>>>
	 */
	fun getMyTicketList(prizeActivityId: Int?,
		callback: ApiCallback3<ApiResult<List<PrizeActivityMyTicketBean>>>)
	{
		ApiConfig.apiManager.request(
			this, service.getMyTickets(prizeActivityId), callback
		)
	}

	/**
	 * 消耗晒单抽奖券去抽奖
	 * @param prizeActivityId Int?
	 * @param count Int?
	 * @param callback ApiCallback3<ApiResult<Any?>>
	 */
	fun consumeTicket(
		prizeActivityId: Int?, count: Int?, callback: ApiCallback3<ApiResult<Any>>,
	)
	{
		ApiConfig.apiManager.request(this, service.joinByPoints(prizeActivityId, count), callback)
	}

	/**
	 * 晒单提交
	 * @param bean PrizeActivityUploadBean
	 * @param callback ApiCallback3<ApiResult<Any?>>
	 */
	fun uploadPrize(bean: PrizeActivityUploadBean, callback: ApiCallback3<ApiResult<Any>>)
	{
		ApiConfig.apiManager.request(
			this, service.uploadPrize(bean.toJsonRequestBody()), callback
		)
	}

	/**
	 * 分页获取晒单提交记录
	 * @param pageNum Int
	 * @param pageSize Int
	 * @param prizeActivityId Int?
	 * @param callback ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityUploadBean>?>>
	 */
	fun getUploadedPrizes(
		pageNum: Int, pageSize: Int, prizeActivityId: Int?,
		callback: ApiCallback3<ApiResult<MallPageDataBean<PrizeActivityUploadBean>>>,
	)
	{
		ApiConfig.apiManager.request(
			this, service.getUploadPage(
				pageNum.toString(), pageSize.toString(), prizeActivityId
			), callback
		)
	}


	/**
	 * The share call is declared on PrizeActivityService only.
	 */
	private val shareService: PrizeActivityService by lazy {
		ApiConfig.apiManager.create(PrizeActivityService::class.java)
	}

	/**
	 * 奖品活动分享，返回分享后获得的抽奖券
	 * @param prizeActivityId Int?
	 * @param phone String?
	 * @param callback ApiCallback3<ApiResult<MutableList<PrizeActivityMyTicketBean>>>
	 */
	fun shareActivity(prizeActivityId: Int?, phone: String?,
		callback: ApiCallback3<ApiResult<MutableList<PrizeActivityMyTicketBean>>>)
	{
		ApiConfig.apiManager.request(
			this, shareService.prizeActivityShare(
				mapOf("prizeActivityId" to prizeActivityId, "phone" to phone).toJsonRequestBody()
			), callback
		)
	}

	/**
	 * 积分分享信息本地缓存
	 */
	companion object
	{
		// Held in the companion object, so one value is shared by every repository instance for
		// the life of the process. Null means not yet loaded.
		private var scoreAfterShare: Int? = null

		var currentScore: Int?
			get()
			{
				return scoreAfterShare
			}
			set(value)
			{
				scoreAfterShare = value
			}

		fun loadShareScore(): Int?
		{
			// Storage is read only while the in-memory value is null. Once a value is cached,
			// later calls skip storage. If spStore is null the value stays null, and the next call
			// tries storage again.
			if (currentScore == null)
			{
				currentScore = ServerConfig.spStore?.int("score_after_prize_share")
				Logger.log("获取分享积分入口 本地设置" + currentScore)
			}

			return currentScore
		}

		// The share dialogs read the cached share score under these names.
		fun getScoreAfterShare(): Int? = loadShareScore()

		fun getScorePrizeShare(): Int? = loadShareScore()

		fun saveShareScore(scoreText: String?)
		{
			// The input must be a decimal integer string or null. Anything else makes toInt throw
			// NumberFormatException before any state changes.
			val score: Int? = scoreText?.toInt()
			// Loaded first so the comparison below is against the persisted value, even on the
			// first call after process start.
			currentScore = loadShareScore()
			//如果此次保存信息与已保存信息一致，则不需要再次保存
			if (score == currentScore)
				// For example, with 30 stored, saving "30" writes nothing, while saving "50" sets
				// both memory and storage to 50. A null input while a value is stored passes null
				// to put.
				return

			currentScore = score
			ServerConfig.spStore?.put("score_after_prize_share", currentScore)

			Logger.log("保存分享积分入口 设置" + currentScore)
		}
	}
}
