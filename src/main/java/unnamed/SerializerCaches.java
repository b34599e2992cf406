package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The caches of TypeUtils.mapToJavaType: the compiled serializer of a class without type
 * arguments, as it is and made nullable. A class without one is cached as null.
 */
public final class SerializerCaches {
    public static final ComponentHolder2 NON_NULL_CACHE = new ComponentHolder2((Function1) type -> SerializersKt.serializerOrNull((KClass) type));
    public static final ComponentHolder2 NULLABLE_CACHE = new ComponentHolder2((Function1) type -> {
        KSerializer serializer = SerializersKt.serializerOrNull((KClass) type);
        return serializer == null ? null : BuiltinSerializersKt.getNullable(serializer);
    });

    private SerializerCaches() {
    }
}
