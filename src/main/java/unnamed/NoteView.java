package unnamed;

/**
 * The note detail screen as its presenter (NoteListPresenter) and its click handlers see it; the
 * handlers cast it to the screen to reach its views and state.
 */
public interface NoteView extends BaseView {
    /** Opens the note's episode on its page (from the time code; from the start when null). */
    void playVideo(Integer startTimecode);
}
