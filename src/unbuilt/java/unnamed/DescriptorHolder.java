/*
 * Item view holder built from a descriptor, using the descriptor's itemView and keeping the
 * descriptor.
 */
package unnamed;

public final class DescriptorHolder extends ItemViewHolder {
    public static final int $stable = 0;
    public final HolderDescriptor descriptor;

    public DescriptorHolder(HolderDescriptor descriptor) {
        super(descriptor.itemView);
        this.descriptor = descriptor;
    }
}
