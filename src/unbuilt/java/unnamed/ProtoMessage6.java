/*
 * Defines a message type with two long fields and a list field, whose i method answers numbered
 * requests. It returns a marker byte, an a6a built from the default instance, a fresh instance, a
 * builder or the default. The default is passed to c5a.g when the class loads.
 */
package unnamed;

public final class ProtoMessage6 extends c5a {
    private int zzb;
    private long zzd;
    private long zze;
    private ProtoList zzf;

    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();

    public ProtoMessage6() {
        // The list starts as ProtoLists.EMPTY rather than null in every instance, including the
        // default.
        this.zzf = ProtoLists.EMPTY;
    }

    static {
        c5a.g(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int method, c5a arg) {
        // Codes are shifted down by one: 1 gives (byte)1, 3 the a6a, 4 a new message, 5 a builder
        // over the default and 6 the default, while 2 and others throw NullPointerException.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", "", "", EntryMessage.class};
                ProtoMessage6 defaultInstance = DEFAULT_INSTANCE;
                return new a6a(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
