package unnamed;

/**
 * The screen that a note's reply rows (NoteReplyAdapter) report their taps to: a reply's author,
 * its menu, its replies and its like.
 */
public interface NoteReplyListener {
}
