/*
 * invoke asks the owner's annotation and constant loader for this entry's annotations within the
 * owner's proto container, then copies the result into a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

/** The annotations of an enum entry of a deserialized class, loaded from its metadata when first asked for. */
public final class EnumEntryAnnotationsLambda extends Lambda implements Function0 {
    public final DeserializedClassDescriptor owner;
    public final ProtoBuf.EnumEntry entry;

    public EnumEntryAnnotationsLambda(DeserializedClassDescriptor owner, ProtoBuf.EnumEntry entry) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return new ArrayList(owner.getC().getComponents().getAnnotationAndConstantLoader()
                .loadEnumEntryAnnotations(owner.getThisAsProtoContainer$deserialization(), entry));
    }
}
