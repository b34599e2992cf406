package unnamed;

import androidx.mediarouter.media.MediaRouter;

/** One cast route whose volume a slider sets: its id and the route that takes the volume. */
public final class RouteEntry {
    public final String id;
    public final MediaRouter.RouteInfo route;

    public RouteEntry(MediaRouter.RouteInfo route) {
        this.route = route;
        this.id = route.getId();
    }

    public final void requestVolume(int volume) {
        this.route.requestSetVolume(volume);
    }
}
