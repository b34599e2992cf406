package unnamed;

/**
 * A query for one key of a scope: run (DispatchLambda2 case 8), it resolves the key in its
 * resolver and finishes the entry found, which gives the key's value.
 */
public final class ScopedQuery {
    public final ScopeEntries resolver;
    public final Object key;

    public ScopedQuery(ScopeEntries resolver, Object key) {
        this.resolver = resolver;
        this.key = key;
    }
}
