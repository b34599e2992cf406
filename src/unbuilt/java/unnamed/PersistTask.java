/*
 * Log entry that, when run, writes one int key and one long value through its connection's writer
 * and reports an IOException to that connection.
 */
package unnamed;

import java.io.IOException;

public final class PersistTask extends LogEntry {

    public final Connection owner;
    public final int key;
    public final long value;

    /**
     * The int argument is stored as key and the long argument as value.
     */
    public PersistTask(String str, Connection atomicFile, int value, long key) {
        super(str, true);
        this.owner = atomicFile;
        this.key = value;
        this.value = key;
    }

    @Override
    public final long fork() {
        try {
            this.owner.writer.write(key, value);
        } catch (IOException e) {
            this.owner.fail(2, 2, e);
        }
        return -1L;
    }
}
