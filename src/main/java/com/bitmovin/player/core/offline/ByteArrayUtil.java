/*
 * Returns the byte array passed in unchanged, with no checks or copying.
 */
package com.bitmovin.player.core.offline;

public abstract class ByteArrayUtil {

    public static byte[] requireBytes(byte[] data) {
        return data;
    }
}
