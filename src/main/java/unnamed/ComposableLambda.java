/*
 * Adapts the stored surface arguments to a two-argument composable call. invoke treats its first
 * argument as the Composer. It reads the second as a Number but ignores its value, then passes
 * every captured field through to Surfaces.surface and returns the shared unit object.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
/**
 * Two-argument lambda that forwards its captured values to a surface (Surfaces.surface), using the
 * first argument as the composer.
 */
public final class ComposableLambda extends Lambda<Object> implements TwoArgFunction {
    public final Modifier state;
    public final Shape owner;
    public final long startOffset;
    public final long endOffset;
    public final float fraction;
    public final androidx.compose.runtime.internal.ComposableLambda brush;
    /**
     * The caller's changed flags; invoke sets bit 0 before forwarding them, so flags 4 are passed
     * on as 5 through updateChangedFlags.
     */
    public final int flags;
    public final int flagsExtra;

    public ComposableLambda(Modifier callbackFactory, Shape owner, long startOffset, long endOffset, float fraction, androidx.compose.runtime.internal.ComposableLambda fieldDescriptor, int flags, int flagsExtra) {
        super(2);
        this.state = callbackFactory;
        this.owner = owner;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fraction = fraction;
        this.brush = fieldDescriptor;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer modifier = (Composer) value1;
        ((Number) value2).intValue();
        // The sixth argument is always null here; the other values come unchanged from the
        // constructor.
        Surfaces.surface(
            this.state, this.owner, this.startOffset, this.endOffset, this.fraction, null, this.brush,
            modifier, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.flagsExtra
        );
        return UnitObject.INSTANCE;
    }
}
