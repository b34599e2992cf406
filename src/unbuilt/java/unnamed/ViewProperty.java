/*
 * Implements many animatable properties in one Property class and chooses the behaviour by the
 * type code given at construction. get and set switch on that code, cast the target and value to
 * the matching class, and read or write view bounds from PointF corners, layout size, relative
 * padding, transition alpha, clip bounds, a switch thumb, progress, or the fraction-driven segment
 * positions and colors of the CircularIndicatorAnimator, ArcAnimState and RingAnimState targets. A
 * target or value of the wrong class for the code fails the cast. Codes 0 to 4 cannot be read
 * back, because get returns null for them.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Arrays;
import java.util.WeakHashMap;

/** Animatable properties of views and progress indicators, selected by {@link #type}. */
public final class ViewProperty extends Property {
  /**
   * Codes 0 to 15 each pick a specific branch in get and set; any other value falls through to
   * clip bounds.
   */
  public final int type;

  public ViewProperty(int type, Class valueType, String name) {
    super(valueType, name);
    this.type = type;
  }

  @Override
  public final Object get(Object object) {
    switch (this.type) {
      case 0:
        {
          DotState state = (DotState) object;
          return null;
        }
      case 1:
        {
          DotState state = (DotState) object;
          return null;
        }
      case 2:
        {
          View view = (View) object;
          return null;
        }
      case 3:
        {
          View view = (View) object;
          return null;
        }
      case 4:
        {
          View view = (View) object;
          return null;
        }
      case 5:
        return ((CircularIndicatorAnimator) object).animationFraction;
      case 6:
        return ((CircularIndicatorAnimator) object).completeEndFraction;
      case 7:
        return ((ProgressState) object).getProgress();
      case 8:
        // A MATCH_PARENT or WRAP_CONTENT width comes back as its negative constant, -1 or -2, as a
        // float.
        return (float) ((View) object).getLayoutParams().width;
      case 9:
        return (float) ((View) object).getLayoutParams().height;
      case 10:
        {
          View view = (View) object;
          WeakHashMap viewMap = ViewSupport.viewMap;
          return (float) view.getPaddingStart();
        }
      case 11:
        {
          View view = (View) object;
          WeakHashMap viewMap = ViewSupport.viewMap;
          return (float) view.getPaddingEnd();
        }
      case 12:
        return ((ArcAnimState) object).animationFraction;
      case 13:
        return ((RingAnimState) object).animationFraction;
      case 14:
        return ((SwitchCompat) object).mThumbPosition;
      case 15:
        {
          View view = (View) object;
          return ViewHelper.impl.getTransitionAlpha(view);
        }
      // Returns the view's clip bounds Rect, which is null when no clip is set.
      default:
        {
          View view = (View) object;
          WeakHashMap viewMap = ViewSupport.viewMap;
          return view.getClipBounds();
        }
    }
  }

