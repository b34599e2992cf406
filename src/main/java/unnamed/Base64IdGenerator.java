package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class Base64IdGenerator {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte variantBits = Byte.parseByte("00001111", 2);

    /**
     * Produces a 22-character id from a random UUID.
     */
    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        // The 17th byte holds a copy of the first byte.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // Keep the original first byte in the spare last slot, then set the marker bits on the first one
        byte b = array[0];
        array[16] = b;
        // Keeps the low four bits of the first byte and sets the three bits in versionBits.
        array[0] = (byte) ((b & variantBits) | versionBits);
        // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE. 17 bytes need 23 characters, and only
        // the first 22 are kept.
        return (new String(Base64.encode(array, 11), Charset.defaultCharset())).substring(0, 22);
    }
}
