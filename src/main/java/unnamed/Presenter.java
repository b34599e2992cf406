package unnamed;

/** A presenter whose screen is of type V. */
public class Presenter<V extends ActivityRef> extends BasePresenter {
    /** The annotation loader's container role: the name resolver of its metadata. */
    public Object resolver;

    public Presenter(V view) {
        super(view);
    }
}
