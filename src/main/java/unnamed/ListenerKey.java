package unnamed;

/** Names a listener that a Play services client registered, by the listener and a type tag. */
public final class ListenerKey {
    public final Object listener;
    public final Object type;

    public ListenerKey(Object listener, Object type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerKey)) {
            return false;
        }
        ListenerKey other = (ListenerKey) o;
        return listener == other.listener && String.valueOf(type).equals(String.valueOf(other.type));
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + String.valueOf(type).hashCode();
    }
}
