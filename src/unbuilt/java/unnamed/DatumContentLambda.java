/*
 * Composable content for one reading item. It remembers a callback built from the actions and the
 * datum, renders the item with that callback, and skips recomposition when the composer allows it.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ist.giloo.android.data.model.response.GetReadingsResponse;

public final class DatumContentLambda implements Function2 {
    public final GetReadingsResponse.Datum datum;
    public final ReadingActions actions;

    public DatumContentLambda(GetReadingsResponse.Datum datum, ReadingActions actions) {
        this.datum = datum;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        Composer composer = (Composer) o;
        int changed = ((Number) p).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer reports that it may
        // skip; in every other case the body is emitted.
        if ((changed & 0b11) != 2 || !composer.getSkipping()) {
            ModifierElement modifier = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 24.0F, 8.0F);
            // Inside a replaceable group, the callback is rebuilt only when actions or datum
            // changed or nothing is stored yet, so the item gets the same callback instance across
            // recompositions.
            composer.startReplaceableGroup(1764446785);
            ReadingActions actions = this.actions;
            boolean changedData = composer.changed(actions);
            GetReadingsResponse.Datum datum = this.datum;
            changedData |= composer.changed(datum);
            Object rememberedValue = composer.rememberedValue();
            if (changedData || rememberedValue == CompositionMarkers.EMPTY) {
                rememberedValue = new SwitchedLambda(actions, 5, datum);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onPlayVideo = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            AwaitKt.render(datum, modifier, false, onPlayVideo, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
