/*
 * Runs a layer of fish images that swim along preset routes inside a FrameLayout. play() cleans
 * the input URLs, stores a fresh ticket under the caller's keep list and posts launchFishes().
 * launchFishes() creates one LaneFish per image, loads and white-keys its bitmap off the main
 * thread, and chains a Choreographer callback that moves every fish each frame. Each frame reads
 * progress from sample(), which interpolates FishRoutes tracks. stop() or a newer play() on the
 * same list replaces or removes the ticket, and the older launch and frame loop then stop.
 */
package com.dratetia.mall.ui.go

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Choreographer
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.ArrayDeque
import java.util.IdentityHashMap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * 在 FrameLayout 上沿 [FishRoutes] 的路径游动的鱼图层。
 *
 * 像素尺寸按屏幅宽 ÷ 750 缩放。
 */
object FishSwim {

    /**
     * Keyed by list identity, not list contents, so two empty keep lists stay apart. The ticket is
     * a fresh Any(), and pending launches or frames whose ticket no longer matches stop quietly.
     */
    private val tickets = IdentityHashMap<List<ValueAnimator>, Any>()
    /**
     * Keeps the running frame callback for each keep list so stop() can take it off the
     * Choreographer.
     */
    private val frames = IdentityHashMap<List<ValueAnimator>, Choreographer.FrameCallback>()

    /**
     * Blank and duplicate URLs are dropped, then at most limit are kept. Any earlier run for the
     * same keep list is stopped first and the old fish views are removed.
     */
    fun play(
        layer: FrameLayout,
        urls: List<String>,
        keep: MutableList<ValueAnimator>,
        limit: Int,
        full: Boolean = false,
    ) {
        stop(keep)
        layer.removeAllViews()
        val list = urls.filter { it.isNotBlank() }.distinct().take(limit)
        if (list.isEmpty()) return
        val ticket = Any()
        tickets[keep] = ticket
        // Posting lets the layer be measured before the layer size is read.
        layer.post { launchFishes(keep, ticket, layer, full, list, 0) }
    }

