package unnamed;

import ist.giloo.android.ui.playlist.CreatePlaylistActivity;

import kotlin.jvm.functions.Function0;

/**
 * The create playlist screen's launch extras, read on first use: 0 the playlist being edited
 * ("keyPlaylist", null when a new one is created), 1 the episode that a new playlist starts with
 * ("episodeId", -1 when none).
 */
public final class CreatePlaylistLambda implements Function0<Object> {
    public final CreatePlaylistActivity activity;
    public final int kind;

    public CreatePlaylistLambda(CreatePlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return activity.getIntent().getSerializableExtra("keyPlaylist");
        }
        return activity.getIntent().getIntExtra("episodeId", -1);
    }
}
