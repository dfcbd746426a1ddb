/*
 * Forwards draw and measure calls to a concrete drawer that DrawerFactory picks from the options'
 * style. The drawer is built in the constructor and rebuilt on every updateOptions call, so new
 * options replace the whole drawer along with its paint and measured state. layout() is swallowed
 * here rather than forwarded.
 */
package indicator;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.zhpan.indicator.option.IndicatorOptions;

public final class DrawerDelegate implements IndicatorDrawer {
   public IndicatorDrawer drawer;

   public DrawerDelegate(@NotNull IndicatorOptions indicatorOptions) {
      Intrinsics.checkParameterIsNotNull(indicatorOptions, "indicatorOptions");
      this.initDrawer(indicatorOptions);
   }

   @Override
   public void draw(@NotNull Canvas canvas) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      IndicatorDrawer current = this.drawer;
      // drawer is a public field, so it could be set to null from outside. In that case Kotlin's
      // uninitialized-property exception is thrown, naming "mIDrawer".
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
      }

      current.draw(canvas);
   }

   @NotNull
   @Override
   public BaseIndicatorDrawer.Range measure(int widthMeasureSpec, int heightMeasureSpec) {
      IndicatorDrawer current = this.drawer;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
      }

      return current.measure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void layout(boolean changed, int left, int top, int right, int bottom) {
   }

   public final void updateOptions(@NotNull IndicatorOptions indicatorOptions) {
      Intrinsics.checkParameterIsNotNull(indicatorOptions, "indicatorOptions");
      // A new drawer is created rather than the old one being updated, so any state held by the
      // previous drawer is dropped.
      this.initDrawer(indicatorOptions);
   }

   public final void initDrawer(IndicatorOptions indicatorOptions) {
      this.drawer = DrawerFactory.INSTANCE.createDrawer(indicatorOptions);
   }
}
