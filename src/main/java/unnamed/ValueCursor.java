package unnamed;

/**
 * A trie node cursor that reads the value of each entry (kind 2; kind 0 reads the key).
 */
public final class ValueCursor extends TrieNodeCursor {
    public final int kind;

    public ValueCursor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object nextEntry() {
        Object element = this.buffer[this.index + (this.kind == 2 ? 1 : 0)];
        this.index += 2;
        return element;
    }
}
