package unnamed;

/** The profile row editor as its presenter sees it: a loading layer and the saved answer. */
public interface EditProfileView extends BaseView {
    void showLoading();

    void hideLoading();
}
