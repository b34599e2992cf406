package unnamed;

/** Material's SnackbarManager.Callback: the manager tells a snackbar to show or to go (with the dismiss event). */
public interface ManagerCallback {
    void show();

    void dismiss(int event);
}
