/*
 * Captures every argument of a timeline draw call so it can be replayed later as a two-argument
 * function that receives a Composer. Each invoke hands the same stored values back to
 * TimelineDrawer.draw, so every replay draws with exactly what was captured at construction.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
public final class DrawLambda implements TwoArgFunction {
  public final Modifier owner;

  public final LayoutSpec layout;
  public final long startTimeMs;
  public final long endTimeMs;
  public final long durationMs;
  public final long offsetMs;
  public final FillSpec fillPaint;
  public final StrokeSpec strokePaint;
  public final StrokeSpec clipPath;
  public final Function0 shape;
  public final FillSpec shadowPaint;
  public final FillSpec highlightPaint;
  public final float strokeWidth;

  public DrawLambda(Modifier owner, LayoutSpec layout, long startTimeMs, long endTimeMs, long durationMs, long offsetMs, FillSpec fillPaint, StrokeSpec strokePaint, StrokeSpec clipPath, Function0 shape, FillSpec shadowPaint, FillSpec highlightPaint, float strokeWidth, int flags) {
    super();
    this.owner = owner;
    this.layout = layout;
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.durationMs = durationMs;
    this.offsetMs = offsetMs;
    this.fillPaint = fillPaint;
    this.strokePaint = strokePaint;
    this.clipPath = clipPath;
    this.shape = shape;
    this.shadowPaint = shadowPaint;
    this.highlightPaint = highlightPaint;
    this.strokeWidth = strokeWidth;
  }

  /**
   * The first argument must be a Composer and the second a Number, or the casts throw
   * ClassCastException; the draw call gets FlagUtils.changedFlags(1) as its last argument, and the
   * method always returns the unit instance.
   */
  @Override
  public final Object invoke(Object contextArg, Object flagsArg) {
    Composer context = (Composer)contextArg;
    ((Number)flagsArg).intValue();
    TimelineDrawer.draw(this.owner, this.layout, this.startTimeMs, this.endTimeMs, this.durationMs, this.offsetMs, this.fillPaint, this.strokePaint, this.clipPath, this.shape, this.shadowPaint, this.highlightPaint, this.strokeWidth, context, FlagUtils.changedFlags(1));
    return UnitObject.INSTANCE;
  }
}
