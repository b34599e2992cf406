/*
 * Defines a message type whose i method answers numbered requests. Depending on the number it
 * returns a marker byte, an a6a built from the default instance and a verifier array, a fresh
 * instance, a builder or the shared default instance. The default is created and passed to c5a.g
 * when the class loads.
 */
package unnamed;

public final class ConfigMessage extends c5a {
    private int zzb;
    private ConfigBody zzd;
    private int zze;
    private int zzf;

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        c5a.g(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override 
    public final Object i(int method, c5a arg) {
        // Codes are shifted down by one: 1 gives (byte)1, 3 the a6a, 4 a new message, 5 a builder
        // and 6 the default, while 2 and any other code throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", EnumRangeCheck.VERIFIER, "", EnumValueCheck.VERIFIER};
                ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
                return new a6a(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder4(ConfigMessage.DEFAULT_INSTANCE);
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
            default:
                // throw null raises a NullPointerException for unhandled codes.
                throw null;
        }
    }
}
