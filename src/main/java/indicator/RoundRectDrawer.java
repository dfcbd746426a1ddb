/*
 * Draws the inherited getRect() as a rounded rectangle using the inherited paint.
 */
package indicator;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.zhpan.indicator.option.IndicatorOptions;

public final class RoundRectDrawer extends BaseDrawer {

   public RoundRectDrawer(@NotNull IndicatorOptions indicatorOptions) {
      super(indicatorOptions);
      Intrinsics.checkParameterIsNotNull(indicatorOptions, "indicatorOptions");
   }

   @Override
   public void drawShape(@NotNull Canvas canvas, float centerX, float centerY) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");


      // centerX and centerY are passed as the x and y corner radii, not as a position. Values of 5
      // and 5 give circular corners of radius 5.
      canvas.drawRoundRect(getRect(), centerX, centerY, getPaint());
   }
}
