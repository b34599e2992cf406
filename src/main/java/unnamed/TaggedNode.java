package unnamed;

/**
 * Three views of one section, held as a binding holds them (kind 5: the account removal screen's
 * message section and its two buttons; 6: a link preview's cover, title and address; 10: the three
 * overlapping avatars).
 */
public final class TaggedNode {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tail;

    public TaggedNode(Object primary, Object secondary, Object tail, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tail = tail;
        this.kind = kind;
    }

    /** The push SDK's role: the count of failed sends kept under "errors" in its settings (tail). */
    public long getErrorCount() {
        if (this.tail instanceof PreferencesWrapper) {
            return ((PreferencesWrapper) this.tail).preferences.getLong("errors", 0L);
        }
        return 0L;
    }
}
