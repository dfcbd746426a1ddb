/*
 * Wraps WeChat and Alipay calls, plus opening another app by package name, in static companion
 * functions for launching a mini program, login, payment, sharing and opening apps. Each WeChat
 * function builds a fresh IWXAPI and stops after a toast when WeChat is not installed. Most of
 * them then fill an SDK request and hand it off with sendReq, so their results arrive elsewhere
 * rather than as return values. startWeChat is the exception: it opens WeChat with an explicit
 * Intent. Alipay payment runs on a background thread and reports through a callback. Private
 * helpers encode thumbnails to bytes and build time-based transaction tags for shares.
 */
package com.dratetia.mall.util

import com.dratetia.mall.bean.business.GroupGoodsPayBean
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.mall.PayResult
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import log.Logger
import java.io.ByteArrayOutputStream
import java.io.File

class ThirdPartyManager {

    companion object {

        /**
         * Shared by every IWXAPI created here and copied into each PayReq.appId, so it must be the
         * app id registered with WeChat.
         */
        private const val WX_APP_ID = "YOUR_WX_APP_ID"

        // 启动微信小程序
        fun getLaunchMini(context: Context, path: String? = null) {

            // A new IWXAPI instance is created on every call; nothing is cached between calls in
            // this class.
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            // When WeChat is missing, the request is dropped after the toast and the caller gets
            // no other signal.
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context, context.getString(R.string.share_wx_not))
                return
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = path
            req.miniprogramType = 0
            wxapi.sendReq(req)
        }


