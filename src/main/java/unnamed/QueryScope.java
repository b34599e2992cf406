package unnamed;

/**
 * A lookup in a session's store: the session and the scope looked in.
 */
public final class QueryScope {
    public final QuerySession session;
    public final Object scope;

    public QueryScope(QuerySession session, Object scope) {
        this.session = session;
        this.scope = scope;
    }

    /** The session whose binding holds the store. */
    public static final class QuerySession {
        public final Object binding;

        public QuerySession(Object binding) {
            this.binding = binding;
        }
    }
}
