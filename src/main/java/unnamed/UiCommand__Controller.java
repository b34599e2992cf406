package unnamed;

/**
 * The older sign-up page as its view model tells it (RegisterViewModel.view): a request on its
 * way, its end, a refusal's message, and a sign-up that the backend took.
 */
public interface UiCommand__Controller {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void onRegistered();
}
