package unnamed;

/** A profile tab that lists a member's episodes a page at a time (UserEpisodesFragment). */
public interface EpisodeList {
}
