package indicator;

import android.graphics.Canvas;

import et.NotNull;

import po.Intrinsics;

import options.IndicatorOptions;

public final class RoundRectDrawer extends BaseDrawer {

   public RoundRectDrawer(@NotNull IndicatorOptions indicatorOptions) {
      super(indicatorOptions);
      Intrinsics.q(indicatorOptions, "indicatorOptions");
   }

   @Override
   public void drawShape(@NotNull Canvas canvas, float centerX, float centerY) {
      Intrinsics.q(canvas, "canvas");


      // centerX and centerY are passed as the x and y corner radii.
      canvas.drawRoundRect(getRect(), centerX, centerY, getPaint());
   }
}
