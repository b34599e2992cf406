package unnamed;

/** The presenter of the create or edit playlist screen; its submit click saves through it. */
public final class CreatePlaylistPresenter extends BasePresenter {
    public CreatePlaylistPresenter(CreatePlaylistView view) {
        super(view);
    }
}
