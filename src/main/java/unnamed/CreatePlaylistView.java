package unnamed;

/** The create or edit playlist screen as its presenter sees it. */
public interface CreatePlaylistView extends BaseView {
    void showLoading();

    void hideLoading();
}
