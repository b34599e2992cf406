package unnamed;

/** The presenter of the note report screen; its submit click sends the report through it. */
public final class NoteReportPresenter extends BasePresenter {
    public NoteReportPresenter(NoteReportView view) {
        super(view);
    }
}
