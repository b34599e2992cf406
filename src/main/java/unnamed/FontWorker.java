package unnamed;

/**
 * The font requests still running: the replies that wait for each request's key, under lock.
 */
public abstract class FontWorker {
    public static final Object lock = new Object();
    public static final androidx.collection.SimpleArrayMap pendingReplies = new androidx.collection.SimpleArrayMap();
}
