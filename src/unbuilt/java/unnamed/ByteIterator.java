/*
 * Iterates the bytes of one of six source kinds; each constructor records a type code, the source
 * and its size up front. hasNext compares the index with that fixed size for every type. next
 * boxes the byte at the index and advances, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    /**
     * Position of the next byte; it only grows, by one step on each next or nextByte call.
     */
    public int index;
    /**
     * Read once in the constructor, so a source whose size changes afterwards is not reflected
     * here.
     */
    public final int size;
    public final Iterable source;
    /**
     * Type codes: 0 ByteList, 1 ByteArrayHolder, 2 ByteSource, 3 ByteSequence, 4 ByteRange, 5
     * ByteSpan. Code 5 has no case of its own and is handled by each default branch.
     */
    public final int type;

    public ByteIterator(ByteArrayHolder source) {
        this.source = source;
        this.type = 1;
        this.index = 0;
        this.size = source.bytes.length;
    }

    public byte nextByte() {
        try {
            // Past the end this does not throw: the out-of-bounds error is logged and 0 is
            // returned, but the index has already moved on. For example, with 3 bytes a fourth
            // call returns 0 and leaves index at 4.
            return ((ByteArrayHolder) this.source).bytes[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            JsonTransformer.logError(e.getMessage());
            return (byte) 0;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.index < this.size;
            case 1:
                return this.index < this.size;
            case 2:
                return this.index < this.size;
            case 3:
                return this.index < this.size;
            case 4:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                if (this.index >= this.size) {
                    // An exhausted source is reported through ThrowHelpers.throwNoSuchElement; the
                    // null after it is returned only if that helper returns normally.
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                Object obj = this.source;
                int i = this.index;
                this.index = i + 1;
                return Byte.valueOf(((ByteList) obj).byteAt(i));
            case 1:
                // Type 1 does no bounds check here; nextByte deals with reading past the end of
                // the array.
                return Byte.valueOf(nextByte());
            case 2:
                if (this.index >= this.size) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                obj = this.source;
                i = this.index;
                this.index = i + 1;
                return Byte.valueOf(((ByteSource) obj).byteAt(i));
            case 3:
                if (this.index >= this.size) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                obj = this.source;
                i = this.index;
                this.index = i + 1;
                return Byte.valueOf(((ByteSequence) obj).byteAt(i));
            case 4:
                if (this.index >= this.size) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                obj = this.source;
                i = this.index;
                this.index = i + 1;
                return Byte.valueOf(((ByteRange) obj).byteAt(i));
            default:
                if (this.index >= this.size) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                obj = this.source;
                i = this.index;
                this.index = i + 1;
                // The default branch serves type 5, which is set by the ByteSpan constructor.
                return Byte.valueOf(((ByteSpan) obj).byteAt(i));
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                // No source type supports removal; every branch throws
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteIterator(ByteSequence source) {
        this.type = 3;
        this.source = source;
        this.index = 0;
        this.size = source.length();
    }

    public ByteIterator(ByteSpan source) {
        this.type = 5;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ByteIterator(ByteRange source) {
        this.type = 4;
        this.source = source;
        this.index = 0;
        this.size = source.length();
    }

    public ByteIterator(ByteList source) {
        this.type = 0;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public ByteIterator(ByteSource source) {
        this.type = 2;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }
}
