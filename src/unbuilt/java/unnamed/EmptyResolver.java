/*
 * Index with no content, shared through a single INSTANCE: every key and record query returns an
 * empty set, a lookup by key returns null, and a query for entries returns an empty list.
 */
package unnamed;


import kotlin.collections.EmptyList;
import java.util.Collection;
import java.util.Set;

public final class EmptyResolver implements ResourceIndex {
    public static final EmptyResolver INSTANCE = new EmptyResolver();

    @Override
    public final Set getAllKeys() {
        return Sets.EMPTY;
    }

    @Override
    public final Set getAllRecords() {
        return Sets.EMPTY;
    }

    @Override
    public final KeyEntry getEntry(Key key) {
        // key.getClass() throws NullPointerException for a null key, so a null key is rejected
        // even though nothing is looked up.
        key.getClass();
        return null;
    }

    @Override
    public final Collection getEntries(Key key) {
        key.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getKeys() {
        return Sets.EMPTY;
    }

    @Override
    public final Info getRecord(Key key) {
        key.getClass();
        return null;
    }
}
