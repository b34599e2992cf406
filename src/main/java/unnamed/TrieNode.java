package unnamed;

/**
 * A node of a persistent hash map's trie: its buffer holds the node's entries first, key then
 * value (dataMap marks their hash positions), and then its child nodes (nodeMap marks theirs).
 */
public final class TrieNode {
    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public final int entryCount() {
        return Integer.bitCount(this.dataMap);
    }

    public final TrieNode nodeAt(int index) {
        return (TrieNode) this.buffer[index];
    }

    public final boolean containsValue(Object value) {
        int entries = entryCount() * 2;
        for (int i = 1; i < entries; i += 2) {
            if (value == null ? this.buffer[i] == null : value.equals(this.buffer[i])) {
                return true;
            }
        }
        for (int i = entries; i < this.buffer.length; i++) {
            if (nodeAt(i).containsValue(value)) {
                return true;
            }
        }
        return false;
    }
}
