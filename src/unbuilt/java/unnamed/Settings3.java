/*
 * Defines a protobuf-lite style message with an enabled flag, a list and a label. A default
 * instance is built and registered when the class loads, and dispatch answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class Settings3 extends SettingsBuilder {
    private static final Settings3 DEFAULT_INSTANCE;
    /**
     * Setting bit value 2 in bitField records that enabled has been set, alongside the value
     * itself.
     */
    public static void setEnabled(Settings3 b2, boolean b) {
        b2.bitField |= 2;
        b2.enabled = b;
    }

    private int bitField;
    private boolean enabled;
    private ProtoList2 items;
    private String label;

    public Settings3() {
        items = EmptyList2.EMPTY;
        label = "";
    }

    static {
        Settings3 instance = new Settings3();
        registerDefaultInstance(Settings3.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public static Settings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method) {
        // Codes are shifted down by one, so code 1 returns byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder and 6 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "", "", FieldType.class, "", ""
                };
                Settings3 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(instance, "", objects);
            case 3:
                Settings3 instance1 = new Settings3();
                return instance1;
            case 4:
                ProtoBuilder2 builder = new ProtoBuilder2(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Any other code, including 2, ends by throwing NullPointerException.
        throw null;
    }
}