  @Override
  public final void set(Object object, Object value) {
    switch (this.type) {
      case 0:
        {
          DotState state = (DotState) object;
          PointF point = (PointF) value;
          state.left = Math.round(point.x);
          int top = state.top = Math.round(point.y);
          // Bounds are applied once both corners have been updated.
          if (++state.topLeftCalls == state.bottomRightCalls) {
            ViewHelper.setLeftTopRightBottom(state.view, state.left, top, state.right, state.bottom);
            state.topLeftCalls = 0;
            state.bottomRightCalls = 0;
          }
          return;
        }
      case 1:
        {
          DotState state = (DotState) object;
          PointF point = (PointF) value;
          state.right = Math.round(point.x);
          int bottom = state.bottom = Math.round(point.y);
          int bottomRightCalls = ++state.bottomRightCalls;
          // Each corner setter increments its own counter; e.g. top-left then bottom-right leaves
          // both at 1, so this second call applies the four edges and resets both counters to 0.
          if (state.topLeftCalls == bottomRightCalls) {
            ViewHelper.setLeftTopRightBottom(state.view, state.left, state.top, state.right, bottom);
            state.topLeftCalls = 0;
            state.bottomRightCalls = 0;
          }
          return;
        }
      case 2:
        {
          View view = (View) object;
          PointF point = (PointF) value;
          // Moves only the bottom-right corner; left and top stay where they are.
          ViewHelper.setLeftTopRightBottom(
              view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
          return;
        }
      case 3:
        {
          View view = (View) object;
          PointF point = (PointF) value;
          // Moves only the top-left corner and keeps right and bottom, so the size changes.
          ViewHelper.setLeftTopRightBottom(
              view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
          return;
        }
      case 4:
        {
          View view = (View) object;
          PointF point = (PointF) value;
          // Translates the view and keeps its size; e.g. point (10.4, 20.6) on a 100 by 50 view
          // gives bounds 10, 21, 110, 71.
          int left = Math.round(point.x);
          int top = Math.round(point.y);
          ViewHelper.setLeftTopRightBottom(
              view, left, top, view.getWidth() + left, view.getHeight() + top);
          return;
        }
      case 5:
        {
          CircularIndicatorAnimator animator = (CircularIndicatorAnimator) object;
          float fraction = (Float) value;
          animator.animationFraction = fraction;
          // Maps the fraction onto a 5400 ms cycle; e.g. fraction 0.5 gives playtime 2700 and a
          // base rotation of 760 degrees.
          int playtime = (int) (5400.0F * fraction);
          EasingInterpolator interpolator = animator.interpolator;
          float[] positions = (float[]) animator.segmentPositions;
          float rotation = fraction * 1520.0F;
          positions[0] = -20.0F + rotation;
          positions[1] = rotation;
          // Each of the four stages adds up to 250 degrees to the end and, after its own delay, to
          // the start; a stage's progress is playtime minus its delay, divided by 667 ms, run
          // through the interpolator.
          for (int i = 0; i < 4; i++) {
            float endFraction = (playtime - CircularIndicatorAnimator.EXPAND_DELAYS[i]) / 667.0F;
            float end = positions[1];
            positions[1] = interpolator.getInterpolation(endFraction) * 250.0F + end;
            float startFraction = (playtime - CircularIndicatorAnimator.COLLAPSE_DELAYS[i]) / 667.0F;
            float start = positions[0];
            positions[0] = interpolator.getInterpolation(startFraction) * 250.0F + start;
          }
          float start = positions[0];
          float end = positions[1];
          // Pulls the start toward the end by completeEndFraction and turns both values into
          // fractions of a full turn; e.g. start 90, end 270 and fraction 0.5 give 0.5 and 0.75.
          positions[0] = (positions[0] = (end - start) * animator.completeEndFraction + start) / 360.0F;
          positions[1] = end / 360.0F;
          IndicatorSpec spec = animator.spec;
          int i = 0;
          while (i < 4) {
            float fadeFraction = (playtime - CircularIndicatorAnimator.FADE_DELAYS[i]) / 333.0F;
            // Only a stage whose fade progress lies in 0..1 recolors the first segment; NaN fails
            // both tests too, and when no stage qualifies the color is left unchanged.
            if (!(fadeFraction >= 0.0F) || !(fadeFraction <= 1.0F)) {
              i++;
              continue;
            }
            int colorIndex = i + animator.colorIndexOffset;
            int[] colors = spec.indicatorColors;
            int startIndex = colorIndex % colors.length;
            // Colors wrap around the list; e.g. with three colors and index 5, the blend runs from
            // color 2 to color 0.
            int endIndex = (startIndex + 1) % colors.length;
            int startColor =
                ColorMath.compositeWithAlpha(colors[startIndex], ((IndicatorDrawable) animator.drawable).alpha);
            int endColor =
                ColorMath.compositeWithAlpha(
                    spec.indicatorColors[endIndex], ((IndicatorDrawable) animator.drawable).alpha);
            float interpolation = interpolator.getInterpolation(fadeFraction);
            ((int[]) animator.segmentColors)[0] = ColorEvaluator.evaluate(interpolation, startColor, endColor);
            // Stops at the first stage that is inside its fade window.
            break;
          }
          ((IndicatorDrawable) animator.drawable).invalidateSelf();
          return;
        }
      case 6:
        ((CircularIndicatorAnimator) object).completeEndFraction = (Float) value;
        return;
      case 7:
        {
          ProgressState state = (ProgressState) object;
          float progress = (Float) value;
          // Invalidates only when the value changes, so repeated equal values cause no redraw.
          if (state.progress != progress) {
            state.progress = progress;
            state.invalidateSelf();
          }
          return;
        }
      case 8:
        {
          View view = (View) object;
          Float width = (Float) value;
          // intValue truncates toward zero, e.g. 12.9 becomes 12, and requestLayout makes the new
          // size take effect.
          view.getLayoutParams().width = width.intValue();
          view.requestLayout();
          return;
        }
      case 9:
        {
          View view = (View) object;
          Float height = (Float) value;
          view.getLayoutParams().height = height.intValue();
          view.requestLayout();
          return;
        }
      case 10:
        {
          View view = (View) object;
          int start = ((Float) value).intValue();
          int paddingTop = view.getPaddingTop();
          WeakHashMap viewMap = ViewSupport.viewMap;
          // Replaces only the start padding; top, end and bottom are read back and kept.
          view.setPaddingRelative(start, paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
          return;
        }
      case 11:
        {
          View view = (View) object;
          Float end = (Float) value;
          WeakHashMap viewMap = ViewSupport.viewMap;
          // Replaces only the end padding and keeps the other three sides.
          view.setPaddingRelative(
              view.getPaddingStart(), view.getPaddingTop(), end.intValue(), view.getPaddingBottom());
          return;
        }
      case 12:
        {
          ArcAnimState state = (ArcAnimState) object;
          // Stores the fraction and maps it onto 333 ms; e.g. fraction 1 gives playtime 333 and a
          // first-pair fraction of 333/667, about 0.499.
          int playtime = (int) ((state.animationFraction = (Float) value) * 333.0F);
          float[] positions = (float[]) state.segmentPositions;
          positions[0] = 0.0F;
          float fraction = playtime / 667.0F;
          EasingInterpolator interpolator = state.interpolator;
          // Positions run from 0 to 1, with [1],[2] and [3],[4] as two pairs of equal values; the
          // second pair is sampled later on the same curve.
          positions[1] = positions[2] = interpolator.getInterpolation(fraction);
          float interpolation = interpolator.getInterpolation(fraction + 0.49925038F);
          positions[4] = interpolation;
          positions[3] = interpolation;
          positions[5] = 1.0F;
          // Shifts the colors one slot toward the end and puts the current color first, once per
          // dirty flag and only while the second pair is still below 1.
          if (state.dirtyColors && interpolation < 1.0F) {
            int[] colors = (int[]) state.segmentColors;
            colors[2] = colors[1];
            colors[1] = colors[0];
            colors[0] =
                ColorMath.compositeWithAlpha(
                    state.spec.indicatorColors[state.colorIndex], ((IndicatorDrawable) state.drawable).alpha);
            state.dirtyColors = false;
          }
          ((IndicatorDrawable) state.drawable).invalidateSelf();
          return;
        }
      case 13:
        {
          RingAnimState state = (RingAnimState) object;
          // Maps the fraction onto 1800 ms; each of the four positions uses its own delay,
          // duration and interpolator and is clamped to 0..1 whatever the interpolator returns.
          int playtime = (int) ((state.animationFraction = (Float) value) * 1800.0F);
          for (int i = 0; i < 4; i++) {
            float fraction = (float) (playtime - RingAnimState.DELAYS[i]) / RingAnimState.DURATIONS[i];
            float interpolation = state.interpolators[i].getInterpolation(fraction);
            ((float[]) state.segmentPositions)[i] = Math.max(0.0F, Math.min(1.0F, interpolation));
          }
          // All segments get the same current color, and the flag is cleared so the fill runs once
          // until dirtyColors is set again.
          if (state.dirtyColors) {
            Arrays.fill(
                (int[]) state.segmentColors,
                ColorMath.compositeWithAlpha(
                    state.spec.indicatorColors[state.colorIndex], ((IndicatorDrawable) state.drawable).alpha));
            state.dirtyColors = false;
          }
          ((IndicatorDrawable) state.drawable).invalidateSelf();
          return;
        }
      case 14:
        ((SwitchCompat) object).setThumbPosition((Float) value);
        return;
      case 15:
        {
          View view = (View) object;
          float alpha = (Float) value;
          ViewHelper.impl.setTransitionAlpha(view, alpha);
          return;
        }
      default:
        {
          View view = (View) object;
          Rect rect = (Rect) value;
          WeakHashMap viewMap = ViewSupport.viewMap;
          // A null Rect removes the clip.
          view.setClipBounds(rect);
          return;
        }
    }
  }
}
