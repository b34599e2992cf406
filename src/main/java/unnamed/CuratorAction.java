/*
 * Wraps a curator callback from the playlist detail screen as a no-argument function: the kind
 * given at construction decides whether invoking it selects or follows the stored curator, and
 * both paths return the shared UnitObject instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class CuratorAction implements Function0 {
    public final int kind;

    public final PlaylistDetailActivity activity;

    public final Curator curator;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        Curator curator = this.curator;
        PlaylistDetailActivity activity = this.activity;
        // Only kind 0 goes to onCuratorSelected; any other value, such as 1 or -3, falls to
        // onCuratorFollowed, so no kind is rejected.
        switch (kind) {
            case 0: {
                int i = PlaylistDetailActivity.companionMarker;
                activity.onCuratorSelected(curator);
                return unit;
            }
            default:
                activity.onCuratorFollowed(curator);
                return unit;
        }
    }

    /**
     * Arguments are stored as given, and the curator is passed unchanged to whichever activity
     * method runs.
     */
    public CuratorAction(PlaylistDetailActivity playlistDetailActivity, Curator curator, int kind) {
        this.kind = kind;
        this.activity = playlistDetailActivity;
        this.curator = curator;
    }
}
