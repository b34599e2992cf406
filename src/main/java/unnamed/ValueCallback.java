package unnamed;

/** Told one value. */
public interface ValueCallback {
    void onValue(Object value);
}
