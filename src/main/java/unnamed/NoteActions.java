package unnamed;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.v2.Note;

/**
 * What a note card hands on to the screen that lists it (NoteMenuListener logs each first): its
 * author, its timecode (the note opened), its replies, its likers sheet (onNoteChanged), a
 * receiver, a share, a push (like), its menu, its options sheet (onSettingsClicked), a link
 * (onEvent: title, url) and its episode (onPlayerEvent: image, position, index, episode id).
 */
public interface NoteActions {
    void onAuthorClicked(Note note);

    void onTimecodeClicked(Note note);

    void onReplyClicked(Note note);

    void onNoteChanged(Note note);

    void addReceiver(Note.Receiver receiver);

    void onShared(Note note, String title, String link);

    void onPushed(Note note);

    /** The menu button: logged only, nothing is handed on. */
    default void onMoreClicked(Note note) {
    }

    /** The note's text was expanded to its full length: the text shows it, nothing is handed on. */
    default void onNoteSelected(Note note) {
    }

    void onSettingsClicked(Integer noteId, Author author);

    void onEvent(String title, String url);

    void onPlayerEvent(String image, Integer position, Integer index, Integer episodeId);
}
