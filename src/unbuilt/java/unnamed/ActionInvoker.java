/*
 * Holds a list of items and a modifier and exposes them as a two-argument function that, when
 * invoked with a Composer, draws one of the ComposeNoteWidgets image layouts and returns the unit
 * instance.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

/**
 * Picks a widget by mode: 0 is ImageGridThree, 1 is ImageRowTwo, any other value is ImageGallery.
 */
public final class ActionInvoker implements Function2 {

    /**
     * Final and set once, so every invoke on one instance draws the same layout.
     */
    public final int mode;
    public final ArrayList items;
    public final Modifier callback;


    /**
     * The changed argument is accepted but not stored.
     */
    public ActionInvoker(ArrayList items, Modifier callback, int changed, int mode) {
        super();
        this.mode = mode;
        this.items = items;
        this.callback = callback;
    }


    @Override
    public final Object invoke(Object obj, Object num) {
        // The first argument must be a Composer or the cast throws; the second argument is
        // ignored.
        Composer context = (Composer) obj;

        switch (mode) {
            case 0:
                ComposeNoteWidgets.ImageGridThree(items, callback, context, RecomposeScopeImplKt.updateChangedFlags(0x1));
                break;
            case 1:
                ComposeNoteWidgets.ImageRowTwo(items, callback, context, RecomposeScopeImplKt.updateChangedFlags(0x1));
                break;
            default:
                // This branch passes different changed flags than the other two.
                ComposeNoteWidgets.ImageGallery(items, callback, context, RecomposeScopeImplKt.updateChangedFlags(0x31));
        }

        return UnitObject.INSTANCE;
    }
}