    private fun launchFishes(
        keep: List<ValueAnimator>,
        ticket: Any,
        layer: FrameLayout,
        full: Boolean,
        images: List<String>,
        attempt: Int,
    ) {
        // A newer play(), a stop() or a detached layer makes this launch obsolete.
        if (tickets[keep] !== ticket || !layer.isAttachedToWindow) return
        val w = layer.width
        val h = layer.height
        if (w == 0 || h == 0) {
            // While the layer is still unmeasured, it retries up to 40 times, 32 ms apart, which
            // is about 1.3 s before it gives up.
            if (attempt < 40) layer.postDelayed({ launchFishes(keep, ticket, layer, full, images, attempt + 1) }, 32)
            return
        }

        // rpx turns design units on a 750-wide design into pixels. On a 1080 px screen, rpx is
        // 1.44 and the fish is 167×115 px.
        val rpx = layer.resources.displayMetrics.widthPixels / 750f
        val fishW = (116f * rpx).roundToInt().coerceAtLeast(48)
        val fishH = (80f * rpx).roundToInt().coerceAtLeast(36)

        // 鱼图旋转后所需的内边距
        val deg = 0.1 * PI
        val s = sin(deg).toFloat()
        val c = cos(deg).toFloat()
        // Takes the growth of the bounding box after an 18° (0.1π) turn, plus a margin for body
        // sway and tail wag, and never less than 8 px. At 167×115 px, s≈0.309 and c≈0.951, which
        // gives padX ≈ 13.7 + 32.2 ≈ 46 px.
        val padX = ((fishW * c + fishH * s - fishW) / 2f + fishH * 0.28f).coerceAtLeast(8f)
        val padY = ((s * fishW + c * fishH - fishH) / 2f + fishH * 0.36f).coerceAtLeast(8f)

        val box = laneBox(layer, full, rpx)

        // 各 lane 的定速循环（秒）
        val cruise = floatArrayOf(24f, 30f, 36f, 42f, 28f, 34f, 40f, 46f)
        val fishes = ArrayList<LaneFish>(images.size)

        images.forEachIndexed { i, url ->
            val route = i % FishRoutes.cardPath.size
            val p = cruise[route]
            // Gives each fish a stable pseudo-random start offset in tenths of a second. For i=1
            // on route 1, p is 30, 37/100·30·10 = 111, and the offset is -11.1 s.
            val offset = -(floor((i * 37 % 100) / 100f * p * 10f + 0.5f) / 10f)
            val period = if (full) FishRoutes.fullMs[route] / 1000f else FishRoutes.cardMs[route] / 1000f
            val fish = LaneFish(layer.context).apply {
                this.route = route
                // Turns the offset into a fraction of the route period. With a period of 40 s, the
                // phase is 11.1/40 ≈ 0.2775.
                phase = if (period > 0f) (-offset / period) % 1f else 0f
                // Cycles through five wag and body speeds so that neighbouring fish do not move in
                // step.
                wagSec = 0.56f + 0.06f * (i % 5)
                bodySec = 1.2f + 0.12f * (i % 5)
                this.padX = padX
                this.padY = padY
                this.fishW = fishW.toFloat()
                this.fishH = fishH.toFloat()
                this.rpx = rpx
            }
            fishes += fish
            // Each view is the fish plus padding on both sides, so the turned and wagging drawing
            // fits inside it.
            val lp = FrameLayout.LayoutParams(
                (padX * 2 + fishW).roundToInt(),
                (padY * 2 + fishH).roundToInt(),
            )
            layer.addView(fish, lp)
            Glide.with(layer).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Keyed work runs on a software ARGB_8888 copy that it owns, not on Glide's
                    // resource.
                    val bitmap = resource.copy(Bitmap.Config.ARGB_8888, false) ?: return
                    Thread {
                        val keyed = knockEdgeWhite(bitmap)
                        // The result is set back on the main thread, and only if the fish is still
                        // attached.
                        fish.post {
                            if (fish.isAttachedToWindow) fish.bitmap = keyed
                        }
                    }.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    fish.bitmap = null
                }
            })
        }

        // Timing uses uptimeMillis since launch, not frameTimeNanos, so positions depend only on
        // time elapsed since start.
        val t0 = android.os.SystemClock.uptimeMillis()
        val frame = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // Returning without reposting ends this callback chain.
                if (tickets[keep] !== ticket || !layer.isAttachedToWindow) return
                val elapsed = android.os.SystemClock.uptimeMillis() - t0
                val sec = elapsed / 1000.0
                for (f in fishes) {
                    if (!f.isAttachedToWindow) continue
                    val period = if (full) FishRoutes.fullMs[f.route] else FishRoutes.cardMs[f.route]
                    val path = if (full) FishRoutes.fullPath[f.route] else FishRoutes.cardPath[f.route]
                    val face = if (full) FishRoutes.fullFace[f.route] else FishRoutes.cardFace[f.route]
                    // Example: period 40000 ms, 10000 ms elapsed and phase 0.2775 give (0.25 +
                    // 0.2775) % 1 = 0.5275.
                    val progress = ((elapsed % period) / period.toFloat() + f.phase) % 1f
                    val p = sample(path, progress)
                    val fc = sample(face, progress)
                    val bodyWave = cos(2 * PI * sec / f.bodySec).toFloat()
                    val wagWave = cos(2 * PI * sec / f.wagSec).toFloat()

                    // 按路径位置定位，减去内边距
                    f.translationX = box.left + p.first / 100f * box.width() - f.padX
                    f.translationY = box.top + p.second / 100f * box.height() - f.padY
                    f.turnDeg = fc.first
                    f.turnScale = fc.second
                    f.bodyDeg = -2.2f * bodyWave
                    f.bodyShift = 3f * f.rpx * bodyWave
                    f.tailDeg = 8f * wagWave
                    f.invalidate()
                }
                // Reposts itself each frame, so the loop runs until a ticket check fails or stop()
                // removes it.
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
        frames[keep] = frame
        Choreographer.getInstance().postFrameCallback(frame)
    }

    /**
     * Dropping the ticket also stops a pending launchFishes(). The keep list's animators are
     * cancelled and the list is emptied. Fish views are left in the layer until the next play().
     */
    fun stop(keep: MutableList<ValueAnimator>) {
        tickets.remove(keep)
        frames.remove(keep)?.let { Choreographer.getInstance().removeFrameCallback(it) }
        keep.forEach { it.cancel() }
        keep.clear()
    }

    /** 全屏时按 750×1333 的设计比例计算鱼的游动区域 */
    private fun laneBox(layer: FrameLayout, full: Boolean, rpx: Float): Rect {
        val w = layer.width
        val h = layer.height
        // In card mode the lanes cover the whole layer.
        if (!full) return Rect(0, 0, w, h)

        var renderW = w.toFloat()
        val renderH = h.toFloat()
        val fitW = 750f * renderH / 1333f
        var offsetX = 0f
        // A layer wider than 750:1333 at its height is cut to that width and centred. For example,
        // 1000×1333 gives fitW = 750 and offsetX = 125.
        if (fitW < renderW - 1f) {
            offsetX = (renderW - fitW) / 2f
            renderW = fitW
        }
        val inset = 16f * rpx
        val areaW = 230f * rpx
        val areaH = 150f * rpx
        // Space at the bottom, 248 design units, is left out of the height, and the height never
        // goes below 160 px.
        val simH = (renderH - 248f * rpx).coerceAtLeast(160f)
        val innerW = renderW - 2f * inset
        val maxW = innerW.coerceAtLeast(80f)
        val innerH = simH - inset
        val maxH = innerH.coerceAtLeast(80f)

        // Lane size is the inner area minus a swim area, scaled up by 1/0.74. A result of zero or
        // less falls back to the full inner size, and the size is also capped by it.
        var laneW = (innerW - areaW) / 0.74f
        var laneH = (innerH - areaH) / 0.74f
        if (laneW <= 0f) laneW = maxW
        if (laneH <= 0f) laneH = maxH
        if (laneW > maxW) laneW = maxW
        if (laneH > maxH) laneH = maxH

        val px = (offsetX + inset).roundToInt()
        val py = (8f * rpx).roundToInt()
        return Rect(
            px,
            py,
            px + laneW.roundToInt(),
            py + laneH.roundToInt(),
        )
    }

    /** 轨迹为 [进度, 值1, 值2] 三元组，按进度（0–100）线性插值 */
    private fun sample(track: FloatArray, progress: Float): Pair<Float, Float> {
        // Progress is wrapped into [0,1) even when negative, then scaled to 0–100. For example,
        // -0.25 gives u = 75.
        val u = (((progress % 1f) + 1f) % 1f) * 100f
        var i = 0
        // Steps to the last segment whose end key is at or above u, and never goes past the last
        // segment. Example: with track [0,10,0, 50,30,90, 100,10,0] and u = 25, i stays 0 and t is
        // 0.5, so the result is (20, 45).
        while (i < track.size / 3 - 2 && track[(i + 1) * 3] < u) i++
        val x0 = track[i * 3]
        val x1 = track[(i + 1) * 3]
        // Two equal keys would divide by zero, so the span falls back to 1.
        val span = if (x1 - x0 > 0.0001f) x1 - x0 else 1f
        val t = ((u - x0) / span).coerceIn(0f, 1f)
        val y = track[i * 3 + 1] + (track[(i + 1) * 3 + 1] - track[i * 3 + 1]) * t
        val ang = track[i * 3 + 2] + (track[(i + 1) * 3 + 2] - track[i * 3 + 2]) * t
        return y to ang
    }

    /**
     * Draws one fish in its padded view. The setters are filled in by the frame loop, and it
     * invalidates itself.
     */
    private class LaneFish(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        var bitmap: Bitmap? = null
            set(value) {
                field = value
                invalidate()
            }

        var turnDeg = 0f
        var turnScale = 1f
        var bodyDeg = 0f
        var bodyShift = 0f
        var tailDeg = 0f
        var wagSec = 0.68f
        var bodySec = 1.44f
        var padX = 0f
        var padY = 0f
        var fishW = 1f
        var fishH = 1f
        var rpx = 1f
        var route = 0
        var phase = 0f

        override fun onDraw(canvas: Canvas) {
            val bmp = bitmap ?: return
            val w = fishW
            val h = fishH
            val ox = padX
            val oy = padY
            if (w <= 0f || h <= 0f) return
            val dst = RectF(ox, oy, ox + w, oy + h)
            val cx = ox + w * 0.5f
            val cy = oy + h * 0.5f

            // Applies the turn and x-scale about the centre. Sway and body rotation come next,
            // around a point 70% along the width, and both the body and the tail inherit them.
            canvas.save()
            canvas.translate(cx, cy)
            canvas.rotate(turnDeg)
            canvas.scale(turnScale, 1f)
            canvas.translate(-cx, -cy)
            canvas.translate(0f, bodyShift)
            canvas.rotate(bodyDeg, ox + w * 0.70f, cy)

            // 鱼身
            canvas.save()
            // The body clip covers the right 64% of the fish and overlaps the tail clip between
            // 36% and 46% of the width, so no gap shows at the joint.
            canvas.clipRect(ox + w * 0.36f, oy, ox + w, oy + h)
            drawPhoto(canvas, bmp, dst, cx, cy)
            canvas.restore()

            // 鱼尾，与鱼身有部分重叠
            canvas.save()
            // The tail swings about its joint at 46% of the width. Its clip reaches 22% above and
            // below the fish so that the swinging tip is not cut off.
            canvas.rotate(tailDeg, ox + w * 0.46f, cy)
            canvas.clipRect(ox, oy - h * 0.22f, ox + w * 0.46f, oy + h * 1.22f)
            drawPhoto(canvas, bmp, dst, cx, cy)
            canvas.restore()

            canvas.restore()
        }

        /** 水平镜像绘制图片 */
        private fun drawPhoto(canvas: Canvas, bmp: Bitmap, dst: RectF, cx: Float, cy: Float) {
            canvas.save()
            canvas.translate(cx, cy)
            // Mirrors about the fish centre. The image's left and right are therefore swapped
            // inside the clip areas, which are set in view coordinates.
            canvas.scale(-1f, 1f)
            canvas.translate(-cx, -cy)
            canvas.drawBitmap(bmp, null, dst, paint)
            canvas.restore()
        }
    }

    /**
     * Runs on a background thread. Near-white pixels reachable from the border become fully
     * transparent, and the RGB values are kept. Images wider than 420 px are scaled down first,
     * keeping their aspect ratio.
     */
    private fun knockEdgeWhite(source: Bitmap): Bitmap {
        val maxW = 420
        val bitmap = if (source.width > maxW) {
            val scaledH = max(1, ((source.height * maxW).toFloat() / source.width).roundToInt())
            Bitmap.createScaledBitmap(source, maxW, scaledH, true)
        } else {
            source
        }
        val w = bitmap.width
        val h = bitmap.height
        // Images smaller than 4 px on either side are returned unchanged.
        if (w < 4 || h < 4) return bitmap
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)

        var edgeNear = 0
        for (x in 0 until w) {
            if (nearWhite(pixels[x])) edgeNear++
            if (nearWhite(pixels[(h - 1) * w + x])) edgeNear++
        }
        for (y in 0 until h) {
            if (nearWhite(pixels[y * w])) edgeNear++
            if (nearWhite(pixels[y * w + w - 1])) edgeNear++
        }
        // Fewer than eight near-white border samples means there is no white background to remove.
        // Corner pixels are sampled twice.
        if (edgeNear < 8) return bitmap

        val visited = BooleanArray(w * h)
        val stack = ArrayDeque<Int>()
        // Marks a pixel before it is stacked, so each pixel is pushed at most once. Pixels outside
        // the image or not near-white are skipped.
        fun push(x: Int, y: Int) {
            if (x !in 0 until w || y !in 0 until h) return
            val idx = y * w + x
            if (visited[idx] || !nearWhite(pixels[idx])) return
            visited[idx] = true
            stack.add(idx)
        }
        for (x in 0 until w) {
            push(x, 0)
            push(x, h - 1)
        }
        for (y in 0 until h) {
            push(0, y)
            push(w - 1, y)
        }

        val opaqueBefore = pixels.count { opaqueBody(it) }
        while (stack.isNotEmpty()) {
            val idx = stack.removeLast()
            // Clears only the alpha byte.
            pixels[idx] = pixels[idx] and 0x00FFFFFF
            val x = idx % w
            val y = idx / w
            push(x + 1, y)
            push(x - 1, y)
            push(x, y + 1)
            push(x, y - 1)
        }

        val opaqueAfter = pixels.count { opaqueBody(it) }
        // Returns the unmodified bitmap when opaque body pixels fall below 72% of their starting
        // count. The check applies only when more than 20 were present at the start.
        if (opaqueBefore > 20 && opaqueAfter < opaqueBefore * 0.72) return bitmap
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, w, 0, 0, w, h)
        }
    }

    private fun nearWhite(color: Int): Boolean {
        val alpha = (color ushr 24) and 0xff
        // Almost transparent pixels count as background too.
        if (alpha < 16) return true
        val r = (color shr 16) and 0xff
        val g = (color shr 8) and 0xff
        val b = color and 0xff
        val max = maxOf(r, g, b)
        val min = minOf(r, g, b)
        // Near-white means all channels are above 242 and differ by less than 10, so bright
        // colours with a tint are kept.
        return min > 242 && max - min < 10
    }

    private fun opaqueBody(color: Int): Boolean {
        val alpha = (color ushr 24) and 0xff
        // Body pixels are those that are visibly opaque and not near-white.
        return alpha > 40 && !nearWhite(color)
    }
}
