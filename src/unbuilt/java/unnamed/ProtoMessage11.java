/*
 * Message class in the generated style, with one default instance and a dispatch method that
 * answers numbered requests from its base class: whether it is initialized, its message info, a
 * new instance, a builder or the default. The default instance is registered with SettingsBuilder
 * when the class loads. No method here reads or writes the four private fields directly.
 */
package unnamed;

public final class ProtoMessage11 extends SettingsBuilder {
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private ProtoEntry firstField_;
    private int flags_;
    private ProtoEntry secondField_;
    private int count_;

    static {
        ProtoMessage11 defaultInstance = new ProtoMessage11();
        DEFAULT_INSTANCE = defaultInstance;
        SettingsBuilder.registerDefaultInstance(ProtoMessage11.class, defaultInstance);
    }

    @Override // unnamed.SettingsBuilder
    public final Object dynamicMethod(int method) {
        // Requests count from 1. Method 1 returns the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder over the default and 6 the default itself. Method 2 and any other
        // number reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ValueVerifier.DEFAULT};
                RawMessageInfo info29 = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                return info29;
            case 3:
                return new ProtoMessage11();
            case 4:
                return new ProtoMessage11Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
