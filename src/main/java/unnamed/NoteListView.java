package unnamed;

/**
 * The hot notes list (NoteListFragment) as its presenter and its likers sheet see it: the list
 * goes back to the top when page 1 loads; a member of the sheet is opened, followed or unfollowed
 * (id, name); the sheet asks for its next page.
 */
public interface NoteListView extends ActivityRef {
    void scrollToTop();

    void onAuthorClicked(Integer authorId, String authorName);

    void onFollowClicked(Integer authorId, String authorName);

    void onUnfollowClicked(Integer authorId, String authorName);

    void onLoadMore();
}
