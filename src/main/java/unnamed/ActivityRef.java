package unnamed;

/** The view side of a presenter: the screen (activity or fragment) that a presenter reports to. */
public interface ActivityRef {
    /** Shows the screen's loading layer; a screen that has one overrides this. */
    default void showLoading() {
    }

    /** Hides the screen's loading layer. */
    default void hideLoading() {
    }

    /** The same layer under the name other screens use (AccountRemoveActivity, ValidateQRCodeActivity, ...). */
    default void showProgress() {
    }

    default void hideProgress() {
    }
}
