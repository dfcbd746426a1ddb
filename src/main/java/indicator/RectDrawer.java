package indicator;

import android.graphics.Canvas;

import et.NotNull;

import po.Intrinsics;

import options.IndicatorOptions;

/**
 * Fills the current rect from getRect with the shared paint. The center arguments are not used.
 */
public final class RectDrawer extends BaseDrawer {

   public RectDrawer(@NotNull IndicatorOptions indicatorOptions) {
      super(indicatorOptions);
      Intrinsics.q(indicatorOptions, "indicatorOptions");
   }

   @Override
   public void drawShape(@NotNull Canvas canvas, float centerX, float centerY) {
      Intrinsics.q(canvas, "canvas");
      canvas.drawRect(this.getRect(), this.getPaint());
   }
}
