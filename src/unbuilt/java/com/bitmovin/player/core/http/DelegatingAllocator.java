/*
 * Sends every wb allocator call to an inner allocator. The inner allocator can be swapped with
 * setAllocator, and code holding this object then uses the new one without being rebuilt. An
 * allocator must be set before the first call.
 */
package com.bitmovin.player.core.http;

import unnamed.tq3;
import unnamed.ub;
import unnamed.vb;
import unnamed.wb;

public final class DelegatingAllocator implements wb {
    /**
     * The field is public, so it can also be assigned directly without setAllocator.
     */
    public wb allocator;

    @Override
    public ub allocate() {
        return this.getAllocator().allocate();
    }

    @Override
    public int getIndividualAllocationLength() {
        return this.getAllocator().getIndividualAllocationLength();
    }

    @Override
    public int getTotalBytesAllocated() {
        return this.getAllocator().getTotalBytesAllocated();
    }

    @Override
    public void release(ub allocation) {
        this.getAllocator().release(allocation);
    }

    @Override
    public void release(vb allocationNode) {
        this.getAllocator().release(allocationNode);
    }

    @Override
    public void trim() {
        this.getAllocator().trim();
    }

    public final wb getAllocator() {
        wb allocator = this.allocator;
        if (allocator == null) {
            // If no allocator is set, this ends in an exception: either from tq3.Q or from the
            // throw null after it, which raises a NullPointerException.
            tq3.Q("allocator");
            throw null;
        }

        return allocator;
    }

    public final void setAllocator(wb allocator) {
        this.allocator = allocator;
    }
}
