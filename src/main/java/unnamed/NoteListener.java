package unnamed;

import ist.giloo.android.data.model.bean.Episode;

/** The film page's note actions: add a note to the episode, share the episode. */
public interface NoteListener {
    void addNote(Episode episode, String noteText);

    void share();
}
