/*
 * Mutable record that pairs a key and a value with their owner, a position index that can change,
 * and an optional composable listener.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BufferEntry {
    public final Object key;
    public ComposableLambda listener;
    public final EntryOwner owner;
    public final Object value;
    public int index;

    public BufferEntry(EntryOwner owner, int index, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
