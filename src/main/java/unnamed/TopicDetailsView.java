package unnamed;

/** The topic detail screen as its presenter reports to it: loading shown and hidden. */
public interface TopicDetailsView extends ActivityRef {
    @Override
    void showLoading();

    @Override
    void hideLoading();
}
