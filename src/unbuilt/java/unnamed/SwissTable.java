/*
 * Open-addressing hash map from object keys to int values, using one control byte per slot packed
 * eight to a long. A byte below 128 marks a full slot and holds 7 bits of its key's hash; 128
 * marks empty, 254 deleted and 255 the sentinel after the last slot. findOrInsert, findIndex and
 * findInsertPosition all probe the same way, reading 8 control bytes at once and stepping by
 * growing multiples of 8 until they meet an empty slot. keys and values are parallel arrays
 * indexed by slot. Inserts use up growthLeft; when it runs out, findOrInsert either rehashes in
 * place to clear deleted slots or grows through allocate.
 */
package unnamed;

import java.util.Arrays;

public final class SwissTable {
    /**
     * Control bytes, eight per long. An extra word lets an unaligned 8-byte read that starts at
     * any slot up to mask also read the following word.
     */
    public long[] controlBytes = HashTableSupport.EMPTY_GROUP;
    /**
     * Keys indexed by slot; a slot's key counts only while its control byte is below 128.
     */
    public Object[] keys = EmptyArrays.EMPTY_OBJECTS;
    /**
     * Values parallel to keys. removeAt and clear leave old values in place, so a value means
     * something only for a full slot.
     */
    public int[] values = EmptyIntArrays.EMPTY;
    /**
     * Number of full slots.
     */
    public int size;
    /**
     * Inserts left before a rehash. Only taking an empty slot lowers it, and removeAt never raises
     * it, so deleted slots keep counting against it until the next rehash.
     */
    public int growthLeft;
    /**
     * Slot count, also used as the AND mask that wraps probe indices; the sentinel byte sits at
     * index mask.
     */
    public int mask;

    public SwissTable(int capacity) {
        // Zero is accepted; only a negative capacity goes to Logger2.throwIllegalArgument, and the
        // throw null after it ends the constructor either way. The request passes through
        // HashTableSupport.unloadedCapacity before allocate.
        boolean isRangeValid = capacity >= 0;
        if (!isRangeValid) {
            Logger2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTableSupport.unloadedCapacity(capacity));
    }

    public SwissTable() {
        // The no-argument form requests capacity 6.
        this(6);
    }

    public final void allocate(int capacity) {
        // A positive request becomes at least 7 slots after normalizeCapacity, while zero keeps
        // the shared empty group with no slots.
        int newCapacity = capacity > 0 ? Math.max(7, HashTableSupport.normalizeCapacity(capacity)) : 0;
        this.mask = newCapacity;
        long[] newControlBytes;
        if (newCapacity == 0) {
            newControlBytes = HashTableSupport.EMPTY_GROUP;
        } else {
            // The bytes needed are mask + 1 for the slots and sentinel plus 7 copies, rounded up
            // to whole words. For mask 7 that is (7 + 15) & ~7 = 16 bytes, or 2 words; for mask 15
            // it is 24 bytes, or 3 words.
            int newCapacityWithGroupAlignment = (newCapacity + 15) & ~7;
            int newSizeOfControlBytes = newCapacityWithGroupAlignment >> 3;
            newControlBytes = new long[newSizeOfControlBytes];
            // Every byte starts at 128, the empty marker.
            Arrays.fill(newControlBytes, 0, newSizeOfControlBytes, -9187201950435737472L);
        }
        this.controlBytes = newControlBytes;

        // mark the slot right after the last one with the sentinel byte
        int sentinelIndex = newCapacity >> 3;
        // For mask 7 this is word 0 with shift 56, so the top byte of the first word becomes 255
        // and slots 0 to 6 stay empty.
        long controlWord = newControlBytes[sentinelIndex];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        newControlBytes[sentinelIndex] = (controlWord & ~sentinelMask) | sentinelMask;
        // size is not reset here. When findOrInsert grows the table, the entries it is about to
        // copy back are therefore already subtracted from growthLeft.
        this.growthLeft = HashTableSupport.loadedCapacity(this.mask) - this.size;
        this.keys = new Object[newCapacity];
        this.values = new int[newCapacity];
    }

