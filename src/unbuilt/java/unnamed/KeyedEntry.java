/*
 * Holds a key function and a factory, and reports that key along with a type value that is the
 * same for every instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class KeyedEntry implements KeyedElement {
    public final Function1 key;
    public final SuspendFunction4 factory;

    public KeyedEntry(Function1 key, SuspendFunction4 factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    /**
     * Ignores both fields and returns one shared constant, so instances with different keys or
     * factories still report the same type.
     */
    @Override
    public final Function1 getType() {
        return DescriptorCheckFunction.FUNCTION_6;
    }
}
