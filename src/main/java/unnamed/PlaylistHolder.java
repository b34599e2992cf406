package unnamed;

/** Holds the id of the playlist that a pick is made for. */
public interface PlaylistHolder {
    Integer getPlaylistId();
}
