package unnamed;

/** Keeps the state of the drop-down it shows. */
public final class PopupHolder {
    public final PopupState popup = new PopupState();
}
