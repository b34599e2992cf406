package unnamed;

/** Told when the user cancels a DialogController's loading sheet. */
public interface DialogCallback {
    void onCancel();
}
