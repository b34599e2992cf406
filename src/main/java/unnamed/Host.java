package unnamed;

/** The owner of a listener that a CallbackTask reports an error to. */
public class Host {
    public Listener listener;
}
