package unnamed;

/**
 * A position in one trie node's buffer: the entries come first (dataSize slots), then the child
 * nodes up to the buffer's end.
 */
public abstract class TrieNodeCursor {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public final boolean hasNextEntry() {
        return this.index < this.dataSize;
    }

    public final boolean hasNextNode() {
        return this.index >= this.dataSize && this.index < this.buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) this.buffer[this.index];
    }

    public final void moveToNextNode() {
        this.index++;
    }

    /** The element of the entry at the cursor, moving past it. */
    public abstract Object nextEntry();
}
