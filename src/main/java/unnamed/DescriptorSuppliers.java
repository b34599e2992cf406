/*
 * Builds, on each call, the serial descriptor for one JSON element kind fixed at construction. The
 * first two kinds come from kotlinx.serialization's own serializers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Supplies a JSON element's descriptor by kind: 27 JsonPrimitive, 28 JsonNull, 29 JsonLiteral. */
public final class DescriptorSuppliers implements Function0 {
    public final int kind;

    public DescriptorSuppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 27:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 28:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            // Every kind other than 27 and 28 lands here, not only 29, and each call makes a new
            // descriptor.
            default:
                // A literal is written as a string primitive.
                return new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
        }
    }
}
