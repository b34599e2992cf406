package unnamed;

import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions on a link of a screen, told apart by kind; kind 10 opens a curator's link on the playlist page. */
public final class LinkAction implements Function0<Unit> {
    public final PlaylistDetailActivity activity;
    public final int kind;
    public final Link link;

    public LinkAction(PlaylistDetailActivity activity, int kind, Link link) {
        this.activity = activity;
        this.kind = kind;
        this.link = link;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 10:
                activity.onLinkSelected(link);
                break;
        }
        return Unit.INSTANCE;
    }
}
