/*
 * Column content for a sheet that shows the subtitle track list. While the state is loading it
 * shows a progress indicator sized by fontSize. With no tracks it emits an empty group. Otherwise
 * it asks the HomeFragment to render the list with a title from a string resource. Each branch has
 * its own replace-group key so the composer can tell them apart when the state switches between
 * them. The two callbacks passed to the fragment are remembered and rebuilt only when the fragment
 * instance changes.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Collection;
import java.util.List;

public final class SubtitleListContent implements ContentRenderer {
    public final SubtitleListState trackState;
    public final float fontSize;
    public final HomeFragment callbacks;
    public final boolean isEnabled;
    public final float spacing;

    /**
     * The parameter order differs from the field order: the first float becomes fontSize and the
     * second becomes spacing.
     */
    public SubtitleListContent(float f, float f2, HomeFragment homeFragment, SubtitleListState subtitleListState, boolean z) {
        this.trackState = subtitleListState;
        this.fontSize = f;
        this.callbacks = homeFragment;
        this.isEnabled = z;
        this.spacing = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetColumnScope columnScope = (SheetColumnScope) obj;
        Composer composerScope = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        columnScope.getClass();
        // Skips only when the flag bits masked by 17 equal 16 (bit 0 clear, bit 4 set) and the
        // composer allows skipping; every other case composes the body.
        if ((iIntValue & 17) == 16 && composerScope.getSkipping()) {
            composerScope.skipToGroupEnd();
        } else {
            SubtitleListState subtitleListState = this.trackState;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Loading is checked first, so a loading state shows the indicator even when tracks
            // are present.
            if (subtitleListState.loading) {
                composerScope.startReplaceGroup(963590896);
                Modifier callbackFactoryN = androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, 8.0f, 0.0f, 16.0f, 5);
                float f = this.fontSize;
                IntrinsicsUtil.showProgress(f, callbackFactoryN, composerScope, 48);
                composerScope.endReplaceGroup();
            } else {
                List list = subtitleListState.tracks;
                if (((Collection) list).isEmpty()) {
                    composerScope.startReplaceGroup(964656025);
                    composerScope.endReplaceGroup();
                } else {
                    composerScope.startReplaceGroup(963974676);
                    String stringResource = GeneralUtils.getStringResource(2131886690, composerScope);
                    Modifier callbackFactoryN2 = androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, 8.0f, 0.0f, 16.0f, 5);
                    composerScope.startReplaceGroup(862390187);
                    // changedInstance compares by identity, so the handler is rebuilt only for a
                    // different fragment object, not for an equal one.
                    boolean zH = composerScope.changedInstance(this.callbacks);
                    Object objJ = composerScope.rememberedValue();
                    EmptyMarker empty = CompositionConstants.EMPTY;
                    Object obj4 = objJ;
                    if (zH || objJ == empty) {
                        Object episodeActionHandler = new EpisodeActionHandler(this.callbacks, 1);
                        composerScope.updateRememberedValue(episodeActionHandler);
                        obj4 = episodeActionHandler;
                    }
                    Function2 suspendFunction2 = (Function2) obj4;
                    composerScope.endReplaceGroup();
                    composerScope.startReplaceGroup(862387717);
                    boolean zH2 = composerScope.changedInstance(this.callbacks);
                    Object objJ2 = composerScope.rememberedValue();
                    Object obj5 = objJ2;
                    if (zH2 || objJ2 == empty) {
                        Object completionCallback = new HomeActionLambda(this.callbacks, 1);
                        composerScope.updateRememberedValue(completionCallback);
                        obj5 = completionCallback;
                    }
                    HomeFragment homeFragment = this.callbacks;
                    Function0 completionCallback2 = (Function0) obj5;
                    composerScope.endReplaceGroup();
                    // The list goes in as it is held by the state. Both callbacks are the
                    // remembered instances, so they stay the same across recompositions while the
                    // fragment stays the same.
                    homeFragment.renderTrackList(stringResource, list, suspendFunction2, this.isEnabled, this.spacing, callbackFactoryN2, completionCallback2, composerScope, 196608, 0);
                    composerScope.endReplaceGroup();
                }
            }
        }
        return UnitObject.INSTANCE;
    }
}
