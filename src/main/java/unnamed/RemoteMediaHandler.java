package unnamed;

/** The cast framework's remote media client; LOG is its logger. */
public final class RemoteMediaHandler {
    public static final CastLogger LOG = new CastLogger("RemoteMediaClient");

    private RemoteMediaHandler() {
    }
}
