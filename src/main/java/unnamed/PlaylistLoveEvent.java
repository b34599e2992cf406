package unnamed;

/** A playlist was loved or unloved on its detail page; the page logs it to analytics. */
public final class PlaylistLoveEvent {
    public final int playlistId;
    public final boolean loved;

    public PlaylistLoveEvent(int playlistId, boolean loved) {
        this.playlistId = playlistId;
        this.loved = loved;
    }
}