    public final void insertEntry(int value, Object key) {
        // A negative result is the complement of a newly claimed slot, and XOR with -1 turns it
        // back. The key and value are written in both cases, so an existing key has its value
        // replaced.
        int index = findOrInsert(key);
        if (index < 0) {
            index ^= -1;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    public final void removeAt(int index) {
        // index must be a full slot, because size is lowered without any check. The slot becomes
        // deleted rather than empty, so probes for other keys still walk past it, and growthLeft
        // is left unchanged.
        size--;
        long[] control = this.controlBytes;
        int capacity = this.mask;
        int wordIndex = index >> 3;
        // shift is the bit offset of the slot's byte within its word; slot 10 is byte 2 of word 1,
        // shift 16. For mask 15, slot 2's copy lands in word 2, while for slot 10 both expressions
        // name word 1.
        int shift = (index & 7) << 3;
        // mark the slot as deleted, also in the cloned bytes at the end
        control[(((index - 7) & capacity) + (capacity & 7)) >> 3] = control[wordIndex] =
                (control[wordIndex] & ~(255L << shift)) | (254L << shift);
        // The key reference is dropped, but the value stays in place.
        this.keys[index] = null;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.controlBytes;
        // The last word holds only copies, so the scan stops at the word before it.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = control[group];
                // skip groups whose slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group has 8 slots except the last, which has 7 because its top byte is
                    // the sentinel. For mask 15, lastGroup is 1: group 0 reads slots 0 to 7 and
                    // group 1 reads slots 8 to 14. Before the last group, group - lastGroup is
                    // negative, so its complement's sign bit is 0; on the last group it is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Bytes below 128 are full slots. The word shifts right one byte per slot,
                        // so the low byte is always the current slot's.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            hash += values[index] ^ (key != null ? key.hashCode() : 0);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) return hash;
                }
                if (group == lastGroup) return hash;
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) return "{}";

        StringBuilder builder = new StringBuilder("{");
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            int value = values[index];

                            // A key that is this table itself prints as (this), because appending
                            // it would call this toString again without end.
                            Object shown = key != this ? key : "(this)";
                            builder.append(shown).append("=").append(value);
                            written++;

                            // written counts the entries printed so far, and a separator follows
                            // every entry except the size-th, so size 2 gives {a=1, b=2}.
                            if (written < size) builder.append(", ");
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) break;
                }
                if (group == lastGroup) break;
                group++;
            }
        }
        return builder.append('}').toString();
    }

    public final void clear() {
        // Capacity is kept: control bytes return to empty, the sentinel is written again and keys
        // are nulled, but values are not zeroed.
        this.size = 0;
        long[] control = this.controlBytes;
        // The shared empty group is never filled, so a table with no slots only has its counters
        // reset.
        if (control != HashTableSupport.EMPTY_GROUP) {
            ArrayHelpers.fill(control, -9187201950435737472L);

            long[] current = this.controlBytes;
            int capacity = this.mask;
            int sentinelIndex = capacity >> 3;
            long word = current[sentinelIndex];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            current[sentinelIndex] = (word & ~sentinelMask) | sentinelMask;
        }
        ArrayHelpers.fillRange(0, this.mask, null, this.keys);
        // With size now 0, the whole loaded capacity is available again.
        this.growthLeft = HashTableSupport.loadedCapacity(this.mask) - this.size;
    }

    @Override
    public final boolean equals(Object o) {
        // Two tables of the same size match when every entry here is found in o with the same
        // value; capacity and slot layout play no part. Equal sizes and distinct keys mean this
        // also covers every entry of o.
        if (o == this) return true;
        if (!(o instanceof SwissTable)) return false;

        SwissTable t = (SwissTable) o;
        if (t.size != this.size) return false;

        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            int value = values[index];
                            // findIndex returns -1 for an absent key, so a missing key and a
                            // different value both end the comparison with false.
                            int otherIndex = t.findIndex(key);
                            if (otherIndex < 0 || value != t.values[otherIndex])
                                return false;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) return true;
                }
                if (group == lastGroup) return true;
                group++;
            }
        }

        return true;
    }

    /**
     * Returns the slot of an existing equal key, or the complement of a newly claimed slot, which
     * is always negative. For a new key it writes the control byte and updates size and
     * growthLeft, but leaves keys and values for the caller to fill, as insertEntry does.
     */
    public final int findOrInsert(Object key) {
        // The key's hash (0 for null) is multiplied and then mixed with itself shifted left by 16.
        // h1, the upper 25 bits, picks the start slot. h2, the low 7 bits, is what a full control
        // byte stores, which keeps full bytes below 128.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spreadHash = hash ^ (hash << 16);
        int h1 = spreadHash >>> 7;
        int h2 = spreadHash & 0x7f;
        int capacity = this.mask;
        int probeIndex = h1 & capacity;
        int probeOffset = 0;

        while (true) {
            long[] control = this.controlBytes;
            int wordIndex = probeIndex >> 3;
            // An unaligned read joins the high bytes of word wordIndex with the low bytes of the
            // next word; probeIndex 10 uses bytes 2 to 7 of word 1 and bytes 0 and 1 of word 2.
            // When shift is 0 the mask term is 0, which stops Java's shift by 64, which acts as a
            // shift by 0, from OR-ing in the whole next word.
            int shift = (probeIndex & 7) << 3;
            // the 8 control bytes starting at probeIndex
            long group = ((control[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[wordIndex] >>> shift);
            long h2Value = h2;
            // Multiplying h2 by the constant with a 1 in each byte copies h2 into all 8 bytes, so
            // the XOR leaves a zero byte wherever the stored byte equals h2.
            long matchBits = group ^ (h2Value * 72340172838076673L);

            // The subtract-and-mask test sets bit 7 of each zero byte, and each round clears the
            // lowest set bit. The test can also flag extra bytes, but the key comparison rejects
            // those.
            for (long matches = ~matchBits & (matchBits - 72340172838076673L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // A match's byte offset is its trailing-zero count divided by 8, wrapped by mask.
                int index = (probeIndex + (Long.numberOfTrailingZeros(matches) >> 3)) & capacity;
                if (RuntimeChecks.equalsOrBothNull(this.keys[index], key)) {
                    return index;
                }
            }

            // an empty slot in the group ends the probe
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // Only an empty byte ends the search; a deleted byte does not, because the key may
                // sit past a slot freed later. The new slot is the first empty or deleted slot on
                // the key's probe path, which can come before this group.
                int insertIndex = findInsertPosition(h1);
                // Growth is needed only when no budget is left and the chosen slot is not deleted,
                // because reusing a deleted slot does not lower growthLeft.
                if (this.growthLeft == 0
                        && (this.controlBytes[insertIndex >> 3] >> ((insertIndex & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.mask;
                    // With more than 8 slots and size at most 25/32 of mask, deleted slots are
                    // cleared by rehashing in place; XOR with the sign bit turns the long
                    // comparison into an unsigned one. For mask 127, size 99 gives 3168 against
                    // 3175 and rehashes in place, while size 100 gives 3200 and grows.
                    if (currentCapacity > 8
                            && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // many deleted slots: clean them up in place instead of growing
                        long[] cleanupControl = this.controlBytes;
                        int cleanupCapacity = this.mask;
                        Object[] cleanupKeys = this.keys;
                        int[] cleanupValues = this.values;
                        // groupCount covers the slot words including the sentinel's; the trailing
                        // word of copies is fixed after the loop.
                        int groupCount = (cleanupCapacity + 7) >> 3;
                        // full slots become deleted, empty and deleted slots become empty
                        for (int g = 0; g < groupCount; g++) {
                            // Per byte, a set bit 7 becomes 0x80 through ~msb + (msb >>> 7) and a
                            // clear bit 7 becomes 0xFF. Masking with 0xFE then leaves empty or
                            // deleted, and no byte carries into its neighbour.
                            long msb = cleanupControl[g] & 0x8080808080808080L;
                            cleanupControl[g] = 0xfefefefefefefefeL & (~msb + (msb >>> 7));
                        }
                        // The conversion also wiped the sentinel, so the top byte of the word
                        // before the last is set back to 255. The last word is refreshed from word
                        // 0 so that wrapped reads see the new bytes.
                        int lastIndex = ArrayHelpers.lastIndex(cleanupControl);
                        int beforeLast = lastIndex - 1;
                        cleanupControl[beforeLast] = (cleanupControl[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                        cleanupControl[lastIndex] = cleanupControl[0];

                        // Slots still marked deleted here held entries before the cleanup. The
                        // walk settles each of them, marking an entry full again once it is
                        // placed.
                        int index = 0;
                        while (index != cleanupCapacity) {
                            int slotWord = index >> 3;
                            long word = cleanupControl[slotWord];
                            int slotShift = (index & 7) << 3;
                            long slotControl = word >> slotShift & 0xffL;
                            // only formerly full slots (now marked deleted) are moved
                            if (slotControl == 128L || slotControl != 254L) {
                                index++;
                                continue;
                            }

                            Object movedKey = cleanupKeys[index];
                            int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int movedSpread = movedHash ^ (movedHash << 16);
                            int movedH1 = movedSpread >>> 7;
                            // target is where the key would land now; it can be the key's own
                            // slot, since that slot is deleted and therefore available.
                            int target = findInsertPosition(movedH1);
                            int probeStart = movedH1 & cleanupCapacity;

                            // If the slot and target fall in the same group of 8 counted from the
                            // key's probe start, moving would not shorten any lookup, so the entry
                            // stays. For probe start 5, slot 9 and target 6 give offsets 4 and 1,
                            // both in group 0.
                            if (((target - probeStart) & cleanupCapacity) / 8 == ((index - probeStart) & cleanupCapacity) / 8) {
                                // already in its best group: mark it full again
                                cleanupControl[slotWord] = ((long) (movedSpread & 0x7f) << slotShift)
                                        | (cleanupControl[slotWord] & ~(255L << slotShift));
                                cleanupControl[cleanupControl.length - 1] = (cleanupControl[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                index++;
                                continue;
                            }

                            int targetWord = target >> 3;
                            long targetControl = cleanupControl[targetWord];
                            int targetShift = (target & 7) << 3;
                            // A target byte of 128 is a slot that the conversion above emptied.
                            if ((targetControl >> targetShift & 0xffL) == 128L) {
                                // move into the empty slot and free this one
                                cleanupControl[targetWord] = (~(255L << targetShift) & targetControl)
                                        | ((long) (movedSpread & 0x7f) << targetShift);
                                cleanupControl[slotWord] = (cleanupControl[slotWord] & ~(255L << slotShift)) | (128L << slotShift);
                                cleanupKeys[target] = cleanupKeys[index];
                                cleanupKeys[index] = null;
                                cleanupValues[target] = cleanupValues[index];
                                cleanupValues[index] = 0;
                            } else {
                                // swap with the entry waiting there and look at this slot again
                                cleanupControl[targetWord] = ((long) (movedSpread & 0x7f) << targetShift)
                                        | (~(255L << targetShift) & targetControl);
                                Object swappedKey = cleanupKeys[target];
                                cleanupKeys[target] = cleanupKeys[index];
                                cleanupKeys[index] = swappedKey;
                                int swappedValue = cleanupValues[target];
                                cleanupValues[target] = cleanupValues[index];
                                cleanupValues[index] = swappedValue;
                                // The slot now holds another former entry that has not been placed
                                // yet, so index is lowered here and raised again below to process
                                // the same slot next.
                                index--;
                            }
                            // The copies in the last word are refreshed after each step so
                            // findInsertPosition reads wrapped slots correctly; their top byte is
                            // written as empty.
                            cleanupControl[cleanupControl.length - 1] = (cleanupControl[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            index++;
                        }
                        // The cleanup frees every slot that was deleted, so growthLeft is
                        // recomputed from the live size.
                        this.growthLeft = HashTableSupport.loadedCapacity(this.mask) - this.size;
                    } else {
                        // The old arrays are kept before allocate replaces the fields, so every
                        // full slot can be copied into the new ones.
                        int restructure_capacity = HashTableSupport.nextCapacity(this.mask);

                        long[] restructure_controlBytes = this.controlBytes;
                        Object[] restructure_keys = this.keys;
                        int[] restructure_values = this.values;

                        int restructure_oldCapacity = this.mask;
                        allocate(restructure_capacity);

                        long[] created_controlBytes = this.controlBytes;
                        Object[] created_keys = this.keys;
                        int[] created_values = this.values;

                        int created_mask = this.mask;
                        // Each full old slot goes to the first free slot on its probe path in the
                        // new table. No equality check is needed because the keys are already
                        // distinct.
                        for (int oldIndex = 0; oldIndex < restructure_oldCapacity; oldIndex++) {
                            if ((restructure_controlBytes[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                Object oldKey = restructure_keys[oldIndex];
                                int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int oldSpread = oldHash ^ (oldHash << 16);
                                int target = findInsertPosition(oldSpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                created_controlBytes[(((target - 7) & created_mask) + (created_mask & 7)) >> 3] = created_controlBytes[targetWord] =
                                        (created_controlBytes[targetWord] & ~(255L << targetShift))
                                                | ((long) (oldSpread & 0x7f) << targetShift);
                                created_keys[target] = oldKey;
                                created_values[target] = restructure_values[oldIndex];
                            }
                        }
                    }

                    // The earlier insertIndex points into the layout as it was before, so it is
                    // searched again after either kind of rehash.
                    insertIndex = findInsertPosition(h1);
                }

                // size rises here even though the caller writes the key afterwards.
                this.size++;
                int growth = this.growthLeft;
                long[] current = this.controlBytes;
                int insertWord = insertIndex >> 3;
                long word = current[insertWord];
                int insertShift = (insertIndex & 7) << 3;
                // taking an empty slot (not a deleted one) uses up growth
                this.growthLeft = growth - ((word >> insertShift & 0xffL) == 128L ? 1 : 0);
                // The new byte holds h2 and is copied into the trailing words with the same index
                // expression as in removeAt.
                int newCapacity = this.mask;
                current[(((insertIndex - 7) & newCapacity) + (newCapacity & 7)) >> 3] = current[insertWord] =
                        (word & ~(255L << insertShift)) | (h2Value << insertShift);
                return ~insertIndex;
            }

            // This group has no empty slot, so the step grows by 8 each round: starting at slot 3
            // with mask 127, the groups read start at 3, 11, 27 and 51.
            probeOffset += 8;
            probeIndex = (probeIndex + probeOffset) & capacity;
        }
    }

    /**
     * Returns the slot holding a key equal to key, or -1. It uses the same hash, h2 matching and
     * probe steps as findOrInsert and changes nothing.
     */
    public final int findIndex(Object key) {
        int probeOffset = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spreadHash = hash ^ (hash << 16);
        int h2 = spreadHash & 0x7f;
        int capacity = this.mask;
        int probe = spreadHash >>> 7;

        while (true) {
            int probeIndex = probe & capacity;
            long[] control = this.controlBytes;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = ((control[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[wordIndex] >>> shift);
            long matchBits = (h2 * 72340172838076673L) ^ group;

            for (long matches = ~matchBits & (matchBits - 72340172838076673L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & capacity;
                if (RuntimeChecks.equalsOrBothNull(this.keys[index], key)) {
                    return index;
                }
            }

            // An empty slot in the group shows the key is absent, because an insert would have
            // used the first empty or deleted slot on this path.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }

            probeOffset += 8;
            probe = probeIndex + probeOffset;
        }
    }

    /**
     * Takes h1 rather than the raw hash and returns the first empty or deleted slot on its probe
     * path. It loops until one is found, so the table must hold at least one such slot.
     */
    public final int findInsertPosition(int hash) {
        int capacity = this.mask;
        int probeIndex = hash & capacity;
        int probeOffset = 0;
        while (true) {
            long[] control = this.controlBytes;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long group = ((control[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[wordIndex] >>> shift);
            // empty or deleted slots of the group
            long available = group & ~group << 7 & 0x8080808080808080L;

            // A byte is available when bit 7 is set and bit 0 is clear, which is true for 128 and
            // 254 but not for the sentinel 255 or any full byte below 128.
            if (available != 0L) {
                return (probeIndex + (Long.numberOfTrailingZeros(available) >> 3)) & capacity;
            }

            probeOffset += 8;
            probeIndex = (probeIndex + probeOffset) & capacity;
        }
    }
}
