/*
 * Converts hex strings to bytes and bytes to Base64 text for ClearKeyEntryMapper. padHex must run
 * before hexToBytes, because input of odd length decodes to an empty array.
 */
package com.bitmovin.player.core.media;

import android.util.Base64;

import unnamed.IntRanges;
import unnamed.StepIterator;

public abstract class HexUtils {
    public static final byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bArr = new byte[str.length() / 2];
        StepIterator it = IntRanges.step(2, IntRanges.until(0, str.length())).iterator();
        while (it.hasNext) {
            int nextInt = it.nextInt();
            // Each pair of characters forms one byte, high nibble first; for "0abc" at index 2
            // this gives (0xb << 4) + 0xc = 0xbc, stored at byte 1.
            bArr[nextInt / 2] = (byte) (digit(str.charAt(nextInt + 1), 16) + (digit(str.charAt(nextInt), 16) << 4));
        }
        return bArr;
    }

    public static final String padHex(String str) {
        return str.length() % 2 != 0 ? "0".concat(str) : str;
    }

    public static final String toBase64(byte[] bArr) {
        // Flags 11 combine Base64.NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8), giving unpadded
        // base64url text on a single line.
        String encodeToString = Base64.encodeToString(bArr, 11);
        return encodeToString;
    }

    public static final int digit(char c, int radix) {
        return Character.digit(c, radix);
    }
}
