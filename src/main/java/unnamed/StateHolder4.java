/*
 * Plain mutable holder grouping a Session, a Callback and an isReady flag.
 */
package unnamed;

public final class StateHolder4 {
    public Session session;
    public Callback callback;
    public boolean isReady;
}
