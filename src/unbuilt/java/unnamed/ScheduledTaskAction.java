/*
 * Function2 used as a composable call. invoke casts its first argument to Composer and calls
 * ComposeNoteWidgets.LinkPreviewCard with the four strings and the modifier captured at
 * construction, then returns UnitObject.INSTANCE. The second argument must be an Integer, or
 * unboxing throws.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class ScheduledTaskAction implements Function2 {
    public final String title;
    public final String body;
    public final String tag;
    public final String channel;
    public final Modifier callbackFactory;

    public ScheduledTaskAction(String str, String str2, String str3, String str4, Modifier callbackFactory, int i) {
        this.title = str;
        this.body = str2;
        this.tag = str3;
        this.channel = str4;
        this.callbackFactory = callbackFactory;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        ComposeNoteWidgets.LinkPreviewCard(this.title, this.body, this.tag, this.channel, this.callbackFactory, composer2, anyNonNull.nextInt(1));
        return UnitObject.INSTANCE;
    }
}
