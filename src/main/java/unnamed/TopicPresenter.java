package unnamed;

/** The topic screen's presenter: its pages load their own lists, so it holds only the screen and the data source. */
public final class TopicPresenter extends BasePresenter {
    public TopicPresenter(ActivityRef view) {
        super(view);
    }
}
