package unnamed;

/** An entry of a note's menu, run when it is tapped (ClickDispatcher, kind 26). */
public interface NoteMenuAction {
    void perform();
}
