/*
 * Holds a composite key and the name its describe() produced once at construction; getName returns
 * that stored text without calling describe() again.
 */
package unnamed;

public final class KeyedName extends LifecycleScopes2 {
    public final String name;
    public final CompositeKey source;

    public KeyedName(CompositeKey compositeKey) {
        this.source = compositeKey;
        this.name = compositeKey.describe();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
