package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated protobuf lite messages: their unknown fields, the default instance
 * each message class registers, and the generated dynamicMethod that builds instances, builders
 * and parsers.
 */
public abstract class GeneratedMessageBase {
    /** NEW_BUILDER's place (counted from 1) in the order of the methods dynamicMethod serves. */
    private static final int NEW_BUILDER = 5;
    private static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public static void registerDefaultInstance(Class cls, GeneratedMessageBase defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    public static GeneratedMessageBase getDefaultInstance(Class cls) {
        return defaultInstances.get(cls);
    }

    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(NEW_BUILDER);
    }
}
