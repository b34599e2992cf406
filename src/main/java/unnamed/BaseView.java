package unnamed;

/** A screen that a presenter reports to, under the name the account and profile screens use. */
public interface BaseView extends ActivityRef {
    /** A failed login reported to the screen; the settings and old login screens take it and do nothing. */
    default void onLoginFailed() {
    }

    /** The action of the screen's empty state; the screens that show one override it. */
    default void onEmptyAction() {
    }
}
