package unnamed;

/** One service connection of a Play services API client. */
public interface ApiClientConnection {
    void connect();

    void disconnect();
}
