/*
 * Message type whose single default instance is handed to c5a.g at class load; i answers the
 * message runtime by operation code.
 */
package unnamed;

public final class ProtoRecord2 extends c5a {
    private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();
    private int bitField;
    private int count;
    private int flags;
    private long timestamp;

    static {
        c5a.g(ProtoRecord2.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the operation code passed in by the message runtime
    @Override
    public final Object i(int operation, c5a message) {
        // Codes are shifted by one: operation 4 reaches case 3 and returns a fresh instance, while
        // operation 2 and unknown codes hit the default and throw NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new a6a(DEFAULT_INSTANCE, "", new Object[]{"", "", EqualityPolicies.EIGHT, "", "", TypeSystemContext.VARIANT_7});
            case 3:
                return new ProtoRecord2();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
