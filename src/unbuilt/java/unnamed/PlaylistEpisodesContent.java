/*
 * Composable lambda for a playlist's episodes. It takes the episodes data, a Modifier, the
 * Composer and an int of change flags, then either skips or draws through RepositoryUtils.content.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import ist.giloo.android.data.model.response.v2.GetEpisodesResponse;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class PlaylistEpisodesContent implements SuspendFunction4 {
    public final PlaylistDetailActivity activity;

    public PlaylistEpisodesContent(PlaylistDetailActivity playlistDetailActivity) {
        this.activity = playlistDetailActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        GetEpisodesResponse.Data data = (GetEpisodesResponse.Data)p1;
        Modifier callbackFactory = (Modifier)p2;
        Composer actionContext = (Composer)p3;
        int n = ((Number)p4).intValue();
        // Unset 0x6 bits mean the caller gave no answer for data, so the composer compares it, by
        // instance when 0x8 is set, and records 0x4 if changed or 0x2 if not.
        if ((n & 0x6) == 0) {
            if (((n & 0x8) == 0) ? actionContext.changed(data) : actionContext.changedInstance(data)) {
                n |= 0x4;
            } else {
                n |= 0x2;
            }
        }
        // Same for the modifier: 32 if changed, 16 if not.
        if ((n & 0x30) == 0) {
            n |= actionContext.changed(callbackFactory) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146 and the composer allows skipping; with flags
        // 0 and both values unchanged, n becomes 0x12, and 0x12 & 0x93 is 18, so it still draws.
        if ((n & 0x93) != 146 || !actionContext.getSkipping()) {
            final PlaylistDetailActivity activity = this.activity;
            actionContext.startReplaceableGroup(586335851);
            final boolean changedInstance = actionContext.changedInstance(activity);
            final boolean b = (n & 0xE) == 0x4 || ((n & 0x8) != 0 && actionContext.changedInstance(data));
            Object rememberedValue = actionContext.rememberedValue();
            // The lambda is rebuilt only when the activity or data changed, or nothing is
            // remembered yet; otherwise recompositions reuse the same instance.
            if (changedInstance || b || rememberedValue == CompositionMarkers.EMPTY) {
                rememberedValue = new SwitchedLambda(activity, 4, data);
                actionContext.updateRememberedValue(rememberedValue);
            }
            actionContext.endReplaceGroup();
            RepositoryUtils.content(data, (ResultFunction) rememberedValue, callbackFactory.modifier(androidx.compose.foundation.layout.c.a), false, false, actionContext, GetEpisodesResponse.Data.$stable | (n & 0xE), 24);
        } else {
            actionContext.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
