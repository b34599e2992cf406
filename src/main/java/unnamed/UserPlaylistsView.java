package unnamed;

/**
 * Adds no members to ActivityRef; it only gives that contract its own type.
 */
public interface UserPlaylistsView extends ActivityRef {}
