package unnamed;

/** Sends collected data to the server; `sending` is set while a send is under way. */
public final class DataSender {
    public volatile boolean sending;
}
