/*
 * Iterates a trie depth first. path holds one TrieNodeCursor per level, and pathLastIndex marks
 * the deepest cursor with an entry waiting. After each next, ensureNextEntryIsReady finds the
 * following entry, climbing to shallower cursors when a level runs out, and clears hasNext once
 * the root is exhausted. path must have a cursor for every level of the trie.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a trie depth first with one cursor per level and hands out what each cursor reads.
 */
public final class TrieValuesIterator implements Iterator {
    public final TrieNodeCursor[] path;
    public int pathLastIndex;
    public boolean hasNext = true;

    public TrieValuesIterator(TrieNode root, TrieNodeCursor[] path) {
        this.path = path;
        // The entry slot count is twice the entry count because each entry takes a key slot and a
        // value slot.
        path[0].reset(root.buffer, root.entryCount() * 2);
        this.pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    /** Descends from the cursor at pathIndex until an entry is found; -1 when none is left below. */
    private int moveToNextEntry(int pathIndex) {
        TrieNodeCursor cursor = this.path[pathIndex];
        if (cursor.hasNextEntry()) {
            return pathIndex;
        }
        while (cursor.hasNextNode()) {
            TrieNode node = cursor.currentNode();
            // The cursor steps past the child before descending, so a return to this level resumes
            // at the next child.
            cursor.moveToNextNode();
            this.path[pathIndex + 1].reset(node.buffer, node.entryCount() * 2);
            int result = moveToNextEntry(pathIndex + 1);
            if (result != -1) {
                return result;
            }
        }
        // Only this cursor's subtree has been searched; ensureNextEntryIsReady then retries from
        // the parent cursor.
        return -1;
    }

    private void ensureNextEntryIsReady() {
        while (this.pathLastIndex >= 0) {
            int result = moveToNextEntry(this.pathLastIndex);
            if (result != -1) {
                this.pathLastIndex = result;
                return;
            }
            this.pathLastIndex--;
        }
        this.hasNext = false;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        // nextEntry moves the cursor past the entry before the lookahead below looks for the
        // following one.
        Object result = this.path[this.pathLastIndex].nextEntry();
        ensureNextEntryIsReady();
        return result;
    }
}
