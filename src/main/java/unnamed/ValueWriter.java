/*
 * Chainable writer: each method returns a writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(boolean z) throws IOException;

    ValueWriter writeName(String str) throws IOException;
}
