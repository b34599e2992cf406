package unnamed;

/** The topic list's presenter: the list sends its requests through this presenter's data source and subscriptions. */
public final class TopicListPresenter extends BasePresenter {
    public TopicListPresenter(ActivityRef view) {
        super(view);
    }
}
