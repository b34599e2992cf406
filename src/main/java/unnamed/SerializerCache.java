package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/** Hands out the serializer of a class, building it once (ComponentHolder2, kind 10). */
public interface SerializerCache {
    KSerializer getSerializer(KClass type);
}
