package unnamed;

/** The presenter of an episode's info tab and of its image picker: the screen and the app's data source. */
public final class FilmDetailInfoPresenter extends BasePresenter {
    public FilmDetailInfoPresenter(ActivityRef view) {
        super(view);
    }
}
