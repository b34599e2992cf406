/*
 * One Function0 whose behavior depends on the mode fixed at construction, each mode acting on the
 * same PlaylistDetailActivity: reading its playlist id, creating its loading-dialog holder,
 * pressing back, or showing the loading dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class PlaylistDetailAction implements Function0 {
    public final int mode;
    public final PlaylistDetailActivity activity;

    public PlaylistDetailAction(PlaylistDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        PlaylistDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                int idMarker = PlaylistDetailActivity.companionMarker;
                activity.getClass();
                // Yields -1 when the launching intent carries no playlistId extra.
                return Integer.valueOf(activity.getIntent().getIntExtra("playlistId", -1));
            case 1:
                int holderMarker = PlaylistDetailActivity.companionMarker;
                return new LoadingDialogHolder(activity, activity);
            case 2:
                activity.getOnBackPressedDispatcher().onBackPressed();
                // Modes 2 and up act only for their side effect and return Unit.
                return unitObject;
            // Any mode other than 0 to 2 lands here; it resolves the activity's lazily held
            // LoadingDialogHolder first, then shows its dialog.
            default:
                ((LoadingDialogHolder) activity.loadingDialogHolder.getValue()).loadingDialog.getValue().show();
                return unitObject;
        }
    }
}
