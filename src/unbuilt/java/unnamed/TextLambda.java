/*
 * A composable lambda that draws the text of content's entry in the theme text color, with the
 * empty modifier passed through layout helper k with 16.0. Both kind branches render in the same
 * way. When the low two bits of the changed argument equal 2 and the composer is skipping, the
 * group is skipped instead of drawn again.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class TextLambda implements Function2 {
    public final int kind;
    public final ExclusiveLock content;

    public TextLambda(ExclusiveLock content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object result = Unit.INSTANCE;
        Modifier modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Low bits equal to 2 together with a skipping composer mean the call can reuse
                // the last output, so skipToGroupEnd replaces rendering.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = this.content.entry.text;
                    long color = ThemeKey.resolveColor(Plugins.TEXT_COLOR, composer);
                    TextRenderer.render(text, androidx.compose.foundation.layout.a.k(modifier, 16.0F), color, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                }

                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = this.content.entry.text;
                    long color = ThemeKey.resolveColor(Plugins.TEXT_COLOR, composer);
                    TextRenderer.render(text, androidx.compose.foundation.layout.a.k(modifier, 16.0F), color, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                }

                return result;
            }
        }
    }
}
