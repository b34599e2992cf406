package unnamed;

/** The SDK's shared event store: one instance per process, holding the helper of its logged-event database. */
public final class NetworkStack {
    public static NetworkStack instance;

    public final int kind;
    public final boolean flag;
    public EventDbHelper dbHelper;

    public NetworkStack(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
