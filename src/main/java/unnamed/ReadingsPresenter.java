package unnamed;

/** The readings list's presenter: the list sends its requests through this presenter's data source and subscriptions. */
public final class ReadingsPresenter extends BasePresenter {
    public ReadingsPresenter(ActivityRef view) {
        super(view);
    }
}
