package unnamed;

/** Told when the backend refused the session (code 10005) and it was cleared. */
public final class UnauthorizedEvent {
    public static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    private UnauthorizedEvent() {
    }
}
