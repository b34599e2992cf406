/*
 * Decodes compressed HTTP header fields from a byte source. It reads variable-length prefixed
 * integers and strings that may be Huffman-coded, and it keeps a dynamic table of recent entries
 * whose indexes continue past the static table. The dynamic table occupies the tail of an array
 * filled from the back: the newest entry sits just after head and the oldest at the end. tableSize
 * tracks the summed entry sizes against maxTableSize, and insertEntry evicts from the old end
 * before storing. Every inserted entry is also appended to the entries list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackDecoder {
    public final ArrayList entries = new ArrayList();
    public int entryCount;
    public int head;
    public int maxTableSize = 4096;
    public final BufferedSource source;
    public HeaderEntry[] table;
    /**
     * Sum of the size fields of the entries currently in the table; insertEntry keeps it within
     * maxTableSize.
     */
    public int tableSize;

    public HpackDecoder(Source source) {
        this.source = new BufferedSource(source);
        this.table = new HeaderEntry[8];
        // head is the next free slot, so starting at the last index means the table is empty.
        this.head = 7;
    }

    /**
     * Frees at least the requested number of bytes, oldest first, by walking from the array's end
     * toward head; it then shifts the remaining entries right by the number evicted so they stay
     * packed against the end, and returns that number. For example, with an oldest entry of 40
     * bytes, a next entry of 60 bytes and a request of 50, both are evicted and 2 is returned.
     */
    public final int evictEntries(int i) {
        int i2 = 0;
        if (i > 0) {
            int length = this.table.length - 1;
            int i4;
            while (true) {
                i4 = this.head;
                if (length < i4 || i <= 0) {
                    break;
                }
                HeaderEntry headerEntry = this.table[length];
                int i5 = headerEntry.size;
                i -= i5;
                this.tableSize -= i5;
                this.entryCount--;
                i2++;
                length--;
            }
            HeaderEntry[] headerEntryArr = this.table;
            int i6 = i4 + 1;
            System.arraycopy(headerEntryArr, i6, headerEntryArr, i6 + i2, this.entryCount);
            this.head += i2;
        }
        return i2;
    }

    /**
     * Indexes below the static table's length resolve there; larger ones count into the dynamic
     * table from its newest entry, so the first dynamic index maps to head + 1. Only the name is
     * returned, and the error message reports the index plus one.
     */
    public final ByteSequence getEntry(int i) throws IOException {
        if (i >= 0 && i <= StaticHeaderTable.entries.length - 1) {
            return StaticHeaderTable.entries[i].name;
        }
        int length2 = (this.head + 1) + (i - StaticHeaderTable.entries.length);
        if (length2 >= 0 && length2 < this.table.length) {
            HeaderEntry headerEntry = this.table[length2];
            return headerEntry.name;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Header index too large ");
        sb.append(i + 1);
        throw new IOException(sb.toString());
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        this.entries.add(headerEntry);
        int i2 = headerEntry.size;
        int i3 = this.maxTableSize;
        // An entry larger than the whole budget empties the table instead of being stored.
        if (i2 > i3) {
            ArrayUtils.fill(this.table, null);
            this.head = this.table.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Evicts only when the new total would exceed the budget; a zero or negative request
        // evicts nothing. For example, a current total of 4000 with a budget of 4096 and a new
        // entry of 200 asks for 104 bytes.
        evictEntries((this.tableSize + i2) - i3);
        int i4 = this.entryCount + 1;
        HeaderEntry[] headerEntryArr = this.table;
        // Growing doubles the array and copies the old contents into its second half, so the
        // entries keep their end-packed layout and head moves to the last slot of the new first
        // half.
        if (i4 > headerEntryArr.length) {
            HeaderEntry[] headerEntryArr2 = new HeaderEntry[headerEntryArr.length * 2];
            System.arraycopy(headerEntryArr, 0, headerEntryArr2, headerEntryArr.length, headerEntryArr.length);
            this.head = this.table.length - 1;
            this.table = headerEntryArr2;
        }
        int i5 = this.head;
        this.head = i5 - 1;
        this.table[i5] = headerEntry;
        this.entryCount++;
        this.tableSize += i2;
    }

    /**
     * The top bit of the first byte marks Huffman coding, and its low seven bits begin the length;
     * the length counts encoded bytes, not decoded ones.
     */
    public final ByteSequence readString() {
        boolean z;
        BufferedSource bufferedSource = this.source;
        byte g = bufferedSource.readByte();
        byte[] bArr = HttpUtil.EMPTY_BYTES;
        int i = 0;
        if ((g & 128) == 128) {
            z = true;
        } else {
            z = false;
        }
        long readInteger = (long) readInteger(g & 255, 127);
        if (z) {
            HuffmanBuffer huffmanBuffer = new HuffmanBuffer();
            int[] iArr = HuffmanTable.codes;
            HuffmanNode root = HuffmanTable.root;
            HuffmanNode huffmanNode = root;
            int i5 = 0;
            for (long j2 = 0; j2 < readInteger; j2++) {
                byte g2 = bufferedSource.readByte();
                byte[] bArr2 = HttpUtil.EMPTY_BYTES;
                // Bits build up in i, and i5 counts how many are still unread; each full byte of
                // them picks a child in the lookup tree. A leaf uses up only its own code length
                // and leaves any extra bits for the next symbol.
                i = (i << 8) | (g2 & 255);
                i5 += 8;
                while (i5 >= 8) {
                    HuffmanNode[] children = (HuffmanNode[]) huffmanNode.children;
                    huffmanNode = children[(i >>> (i5 - 8)) & 255];
                    if (huffmanNode.children == null) {
                        // Leaf reached: emit the symbol and restart from the root.
                        huffmanBuffer.writeByte(huffmanNode.symbol);
                        i5 -= huffmanNode.terminalBitCount;
                        huffmanNode = root;
                    } else {
                        i5 -= 8;
                    }
                }
            }
            // Leftover bits are shifted left to fill a byte for one more lookup. Decoding stops at
            // an inner node or at a code longer than the remaining bits, so the trailing padding
            // is dropped.
            while (i5 > 0) {
                HuffmanNode[] children = (HuffmanNode[]) huffmanNode.children;
                HuffmanNode huffmanNode2 = children[(i << (8 - i5)) & 255];
                int i12 = huffmanNode2.terminalBitCount;
                if (huffmanNode2.children != null || i12 > i5) {
                    break;
                }
                huffmanBuffer.writeByte(huffmanNode2.symbol);
                i5 -= i12;
                huffmanNode = root;
            }
            return huffmanBuffer.readByteString(huffmanBuffer.size);
        }
        return bufferedSource.readByteString(readInteger);
    }

    /**
     * Reads an integer whose first part is the masked bits of i, and a prefix below the mask is
     * the whole value. Otherwise, continuation bytes add seven bits each, lowest group first, for
     * as long as their top bit is set. For example, with mask 31, prefix 31 and then bytes 154 and
     * 10, the value becomes 31 + 26 = 57 and then 57 + (10 << 7) = 1337.
     */
    public final int readInteger(int i, int i2) {
        int i3 = i & i2;
        if (i3 < i2) {
            return i3;
        }
        int i4 = 0;
        while (true) {
            byte g = this.source.readByte();
            byte[] bArr = HttpUtil.EMPTY_BYTES;
            int i5 = g & 255;
            if ((g & 128) == 0) {
                return i2 + (i5 << i4);
            }
            i2 += (g & 127) << i4;
            i4 += 7;
        }
    }
}
