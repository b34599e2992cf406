/*
 * Lookup whose createResult ignores both arguments and returns a new DelegatingSink(null, true, 7)
 * on each call.
 */
package unnamed;

public final class NullLookup extends BaseLookup {
    public NullLookup(String type, LookupConfig scope) {
        super(type, scope);
    }

    @Override
    public final DelegatingSink createResult(String index, Object obj) {
        return new DelegatingSink(null, true, 7);
    }
}
