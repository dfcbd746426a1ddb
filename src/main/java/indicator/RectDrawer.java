/*
 * Draws the inherited getRect() as a square-cornered rectangle using the inherited paint. The
 * centre coordinates it receives are not used.
 */
package indicator;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.zhpan.indicator.option.IndicatorOptions;

public final class RectDrawer extends BaseDrawer {

   public RectDrawer(@NotNull IndicatorOptions indicatorOptions) {
      super(indicatorOptions);
      // Java requires super() to run first, so the superclass constructor receives the options
      // before this null check runs.
      Intrinsics.checkParameterIsNotNull(indicatorOptions, "indicatorOptions");
   }

   @Override
   public void drawShape(@NotNull Canvas canvas, float centerX, float centerY) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      canvas.drawRect(this.getRect(), this.getPaint());
   }
}