        /** 微信登录 */
        fun loginWeiXin(context: Context) {
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context, context.getString(R.string.share_wx_not))
                return
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // WeChat echoes the state string back in its auth response, so the receiving handler
            // can check it. The login result arrives asynchronously, not from this call.
            req.state = "wxlogin_state"
            wxapi.sendReq(req)

        }

        /** 跳转抖音app */
        fun navDy(context: Context) {
            if (isAppInstalled(context, "com.ss.android.ugc.aweme")) {
                val intent = Intent()
                // NEW_TASK is needed because context may be a non-Activity Context, and
                // startActivity from one would otherwise throw.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The launch activity is named explicitly. If that class does not exist in the
                // installed app, startActivity throws ActivityNotFoundException even though the
                // package check passed.
                intent.setComponent(
                    ComponentName(
                        "com.ss.android.ugc.aweme",
                        "com.ss.android.ugc.aweme.splash.SplashActivity"
                    )
                )
                context.startActivity(intent)
            } else {
                context.toastShort(context.getString(R.string.nav_dy_not))
            }
        }

        /** 检查手机上是否安装了指定的软件 */
        private fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                // Flag 0 asks for no extra data. The call is made only for its
                // NameNotFoundException, which marks the package as absent.
                context.packageManager.getApplicationInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /** 支付宝支付 */
        fun payAlipay(context: Activity, orderInfo: String? = null, callback: ((Boolean) -> Unit)? = null) {
            // payV2 returns only when the payment flow ends, so it runs on a new thread. callback
            // is therefore invoked on that thread, and any UI work inside it must switch to the
            // main thread.
            Thread {
                //调用支付接口，获取支付结果
                val result: MutableMap<String, String> = PayTask(context).payV2(orderInfo, true)

                // 解析返回数据
                val payResult = PayResult()
                // Only the resultStatus, result and memo keys are copied. Other keys are ignored,
                // and a missing key leaves the PayResult default.
                for ((key, value) in result) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        payResult.resultStatus = value

                    } else if (TextUtils.equals(key, "result")) {
                        payResult.result = value

                    } else if (TextUtils.equals(key, "memo")) {
                        payResult.memo = value
                    }
                }
                // Success is decided solely by resultStatus being exactly "9000"; any other value
                // yields false.
                val success = payResult.resultStatus.equals("9000")
                Logger.d("支付返回:" + payResult.resultStatus + " " + success + " " + result + " ")
                callback?.invoke(success)
            }.start()
        }

        /** 微信支付 */
        fun payWeiXinMall(context: Context, bean: MallWeChatPayBean) {
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context, context.getString(R.string.share_wx_not))
                return
            }
            Logger.d("跳转微信支付")
            // Every field except appId comes from bean. sendReq only opens WeChat, so this
            // function does not report the payment outcome.
            val req = PayReq();
            req.appId = WX_APP_ID
            req.partnerId = bean.partnerId
            req.prepayId = bean.prepayId
            req.packageValue = bean.packageValue
            req.nonceStr = bean.noncestr
            req.timeStamp = bean.timestamp
            req.sign = bean.sign
            wxapi.sendReq(req)
        }

        /** 微信支付（拼团订单） */
        fun payWeiXin(context: Context, bean: GroupGoodsPayBean) {
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context, context.getString(R.string.share_wx_not))
                return
            }
            // This builds the same request as payWeiXinMall, reading a GroupGoodsPayBean whose
            // fields are named packageStr, nonceStr and timeStamp.
            val req = PayReq()
            req.appId = WX_APP_ID
            req.partnerId = bean.partnerId
            req.prepayId = bean.prepayId
            req.packageValue = bean.packageStr
            req.nonceStr = bean.nonceStr
            req.timeStamp = bean.timeStamp
            req.sign = bean.sign
            wxapi.sendReq(req)
        }

        /**
         * Shares a local image to a WeChat chat, or to Moments when isShareToMoment is true.
         * shareImageUrl is treated as a file path, since it is wrapped in File and Uri.fromFile.
         */
        fun shareImage(context: Context?, shareImageUrl: String?, thumb: Bitmap? = null, isShareToMoment: Boolean) {

            Logger.d("分享图片 shareImageUrl:$shareImageUrl")
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context!!, context.getString(R.string.share_wx_not))
                return
            }

            // The full image is decoded into memory and sent as WXImageObject. thumbData is a
            // separate PNG made from thumb.
            val bitmap = MediaStore.Images.Media.getBitmap(
                context!!.contentResolver,
                Uri.fromFile(File(shareImageUrl))
            );
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            // 缩略图
            msg.thumbData = bitmapToByteArray(thumb!!)

            val req = SendMessageToWX.Req()
            // The tag is the "img" prefix plus the current milliseconds, so shares made at
            // different moments get different tags.
            req.transaction = buildTransaction("img")
            req.message = msg
            if (isShareToMoment) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession
            }
            wxapi.sendReq(req)
        }

        fun shareText(context: Context?, content: String?, isShareToMoment: Boolean? = false) {
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context!!, context.getString(R.string.share_wx_not))
                return
            }
            val textObj = WXTextObject()
            textObj.text = content

            // The same content is set both as the text object's text and as the message
            // description.
            val msg = WXMediaMessage(textObj);
            msg.description = content;

            val req = SendMessageToWX.Req()
            req.transaction = "text"
            req.message = msg;
            wxapi.sendReq(req)
        }


        /**
         * Shares a link card with a title, description and thumbnail. The scene is chosen by
         * isShareToMoment exactly as in shareImage.
         */
        fun shareWeb(
            context: Context?,
            webUrl: String?,
            title: String?,
            description: String?,
            thumbImage: Bitmap?,
            isShareToMoment: Boolean
        ) {
            //获取IWXAPI的实例
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context!!, context.getString(R.string.share_wx_not))
                return
            }

            //初始化一个WXWebpageObject对象，填写网页地址
            val textObj = WXWebpageObject()
            textObj.webpageUrl = webUrl

            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            val msg = WXMediaMessage(textObj)
            msg.title = title
            msg.description = description
            // setThumbImage turns the bitmap into the message's thumbnail bytes, so no manual
            // encoding is done here, unlike in shareImage.
            msg.setThumbImage(thumbImage)

            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            //调用api接口，发送数据到微信
            if (isShareToMoment) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession
            }
            wxapi.sendReq(req)
        }


        /** 跳转微信  分享 小程序 */
        fun shareWxLaunchMini(context: Context, path: String, title: String, content: String, bitmap: Bitmap? = null) {

            Logger.d("分享小程序 path:$path")
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context, context.getString(R.string.share_wx_not))
                return
            }

            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = "http://www.qq.com" // 低版本的微信
            // Points the card at the released build of the mini program identified by userName
            // below.
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" //原始ID
            miniProgramObj.path = path //路径

            val msg = WXMediaMessage(miniProgramObj)
            msg.title = title                    // 小程序消息title
            msg.description = content               // 小程序消息desc

            // The thumbnail is capped near 126 KB by compressBitmap, which lowers JPEG quality
            // until the bytes fit or quality reaches 10.
            msg.thumbData = compressBitmap(bitmap!!, 126)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("miniProgram")
            req.message = msg
            // Mini-program cards always go to a chat; this function has no Moments option.
            req.scene = SendMessageToWX.Req.WXSceneSession
            wxapi.sendReq(req)
        }


        /** 压缩到指定大小内 */
        private fun compressBitmap(bitmap: Bitmap, maxKb: Int): ByteArray {
            // Encoding starts at JPEG quality 80 and steps down by 5 while the output exceeds
            // maxKb * 1024 bytes; for maxKb 126 that limit is 129024 bytes. The loop also stops
            // once quality reaches 10, after at most 14 re-encodes (75, 70 … 10), so a large
            // bitmap can still exceed maxKb.
            val format = Bitmap.CompressFormat.JPEG

            val outputStream = ByteArrayOutputStream()

            // 初始压缩质量
            var quality = 80
            bitmap.compress(format, quality, outputStream)

            while (outputStream.toByteArray().size > maxKb * 1024 && quality > 10) {
                // 如果大于 maxKb，则继续压缩
                outputStream.reset()
                // The stream was just reset, so the next compress replaces the previous attempt
                // instead of appending to it. The size check therefore measures only the newest
                // encoding.
                quality -= 5
                bitmap.compress(format, quality, outputStream)
            }

            return outputStream.toByteArray()
        }

        fun startWeChat(context: Activity) {
            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!wxapi.isWXAppInstalled) {
                ToastUtils.shortToast(context, context.getString(R.string.share_wx_not))
                return
            }
            // Opens WeChat's main screen through an explicit component. CLEAR_TOP closes
            // activities above an existing LauncherUI in its task instead of stacking another
            // copy.
            val intent = Intent()
            val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.component = comp
            intent.action = "android.intent.action.VIEW"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }


        private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
            val stream = ByteArrayOutputStream()
            // PNG is lossless and ignores the quality value, so the result is not size-limited as
            // compressBitmap's output is.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return stream.toByteArray()
        }

        private fun buildTransaction(type: String): String {
            // The tag is type followed by System.currentTimeMillis(); two calls within the same
            // millisecond produce the same tag.
            return type + System.currentTimeMillis()
        }
    }


}
