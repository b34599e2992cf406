/*
 * A lite message type whose shared default instance serves its reflective schema, builder and
 * instance creation.
 */
package unnamed;

public final class DefaultMessage extends LiteMessage {
    private static final DefaultMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the schema strings
    private int zzb;
    private int zzd;
    private int zze;
    private SubMessage zzf;

    static {
        // Registers the default instance under this class as soon as the class loads.
        DefaultMessage instance = new DefaultMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(DefaultMessage.class, instance);
    }

    /**
     * Maps i to an operation: i of 1 returns 1, 3 returns the schema info, 4 a new instance, 5 a
     * builder, 6 the default instance, and any other value ends in a NullPointerException.
     */
    @Override
    public final Object dispatchMethod(int i, LiteMessage message) {
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new DefaultMessage();
            }
            if (index == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new StaticMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.INSTANCE, "", ""});
    }
}
