/*
 * Supplies the single shared KSerializer instance held by SerializerObject.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
