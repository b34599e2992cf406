/*
 * Hex-encodes bytes with a 16-character alphabet through a precomputed 512-entry table, so each
 * byte costs two array lookups while encoding.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends AlphabetEncoding {
    // High-nibble digits at [0, 256), low-nibble digits at [256, 512)
    public final char[] digitTable = new char[512];

    public HexEncoder(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        // Any alphabet whose length is not exactly 16 is rejected before the table is built.
        if (chars.length != 16) {
            JsonTransformer.invalidArgument();
            throw null;
        } else {
            for (int i = 0; i < 256; ++i) {
                char[] table = this.digitTable;
                // Example: i = 0xAB (171) stores chars[10] at index 171 and chars[11] at index
                // 427.
                table[i] = chars[i >>> 4];
                table[i | 256] = chars[i & 15];
            }

        }
    }

    @Override
    public final void encodeInto(StringBuilder builder, byte[] bytes, int length) throws IOException {
        AppLogger.checkRange(0, length, bytes.length);

        for (int i = 0; i < length; ++i) {
            // Masking with 255 turns signed bytes into indexes 0 to 255, so byte -1 reads index
            // 255 and then 511.
            int unsigned = bytes[i] & 255;
            char[] table = this.digitTable;
            ((Appendable) builder).append(table[unsigned]);
            ((Appendable) builder).append(table[unsigned | 256]);
        }

    }
}
