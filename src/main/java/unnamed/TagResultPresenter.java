package unnamed;

/** The tag result screen's presenter: its pages load their own lists, so it holds only the screen and the data source. */
public final class TagResultPresenter extends BasePresenter {
    public TagResultPresenter(ActivityRef view) {
        super(view);
    }
}
