/*
 * Declares a single callback that receives the refreshed primary playlist.
 */
package unnamed;

public interface PlaylistRefreshListener {
    void onPrimaryPlaylistRefreshed(jc3 playlist);
}
