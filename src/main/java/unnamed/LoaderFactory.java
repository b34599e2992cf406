/*
 * Produces StreamParser instances, either from a playlist request and model or with defaults.
 */
package unnamed;

public interface LoaderFactory {

    StreamParser open(MasterPlaylist request, PlaylistModel model);

    StreamParser openDefault();
}
