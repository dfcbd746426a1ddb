/*
 * Abstract base for indicator drawers that holds the shared options, an anti-aliased Paint and one
 * reusable Range, and works out the measured size of the whole indicator row. measure() first sets
 * startX to the larger and startY to the smaller of the normal and checked slider widths. It then
 * fills the Range from getIndicatorWidth() and getIndicatorSize(), swapping them when the
 * orientation is 1. getIndicatorWidth() reads startX and startY, so its result is only meaningful
 * after measure() has set them. Subclasses supply draw(), and layout() does nothing here.
 */
package indicator;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.zhpan.indicator.option.IndicatorOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public abstract class BaseIndicatorDrawer implements IndicatorDrawer {

   @NotNull
   public IndicatorOptions indicatorOptions;
   @NotNull
   public Paint paint;
   @Nullable
   public ArgbEvaluator argbEvaluator;
   public float startX;
   public float startY;
   /**
    * The same Range object is returned by every measure() call and overwritten each time, so a
    * caller that keeps it sees later measurements.
    */
   public final Range range;
   public static final int PADDING = 6;
   public static final int OFFSET = 3;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public BaseIndicatorDrawer(@NotNull IndicatorOptions mIndicatorOptions) {
      Intrinsics.checkParameterIsNotNull(mIndicatorOptions, "mIndicatorOptions");
      this.indicatorOptions = mIndicatorOptions;
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
      this.range = new Range();
      // The ArgbEvaluator is created only for slide modes 4 and 5. In every other mode it stays
      // null unless it is supplied through setArgbEvaluator.
      if (this.indicatorOptions.getSlideMode() == 4 || this.indicatorOptions.getSlideMode() == 5) {
         this.argbEvaluator = new ArgbEvaluator();
      }

   }

   @NotNull
   @Override
   public Range measure(int widthMeasureSpec, int heightMeasureSpec) {
      // With a normal width of 8 and a checked width of 20, startX becomes 20 and startY becomes
      // 8, whichever of the two is the checked one.
      this.startX = (float)RangesKt.coerceAtLeast(this.indicatorOptions.getNormalSliderWidth(), this.indicatorOptions.getCheckedSliderWidth());
      this.startY = (float)RangesKt.coerceAtMost(this.indicatorOptions.getNormalSliderWidth(), this.indicatorOptions.getCheckedSliderWidth());
      // Orientation 1 swaps the axes: start gets the thickness and end gets the row length.
      // Otherwise start gets the row length.
      if (this.indicatorOptions.getOrientation() == 1) {
         this.range.set(this.getIndicatorSize(), this.getIndicatorWidth());
      } else {
         this.range.set(this.getIndicatorWidth(), this.getIndicatorSize());
      }

      return this.range;
   }

   @Override
   public void layout(boolean changed, int left, int top, int right, int bottom) {
   }

   public final boolean isSymmetric() {
      // True only when the normal and checked sliders have the same width.
      return this.indicatorOptions.getNormalSliderWidth() == this.indicatorOptions.getCheckedSliderWidth();
   }

   public int getIndicatorSize() {
      // The slider height is truncated to an int before 3 is added, so a height of 10.5 gives 13.
      return (int)this.indicatorOptions.getSliderHeight() + 3;
   }

   public final int getIndicatorWidth() {
      int count = this.indicatorOptions.getPageSize();
      float spacing = this.indicatorOptions.getSliderGap();
      float gaps = (float)(count - 1);
      // The row is one slot of width startX, count-1 slots of width startY and count-1 gaps, plus
      // 6. For example, 5 pages, gap 4, startX 20 and startY 8 give 4*4 + 20 + 4*8 = 68, then 74.
      return (int)(spacing * gaps + this.startX + gaps * this.startY) + 6;
   }

   @Nullable
   public final ArgbEvaluator getArgbEvaluator() {
      return this.argbEvaluator;
   }

   public final void setArgbEvaluator(@Nullable ArgbEvaluator argbEvaluator) {
      this.argbEvaluator = argbEvaluator;
   }

   @NotNull
   public final IndicatorOptions getIndicatorOptions() {
      return this.indicatorOptions;
   }

   public final void setIndicatorOptions(@NotNull IndicatorOptions indicatorOptions) {
      Intrinsics.checkParameterIsNotNull(indicatorOptions, "<set-?>");
      this.indicatorOptions = indicatorOptions;
   }

   @NotNull
   public final Paint getPaint() {
      return this.paint;
   }

   public final void setPaint(@NotNull Paint paint) {
      Intrinsics.checkParameterIsNotNull(paint, "<set-?>");
      this.paint = paint;
   }

   public final float getStartX() {
      return this.startX;
   }

   public final void setStartX(float startX) {
      this.startX = startX;
   }

   public final float getStartY() {
      return this.startY;
   }

   public final void setStartY(float startY) {
      this.startY = startY;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Range is an inner class, so each instance is bound to its drawer. It is a mutable pair of
    * ints written by set() during measure().
    */
   public final class Range {
      public int start;
      public int end;

      public final void set(int start, int end) {
         this.start = start;
         this.end = end;
      }

      public final int getStart() {
         return this.start;
      }

      public final void setStart(int start) {
         this.start = start;
      }

      public final int getEnd() {
         return this.end;
      }

      public final void setEnd(int end) {
         this.end = end;
      }
   }

}
