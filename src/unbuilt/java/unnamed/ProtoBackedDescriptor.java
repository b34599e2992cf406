package unnamed;

public final class ProtoBackedDescriptor extends BasePresenter {
    public final ProtoSource descriptorSource;
    public final ProtoBackedDescriptor parent;
    public final ClassResolver resolver;
    public final DescriptorKind kind;
    public final boolean nullable;

    public ProtoBackedDescriptor(ProtoSource protoSource, OwnerDescriptor ownerDescriptor, ItemList2 itemList, SharedConstants constants, ProtoBackedDescriptor parent) {
        super(ownerDescriptor, itemList, constants);
        this.descriptorSource = protoSource;
        this.parent = parent;
        // The resolver is fixed at construction from the owner and the proto's name index, and
        // getQualifiedName reads through it.
        this.resolver = ParcelWriter.createResolver(ownerDescriptor, protoSource.nameIndex);
        // A missing kind in the flags falls back to CLASS, so kind is never null.
        DescriptorKind descriptorKind = (DescriptorKind) Flags.KIND.get(protoSource.flags);
        this.kind = descriptorKind == null ? DescriptorKind.CLASS : descriptorKind;
        this.nullable = Flags.NULLABLE_FLAG.get(protoSource.flags);
    }

    @Override
    public final QualifiedName getQualifiedName() {
        return this.resolver.asQualifiedName();
    }
}
