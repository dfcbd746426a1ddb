/*
 * Draws a dot page indicator in one of several styles chosen by indicatorType. Every dot is first
 * painted in the inactive colour, and then the selected dot is drawn over them as sliding,
 * stretching, worm or scaling, driven by the selected position and the progress fraction.
 * Positions come from IndicatorCalculator.coordinate with startX. Each shape is shifted by 3
 * pixels, which the 6 added to the reported size allows for. The shared paint and the lazily
 * created ArgbEvaluator are reused by all steps, so each step sets paint.color before it draws.
 */
package indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.zhpan.indicator.option.IndicatorOptions
import util.IndicatorCalculator

/**
 * @Description:    类似蠕虫滑动效果
 */
class WormIndicatorDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val count = indicatorOptions.count

        // Nothing is drawn for zero items, and a single item is drawn only when the indicator is
        // interactive. Inactive dots go first so the active shape lands on top.
        if (count > 1 || indicatorOptions.isInteractive && count == 1) {
            drawInactive(canvas)
            drawByType(canvas)
        }
    }

    private fun drawDot(canvas: Canvas, coordinateX: Float, coordinateY: Float, radius: Float) {
        canvas.drawCircle(coordinateX + 3f, coordinateY + 3f, radius, paint)
    }

    private fun drawSliding(canvas: Canvas) {

        val position = indicatorOptions.selectedPosition
        val progress = indicatorOptions.progress
        // This wraps around: with 4 items on position 3, the dot moves toward position 0.
        val nextPosition =
            (position + 1) % indicatorOptions.count
        val centerY = IndicatorCalculator.centerY(startX)
        val radius = indicatorOptions.selectedSize / 2
        val currentCenterX =
            IndicatorCalculator.coordinate(indicatorOptions, startX, position)
        val nextCenterX =
            IndicatorCalculator.coordinate(indicatorOptions, startX, nextPosition)
        // This is a linear blend, so centres at 10 and 30 with progress 0.25 give 15.
        val coordinateX =
            currentCenterX + (nextCenterX - currentCenterX) * progress

        drawDot(canvas, coordinateX, centerY, radius)
    }

    private fun drawScaleDot(canvas: Canvas) {

        if (argbEvaluator == null) {
            argbEvaluator = ArgbEvaluator()
        }

        val position = indicatorOptions.selectedPosition
        val progress = indicatorOptions.progress
        // On the last page the neighbour is the first dot, so its x is replaced below.
        val isRightSide = position == indicatorOptions.count - 1
        val centerY = IndicatorCalculator.centerY(startX)
        val scaleRadius = indicatorOptions.size / 2f
        val selectedRadius = indicatorOptions.selectedSize / 2f
        val shortDotCenterX =
            IndicatorCalculator.coordinate(indicatorOptions, startX, position)

        var coordinateX: Float
        if (isRightSide) {
            coordinateX = shortDotCenterX
        } else {
            coordinateX = (shortDotCenterX + indicatorOptions.spacing + indicatorOptions.size)
        }

        argbEvaluator?.let {
            // The current dot fades from active to inactive as progress rises, while the neighbour
            // below takes the reverse blend. At progress 0.5 both show the same middle colour.
            paint.color = it.evaluate(progress, indicatorOptions.activeColor, indicatorOptions.inactiveColor) as Int
        }
        drawDot(canvas, shortDotCenterX, centerY, scaleRadius)

        argbEvaluator?.let {
            paint.color = it.evaluate(1 - progress, indicatorOptions.activeColor, indicatorOptions.inactiveColor) as Int
        }
        if (isRightSide) {
            coordinateX = IndicatorCalculator.coordinate(
                indicatorOptions,
                startX,
                0
            )
        }
        drawDot(canvas, coordinateX, centerY, selectedRadius)
    }

    private fun drawInactive(canvas: Canvas) {
        // size is a diameter here and is halved when drawing.
        val radius = indicatorOptions.size
        val y = IndicatorCalculator.centerY(startX)

        paint.color = indicatorOptions.inactiveColor

        for (position in 0 until indicatorOptions.count) {
            val cx = IndicatorCalculator.coordinate(indicatorOptions, startX, position)
            drawDot(canvas, cx, y, radius/2)
        }
    }

    private fun drawWorm(canvas: Canvas) {
        val position = indicatorOptions.selectedPosition
        val progress = indicatorOptions.progress

        val centerY = IndicatorCalculator.centerY(startX)
        val startCoordinateX =
            IndicatorCalculator.coordinate(indicatorOptions, startX, position)

        if (argbEvaluator == null) {
            argbEvaluator = ArgbEvaluator()
        }

        var startColor: Int
        var endColor: Int

        // At progress 1 the current dot has fully shrunk and faded, so it is skipped. Otherwise
        // its radius goes from selectedSize/2 toward size/2; with sizes 16 and 8, progress 0.5
        // gives 8 - 4 × 0.5 = 6.
        if (progress < 1) {

            startColor = indicatorOptions.activeColor
            endColor = indicatorOptions.inactiveColor
            argbEvaluator?.let {
                paint.color = it.evaluate(progress, startColor, endColor) as Int
            }

            val radius =indicatorOptions.selectedSize/2f -
                ((indicatorOptions.selectedSize/2f - indicatorOptions.size/2f) * progress)

            drawDot(canvas, startCoordinateX, centerY, radius)
        }

        // The last page has no dot to its right, so the growing dot takes its x and radius from
        // startX and startY instead of from a neighbour's coordinate.
        if (position == indicatorOptions.count - 1) {
            startColor = indicatorOptions.inactiveColor
            endColor = indicatorOptions.activeColor

            paint.color = argbEvaluator?.evaluate(progress, startColor, endColor) as Int
            drawDot(
                canvas,
                startX/2,
                centerY,
                (startY / 2f) + (startX / 2f - startY / 2f) * progress
            )
        } else {
            // At progress 0 the neighbour keeps its inactive look from drawInactive, so it is not
            // redrawn.
            if (progress > 0) {
                startColor = indicatorOptions.inactiveColor
                endColor = indicatorOptions.activeColor

                paint.color = argbEvaluator?.evaluate(progress,startColor, endColor) as Int
                drawDot(
                    canvas,
                    startCoordinateX + indicatorOptions.spacing + indicatorOptions.size,
                    centerY,
                    (indicatorOptions.size  / 2f) + (indicatorOptions.selectedSize/2f  -  indicatorOptions.size/2f) * progress
                )
            }
        }
    }

    private fun drawByType(canvas: Canvas) {
        // Sliding and stretch draw in this colour, while worm and scale overwrite it. Any other
        // type value leaves only the inactive dots.
        paint.color = indicatorOptions.activeColor

        // 0、2: 滑动  3: 拉伸  4: 蠕虫  5: 缩放
        when (indicatorOptions.indicatorType) {

            0, 2 -> drawSliding(canvas)

            3 -> drawStretchDot(canvas)

            4 -> drawWorm(canvas)

            5 -> drawScaleDot(canvas)
            else -> {
            }
        }
    }

    fun drawStretchDot(canvas: Canvas) {
        val unselectedWidth: Float = indicatorOptions.size
        val radius = unselectedWidth
        val progress = indicatorOptions.progress
        val position = indicatorOptions.selectedPosition
        val extraWidth =
            (unselectedWidth + indicatorOptions.spacing)
        val coordinate =
            IndicatorCalculator.coordinate(
                indicatorOptions,
                startX,
                position
            )
        // The right edge moves in the first half of progress and the left edge follows in the
        // second half. With size 8 and spacing 4, extraWidth is 12. Progress 0.25 gives left and
        // right offsets of 0 and 6, and progress 0.75 gives 6 and 12.
        val left =
            coordinate + ((progress - 0.5f) * extraWidth * 2f).coerceAtLeast(0f)

        val right =
            coordinate + (progress * extraWidth * 2f).coerceAtMost(extraWidth) + radius / 2 + 3f
        // The bar spans from 3 to size + 3 vertically, matching the dots' 3-pixel shift, and its
        // corner radius equals size.
        rect.set(
            left - radius / 2 + 3f,
            3f,
            right,
            radius + 3f
        )
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun getIndicatorSize(): Int {
        // Adds 3 pixels on each side for the offset that every shape uses.
        return startX.toInt() + 6
    }
}
