package unnamed;

/**
 * The presenter of the older film page (FilmDetailV2Activity): its screen, the app's data source,
 * which the page and its observers call, and the running requests.
 */
public final class FilmDetailPresenter extends BasePresenter {
    public FilmDetailPresenter(FilmDetailView view) {
        super(view);
    }
}
