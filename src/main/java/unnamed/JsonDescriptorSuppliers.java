package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/** Supplies a JSON container's descriptor by kind: 0 JsonObject, 1 JsonArray. */
public final class JsonDescriptorSuppliers implements Function0 {
    public final int kind;

    public JsonDescriptorSuppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.kind == 0 ? JsonObjectSerializer.INSTANCE.getDescriptor() : JsonArraySerializer.INSTANCE.getDescriptor();
    }
}
