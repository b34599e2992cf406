package unnamed;

/**
 * A persistent hash map: its trie's root and its entry count.
 */
public final class TrieMap {
    public final TrieNode root;
    public final int count;

    public TrieMap(TrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public final boolean containsValue(Object value) {
        return this.root.containsValue(value);
    }
}
