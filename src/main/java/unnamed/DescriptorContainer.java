package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * The container of deserialized declarations (ProtoBackedDescriptor): the name resolver, the type
 * table and the source it was read with. kotlin-reflect's own ProtoContainer is sealed.
 */
public abstract class DescriptorContainer {
    public final NameResolver nameResolver;
    public final ItemList2 typeTable;
    public final SourceElement source;

    public DescriptorContainer(NameResolver nameResolver, ItemList2 typeTable, SourceElement source) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.source = source;
    }

    public abstract FqName getQualifiedName();

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + getQualifiedName();
    }
}
