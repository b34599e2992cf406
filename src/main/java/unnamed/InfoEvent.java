package unnamed;

/** Asks the screen to show its info dialog. */
public final class InfoEvent extends ConnectEvent {
    public static final InfoEvent INSTANCE = new InfoEvent();

    private InfoEvent() {
    }
}
