/*
 * Shared stateless value source whose getValue always returns null.
 */
package unnamed;

public final class NullValue2 implements ValueSource {
    public static final NullValue2 INSTANCE = new NullValue2();

    @Override
    public final Object getValue() {
        return null;
    }
}
