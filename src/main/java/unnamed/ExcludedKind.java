package unnamed;

/** A kind of descriptor that a DescriptorKindFilter leaves out: the kind bits it removes. */
public interface ExcludedKind {
    int excludedKindMask();
}
