package unnamed;

import java.util.Arrays;

/**
 * The base-64 decode table: the value of each alphabet byte, -2 for the padding '=', -1 for
 * white space that is skipped, and -3 for every other byte.
 */
public final class Base64Alphabet {
    public static final int[] DECODE_TABLE = new int[256];

    static {
        Arrays.fill(DECODE_TABLE, -3);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            DECODE_TABLE[alphabet.charAt(i)] = i;
        }
        DECODE_TABLE['='] = -2;
        DECODE_TABLE[' '] = -1;
        DECODE_TABLE['\n'] = -1;
        DECODE_TABLE['\r'] = -1;
        DECODE_TABLE['\t'] = -1;
    }

    private Base64Alphabet() {
    }
}
