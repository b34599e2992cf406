/*
 * Reads and writes a MetadataValue as an int count followed by, for each entry, a writeUTF name,
 * an int byte length and the raw bytes. read mirrors write field for field, so changing one means
 * changing the other.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Metadata as a cache index stores it: a count, then each name with its length and bytes. */
public final class MetadataSerializer {
    private static final int MAX_VALUE_LENGTH = 10 * 1024 * 1024;

    private MetadataSerializer() {
    }

    public static MetadataValue read(DataInputStream input) throws IOException {
        int size = input.readInt();
        HashMap<String, byte[]> values = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String name = input.readUTF();
            int length = input.readInt();
            // A negative length or one over 10 MiB is rejected before allocation. A corrupt index
            // then fails with an IOException instead of a huge or negative-size array.
            if (length < 0 || length > MAX_VALUE_LENGTH) {
                throw new IOException("Invalid value size: " + length);
            }
            byte[] bytes = new byte[length];
            input.readFully(bytes);
            values.put(name, bytes);
        }
        return new MetadataValue(values);
    }

    public static void write(MetadataValue value, DataOutputStream output) throws IOException {
        output.writeInt(value.values.size());
        for (Map.Entry<String, byte[]> e : value.values.entrySet()) {
            output.writeUTF(e.getKey());
            output.writeInt(e.getValue().length);
            output.write(e.getValue());
        }
    }
}
