/*
 * Renders one episode of a list as a row: it looks up the episode at the given index, reuses or
 * rebuilds a remembered click handler, and draws the row.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ist.giloo.android.data.model.bean.Episode;

import java.util.List;

public final class EpisodeRowContent implements SuspendFunction4 {
    public final List episodes;
    public final Function2 mediaState;
    public final String title;
    public final float widthDp;

    public EpisodeRowContent(List episodes, Function2 mediaState, String title, float widthDp) {
        this.episodes = episodes;
        this.mediaState = mediaState;
        this.title = title;
        this.widthDp = widthDp;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object flags) {
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerObj;
        ((Number) flags).intValue();
        // Calling getClass throws NullPointerException when scope is null.
        itemScope.getClass();
        Episode episode = (Episode) episodes.get(intValue);
        // The fixed group key scopes the remembered value; the start must pair with the end below.
        composer.startReplaceGroup(254792063);
        Function2 state = mediaState;
        // The click lambda is rebuilt only when the media state or the title has changed, or
        // nothing is remembered yet; otherwise the same instance is reused.
        boolean changed = composer.changed(state);
        String text = title;
        // The non-short-circuit | makes both changed calls run every time, keeping the composer's
        // recorded slots in step.
        boolean anyChanged = changed | composer.changed(text);
        Object remembered = composer.rememberedValue();
        if (anyChanged || remembered == CompositionMarkers.EMPTY) {
            remembered = new SwitchedLambda(state, 0, text);
            composer.updateRememberedValue(remembered);
        }
        Function1 onClick = (Function1) remembered;
        composer.endReplaceGroup();
        // The row is given a fixed width of widthDp.
        CoroutineScopes.episodeRow(episode, onClick, androidx.compose.foundation.layout.c.e(ModifierRoot.INSTANCE, widthDp), composer, 0);
        return UnitObject.INSTANCE;
    }
}
