package unnamed;

/**
 * A playlist was loved on its detail page; the page logs it to analytics with the playlist's id and
 * title (loved holds the title of the playlist loved, which analytics names list_title).
 */
public final class PlaylistLoveEvent {
    public final int playlistId;
    public final String loved;

    public PlaylistLoveEvent(int playlistId, String loved) {
        this.playlistId = playlistId;
        this.loved = loved;
    }
}
