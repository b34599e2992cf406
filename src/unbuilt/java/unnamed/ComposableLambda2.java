/*
 * Stores every argument of a render call. invoke receives a Composer and an Integer, ignores the
 * integer after a cast check and calls ArrayUtilsKt.render again with the stored values and the
 * new Composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
/**
 * Holds render arguments so the same render call can be run again with a new Composer.
 */
public final class ComposableLambda2 implements TwoArgFunction {
    public final Function0 $content;
    public final ScrollHolder $scrollState;
    public final boolean $enabled;
    public final ShapeSpec $shape;
    public final ColorSet $colors;
    public final LayoutModifier $elevation;
    public final BorderSpec $border;
    public final int $changed;
    public final int $defaultFlags;

    public ComposableLambda2(Function0 completionCallback, ScrollHolder scrollHolder, boolean z, ShapeSpec shapeSpec, ColorSet colorSet, LayoutModifier layoutModifier, BorderSpec borderSpec, int i, int i2) {
        this.$content = completionCallback;
        this.$scrollState = scrollHolder;
        this.$enabled = z;
        this.$shape = shapeSpec;
        this.$colors = colorSet;
        this.$elevation = layoutModifier;
        this.$border = borderSpec;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer actionContext = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of $changed before passing it through updateChangedFlags;
        // $defaultFlags is passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ArrayUtilsKt.render(this.$content, this.$scrollState, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, actionContext, changed, this.$defaultFlags);
        return UnitObject.INSTANCE;
    }
}
