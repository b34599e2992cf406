/*
 * A three-argument lambda whose variant picks the body. Variants 0 and 1 call Plugins.render, 2
 * calls ContentSurface.render, and 3 returns Unit. Variant 4 measures a child with constraints
 * offset by twice a pixel value and reports a height reduced by the same amount. Variant 5 and the
 * default remember a PaddingModifier built from the primary or the secondary insets, respectively.
 * The four static instances cover variants 0 to 3.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import java.util.WeakHashMap;

public final class ComposableLambdaImpl2 extends Lambda
		implements ContentRenderer {

	public static final ComposableLambdaImpl2 ZERO = new ComposableLambdaImpl2(3, 0);
	public static final ComposableLambdaImpl2 ONE = new ComposableLambdaImpl2(3, 1);
	public static final ComposableLambdaImpl2 TWO = new ComposableLambdaImpl2(3, 2);
	public static final ComposableLambdaImpl2 THREE = new ComposableLambdaImpl2(3, 3);

	public final int variant;

	public ComposableLambdaImpl2(int arity, int variant) {
		super(arity);
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// Compared with rememberedValue() to detect that nothing has been remembered yet.
		Object pushRegistry = CompositionMarkers.EMPTY;
		UnitObject result = null;
		UnitObject unit = UnitObject.INSTANCE;

		int changedBit = 4;

		switch (this.variant) {
			case 0: {
				LayoutScope composer = (LayoutScope) p1;
				Composer actionContext = (Composer) p2;
				int flags = ((Number) p3).intValue();
				// When the caller sent no change bits for p1, they are computed here: 4 if the
				// composer reports p1 changed, otherwise 2.
				if ((flags & 6) == 0) {
					flags |= ((!actionContext.changed(composer)) ? 2 : changedBit);
				}
				// Skipping needs bit 0 clear, bit 1 set and bit 4 set. An incoming 16 with p1
				// unchanged becomes 18 and skips if the composer is skipping, while 0 becomes 2
				// and renders.
				if ((flags & 19) == 18 && actionContext.getSkipping()) {
					actionContext.skipToGroupEnd();
				} else {
					// Only bits 1 to 3, which hold the change state of p1, are passed on.
					Plugins.render(composer, null, null, actionContext, flags & 14);
				}
				return unit;
			}
			case 1: {
				LayoutScope composer = (LayoutScope) p1;
				Composer actionContext = (Composer) p2;
				int flags = ((Number) p3).intValue();
				if ((flags & 6) == 0) {
					flags |= ((!actionContext.changed(composer)) ? 2 : changedBit);
				}
				if ((flags & 19) == 18 && actionContext.getSkipping()) {
					actionContext.skipToGroupEnd();
				} else {
					Plugins.render(composer, null, null, actionContext, flags & 14);
				}
				return unit;
			}
			case 2: {
				if (p1 == null) {
					Composer actionContext = (Composer) p2;
					int flags = ((Number) p3).intValue();
					if ((flags & 6) == 0) {
						// With bit 8 set, changedInstance is used instead of changed.
						flags |= (!(((flags & 8) == 0) ? actionContext.changed(null) : actionContext.changedInstance(null))) ? 2 : changedBit;
					}
					if ((flags & 19) == 18 && actionContext.getSkipping()) {
						actionContext.skipToGroupEnd();
					} else {
						ContentSurface.render(null, null, 0L, 0L, 0L, 0.0F, actionContext, flags & 14);
					}
					result = unit;
				} else {
					// A non-null p1 goes to Checks.fail(); if that returns, null is returned.
					Checks.fail();
				}
				return result;
			}
			case 3: {
				return unit;
			}
			case 4: {
				MeasureScope measureScope = (MeasureScope) p1;
				MeasurableNode measurable = (MeasurableNode) p2;
				long constraints = ((PackedFlags) p3).value;

				// If toPx returns 30, padding is 60, and a 200-high placeable is laid out 140 high
				// at its own width.
				final int visibleHeight = measureScope.toPx(10.0F);
				final int padding = visibleHeight * 2;

				PlacedNode placed = measurable.measure(ConstraintMath.offset(0, padding, constraints));

				int height = placed.height - padding;
				int width = placed.width;

				PlaceLambda lambda = new PlaceLambda(placed, visibleHeight, 4);
				return measureScope.layout(width, height, EmptyMaps.INSTANCE, lambda);
			}
			case 5: {
				Modifier callbackFactory = (Modifier) p1;
				Composer actionContext = (Composer) p2;
				((Number) p3).intValue();

				// The group and remember pattern rebuild the modifier only when the holder changed
				// or nothing was remembered yet; otherwise the cached modifier is reused.
				actionContext.startReplaceGroup(359872873);
				WeakHashMap weakHashMap = InsetsHolder.cache;
				InsetsHolder holder = MixedUtilities.obtain(actionContext);
				boolean changed = actionContext.changed(holder);
				Object value = actionContext.rememberedValue();
				if (changed || value == pushRegistry) {
					InsetsSource insets = holder.primaryInsets;
					value = new PaddingModifier(insets);
					actionContext.updateRememberedValue(value);
				}
				PaddingModifier modifier = (PaddingModifier) value;
				actionContext.endReplaceGroup();
				return modifier;
			}
			default: {
				Modifier callbackFactory = (Modifier) p1;
				Composer actionContext = (Composer) p2;
				((Number) p3).intValue();

				actionContext.startReplaceGroup(359872873);
				WeakHashMap weakHashMap = InsetsHolder.cache;
				InsetsHolder holder = MixedUtilities.obtain(actionContext);
				boolean changed = actionContext.changed(holder);
				Object value = actionContext.rememberedValue();
				if (changed || value == pushRegistry) {
					// Same as variant 5, but built from secondaryInsets.
					InsetsSource insets = holder.secondaryInsets;
					value = new PaddingModifier(insets);
					actionContext.updateRememberedValue(value);
				}
				PaddingModifier modifier = (PaddingModifier) value;
				actionContext.endReplaceGroup();
				return modifier;
			}
		}
	}
}
