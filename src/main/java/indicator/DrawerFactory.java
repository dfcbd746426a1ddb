/*
 * Turns the options' style number into a drawer: 2 gives RectDrawer, 4 gives RoundRectDrawer, and
 * 3 or any other value gives WormIndicatorDrawer. INSTANCE is the single factory, created in the
 * static initializer.
 */
package indicator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.zhpan.indicator.option.IndicatorOptions;

public final class DrawerFactory {
   public static final DrawerFactory INSTANCE;

   @NotNull
   public final IndicatorDrawer createDrawer(@NotNull IndicatorOptions indicatorOptions) {
      Intrinsics.checkParameterIsNotNull(indicatorOptions, "indicatorOptions");
      switch (indicatorOptions.getIndicatorStyle()) {
         case 2:
            return (IndicatorDrawer)(new RectDrawer(indicatorOptions));
         case 3:
         // default shares case 3's branch, so unknown style numbers fall back to the worm drawer
         // instead of failing.
         default:
            return (IndicatorDrawer)(new WormIndicatorDrawer(indicatorOptions));
         case 4:
            return (IndicatorDrawer)(new RoundRectDrawer(indicatorOptions));
      }
   }

   static {
      DrawerFactory factory = new DrawerFactory();
      INSTANCE = factory;
   }
}
