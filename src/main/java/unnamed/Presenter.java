package unnamed;

/** A presenter whose screen is of type V. */
public class Presenter<V extends ActivityRef> extends BasePresenter {
    public Presenter(V view) {
        super(view);
    }
}
