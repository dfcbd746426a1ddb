/*
 * Contract for an indicator drawer: measure reports the size as a Range, draw paints onto a
 * canvas, and layout receives the view bounds.
 */
package indicator;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public interface IndicatorDrawer {
   void draw(@NotNull Canvas canvas);

   @NotNull
   BaseIndicatorDrawer.Range measure(int widthMeasureSpec, int heightMeasureSpec);

   void layout(boolean changed, int left, int top, int right, int bottom);
}
