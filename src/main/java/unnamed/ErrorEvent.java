package unnamed;

/** Asks the screen to show an error dialog with this message. */
public final class ErrorEvent extends ConnectEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
