package unnamed;

/** The presenter of the profile's episodes tab: its screen, the app's data source and the running requests. */
public final class ContentTabPresenter extends BasePresenter {
    public ContentTabPresenter(ContentTabView view) {
        super(view);
    }
}
