package unnamed;

/** The playlist editor, as the remove button of an episode row sees it (ClickDispatcher2 kind 3). */
public interface EditPlaylistItemListener {
}
