/*
 * Composable content that draws a button using the captured enabled flag and default effects. The
 * button's body is a remembered ComposableContent built from the line color and the inner content.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class ComposeBoxContent implements ContentRenderer {
    public final ContentSlot $content;
    public final boolean $enabled;
    public final long $lineColor;

    public ComposeBoxContent(boolean z, long j, ContentSlot contentSlot) {
        this.$enabled = z;
        this.$lineColor = j;
        this.$content = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b bVar = (androidx.compose.foundation.layout.b) obj;
        Composer actionContext = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Draws only when shouldExecute accepts the changed flags; otherwise skipToGroupEnd keeps
        // this group's previous output.
        if (actionContext.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Plugins.button(this.$enabled, null, ArrayUtilsKt.resolveSpec(EffectsToken.DefaultEffects, actionContext), null, MessageFormatter.rememberLambda(-2064098104, new ComposableContent(this.$lineColor, this.$content), actionContext), actionContext, 24576);
        } else {
            actionContext.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
