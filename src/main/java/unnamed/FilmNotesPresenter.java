package unnamed;

/** The presenter of a film's notes tab: its screen, the app's data source and the running requests. */
public final class FilmNotesPresenter extends BasePresenter {
    public FilmNotesPresenter(ActivityRef view) {
        super(view);
    }
}
