package unnamed;

/** A failure sent down a channel in place of a value. */
public final class ErrorMarker {
    public final Throwable error;

    public ErrorMarker(Throwable error) {
        this.error = error;
    }
}
