/*
 * On class load, sets INITIAL_ID to 0 and registers this class and RegisteredPeer with
 * DefaultHandler in a local ClassRegistry.
 */
package unnamed;

public abstract class SerializerRegistry {
    public static final int INITIAL_ID;

    static {
        INITIAL_ID = 0;
        ClassRegistry registry = new ClassRegistry();
        registry.register(SerializerRegistry.class, DefaultHandler.INSTANCE);
        registry.register(RegisteredPeer.class, DefaultHandler.INSTANCE);
    }
}
