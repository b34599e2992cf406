/*
 * Immutable value object of a node, an index, an owner and flags. equals compares all four fields,
 * with null-tolerant checks for the two references, and hashCode mixes the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class KeyEntry {
    public final EntryNode node;
    public final int index;
    public final EntryOwner owner;
    public final int flags;

    public KeyEntry(EntryNode node, int index, EntryOwner owner, int flags) {
        this.node = node;
        this.index = index;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyEntry)) return false;
        KeyEntry keyEntry = (KeyEntry) other;
        return Intrinsics.areEqual(this.node, keyEntry.node) && this.index == keyEntry.index && Intrinsics.areEqual(this.owner, keyEntry.owner) && this.flags == keyEntry.flags;
    }

    @Override
    public final int hashCode() {
        EntryNode node = this.node;
        // A null node or owner adds 0, and a zero index or zero flags adds 0 without calling
        // hashInt. After each field is added, the running sum is multiplied by that field's fixed
        // factor, and int overflow wraps.
        int hashCode = (node != null ? node.hashCode() : 0) * 31;
        int index = this.index;
        int hashInt = (hashCode + (index != 0 ? BundleUtil.hashInt(index) : 0)) * 28629151;
        EntryOwner owner = this.owner;
        int hashCode2 = (hashInt + (owner != null ? owner.hashCode() : 0)) * 31;
        int flags = this.flags;
        return (hashCode2 + (flags != 0 ? BundleUtil.hashInt(flags) : 0)) * 887503681;
    }
}
