/*
 * Wraps a deserialized Kotlin metadata class message, resolving its class id through the owner's
 * name resolver and decoding its kind and inner bit from the message's flags once, at
 * construction. The qualified name is derived from that class id, and the parent link lets these
 * descriptors form nesting chains.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

public final class ProtoBackedDescriptor extends DescriptorContainer {
    public final ProtoBuf.Class descriptorSource;
    public final ProtoBackedDescriptor parent;
    public final ClassId resolver;
    public final ProtoBuf.Class.Kind kind;
    public final boolean nullable;
    /**
     * The class's metadata message as the annotation loader reads it (ComponentHolder2's
     * loadOrdered): its annotations as extensions under the protocol's keys.
     */
    public Message2 message;

    public ProtoBackedDescriptor(ProtoBuf.Class protoSource, NameResolver ownerDescriptor, ItemList2 itemList, SourceElement constants, ProtoBackedDescriptor parent) {
        super(ownerDescriptor, itemList, constants);
        this.descriptorSource = protoSource;
        this.parent = parent;
        // Looks up the message's fqName index in the given name resolver; getQualifiedName reads
        // its result from this field.
        this.resolver = NameResolverUtilKt.getClassId(ownerDescriptor, protoSource.getFqName());
        ProtoBuf.Class.Kind descriptorKind = Flags.CLASS_KIND.get(protoSource.getFlags());
        // A null kind from the flag decoder falls back to CLASS, so kind is never null.
        this.kind = descriptorKind == null ? ProtoBuf.Class.Kind.CLASS : descriptorKind;
        // Holds the IS_INNER flag bit of the class flags.
        this.nullable = Flags.IS_INNER.get(protoSource.getFlags());
    }

    @Override
    public final FqName getQualifiedName() {
        return this.resolver.asSingleFqName();
    }
}
