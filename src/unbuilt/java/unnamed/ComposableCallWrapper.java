/*
 * Callback that stores one composable call's arguments and, when invoked with a Composer, calls
 * ComposableContent.render again with the same stored values.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
/**
 * Rebuilds the composable call from its captured arguments.
 */
public final class ComposableCallWrapper extends Lambda implements Function2 {
    public final Modifier $content;
    public final int $changedBits;
    public final float $strokeWidth;
    public final long $text;
    public final Decoration $textAlignment;
    public final long $textColor;
    public final long $textSize;

    /**
     * Arguments are stored in this order: Modifier, Decoration, three longs, the float and the int
     * change bits; super(2) sets the lambda's arity to two.
     */
    public ComposableCallWrapper(Modifier composableAction, Decoration modifier, long changedBits, long left, long top, float right, int strokeWidth) {
        super(2);
        this.$content = composableAction;
        this.$textAlignment = modifier;
        this.$text = changedBits;
        this.$textColor = left;
        this.$textSize = top;
        this.$strokeWidth = right;
        this.$changedBits = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 1 on the stored change flags before passing them on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1);
        // Rendering uses the Composer passed in and the flags derived from the bits captured at
        // construction, so each call repeats the same arguments.
        ComposableContent.render(this.$content, this.$textAlignment, this.$text, this.$textColor, this.$textSize, this.$strokeWidth, composer, changed);
        return UnitObject.INSTANCE;
    }
}
