package unnamed;

/** Whether a text field's drop-down is showing. */
public final class PopupState {
    public boolean showing;

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }
}
