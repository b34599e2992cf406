package unnamed;

/** Asks the screen to show its confirm dialog. */
public final class ConfirmEvent extends ConnectEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();

    private ConfirmEvent() {
    }
}
