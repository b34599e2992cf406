/*
 * Draws a determinate linear progress bar in Compose: shimmer clamps the progress, sizes the bar,
 * attaches progress semantics and draws through a remembered lambda, while drawGradientBrush draws
 * the filled part as a horizontal line that follows layout direction.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
public abstract class ShimmerAnimations {
    public static final void shimmer(float f, Modifier modifier, long j, long j2, Composer composer, int i) {
        composer.startRestartGroup(-531984864);
        int i2 = i | (composer.changed(f) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(j) ? 256 : 128) | 8192;
        // Skips the body when none of the tracked parameters changed and the composer allows
        // skipping.
        if ((i2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            int i3 = i2 & -57345;
            composer.endDefaults();
            float f2;
            // Clamps progress into [0, 1]: -0.2 becomes 0 and 1.3 becomes 1.
            if (f < 0.0f) {
                f2 = 0.0f;
            } else {
                f2 = f;
            }
            if (f2 > 1.0f) {
                f2 = 1.0f;
            }
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(SemanticsModifiers.semantics(androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, new LayoutLambda(3, 4)), true, SemanticsLambdas.PROGRESS), 0.0f, 10.0f, 1);
            FloatRange range = new FloatRange(0.0f, 1.0f);
            // Semantics report the clamped value within the 0 to 1 range, and the bar measures 240
            // by 4 dp.
            Modifier sized = androidx.compose.foundation.layout.SizeKt.size(SemanticsModifiers.semantics(padded, true, new ProgressSemanticsLambda(f2, range)), 240.0f, 4.0f);
            // The draw lambda is rebuilt only when progress or color j changes, or when nothing
            // has been remembered yet.
            boolean changed = composer.changed(0) | composer.changed(f2) | ((((i3 & 896) ^ 384) > 256 && composer.changed(j)) || (i3 & 384) == 256);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == CompositionMarkers.EMPTY) {
                IndicatorDrawLambda drawLambda = new IndicatorDrawLambda(j2, j, f2);
                composer.updateRememberedValue(drawLambda);
                rememberedValue = drawLambda;
            }
            CanvasDrawer.canvas(0, composer, (Function1) rememberedValue, sized);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition calls shimmer again with the original, unclamped arguments.
            scope.block = new IndicatorRecomposeLambda(f, modifier, j, j2, i);
        }
    }

    /**
     * Draws a line at mid-height from the start edge across fraction f of the width, with stroke
     * width f2. Example: width 200 and f 0.25 give 0 to 50 left to right, and 150 to 200 right to
     * left.
     */
    public static final void drawGradientBrush(DrawScope drawScope, float f, long j, float f2) {
        float width = PackedSize.getWidth(drawScope.getSize());
        float halfHeight = PackedSize.getHeight(drawScope.getSize()) / 2.0f;
        boolean z = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float f3 = (z ? f : 1.0f) * width;
        drawScope.drawLine(j, OffsetFactory.offset((z ? 0.0f : 1.0f - f) * width, halfHeight), OffsetFactory.offset(f3, halfHeight), f2, 0);
    }

    static {
        new CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f);
        new CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
