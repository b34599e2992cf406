/*
 * Re-invokes the card content composable with every captured argument, so the card can be drawn
 * again later from the same inputs. The incoming changed value is only null-checked. The stored
 * width is or-ed with 1 and converted by updateChangedFlags, and height is passed unchanged as the
 * last argument.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class CardContent implements Function2 {
    /**
     * Passed unchanged as the last argument of CardComponents.content.
     */
    public final int height;
    public final Modifier modifier;
    public final ComposableLambda colors;
    public final StyleSpec typography;
    public final StyleSpec shapes;
    public final ComposableLambda contentColor;
    public final ContentRenderer border;
    public final float elevation;
    public final IntrinsicMeasurePolicy background;
    public final PaddingSpec padding;
    /**
     * Or-ed with 1 and passed through updateChangedFlags before being handed to
     * CardComponents.content.
     */
    public final int width;

    public CardContent(Modifier modifier, ComposableLambda colors, StyleSpec typography, StyleSpec shapes, ComposableLambda contentColor, ContentRenderer border, float elevation, IntrinsicMeasurePolicy background, PaddingSpec padding, int width, int height) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.background = background;
        this.padding = padding;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int widthFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int heightFlags = this.height;
        CardComponents.content(this.modifier, this.colors, this.typography, this.shapes, this.contentColor, this.border, this.elevation, this.background, this.padding, composer, widthFlags, heightFlags);
        return Unit.INSTANCE;
    }
}
