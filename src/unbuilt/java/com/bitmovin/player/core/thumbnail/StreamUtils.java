/*
 * Helpers for thumbnail loading. One reads an InputStream to its end into a byte array, reading in
 * chunks whose size defaults to 1024 through the mask-based overload. The other runs a callback
 * after checking the coroutine scope's context. A failure while reading rethrows the original
 * throwable without wrapping it.
 */
package com.bitmovin.player.core.thumbnail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import unnamed.CloseableUtil;
import unnamed.CompletionCallback;
import unnamed.CoroutineScope;
import unnamed.RandomUtils;

public abstract class StreamUtils {

    public static final byte[] readStreamFully(InputStream inputStream, int bufferSize) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                byte[] buffer = new byte[bufferSize];
                while (true) {
                    // Copies chunk by chunk until read reports end of stream with -1; only the
                    // count actually read is written, so a short last chunk adds no leftover
                    // buffer bytes.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable throwable) {
                // The original throwable is rethrown, and the finally block hands the output
                // buffer and that throwable to CloseableUtil.closeFinally before it propagates.
                try {
                    throw throwable;
                } finally {
                    CloseableUtil.closeFinally(byteArrayOutputStream, throwable);
                }
            }
            // Only the output buffer is closed; the input stream stays open and the caller must
            // close it.
            byteArrayOutputStream.close();
            return byteArray;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final Object runInContext(CoroutineScope coroutineScope, CompletionCallback completionCallback) {
        // The callback runs only after RandomUtils.ensureActive returns for the scope's context.
        RandomUtils.ensureActive(coroutineScope.getCoroutineContext());
        return completionCallback.invoke();
    }

    public static byte[] readStreamFully$default(InputStream inputStream, int bufferSize, int mask, Object marker) {
        // Bit 1 of mask selects the default. Mask 1 with bufferSize 0 reads 1024 bytes at a time,
        // while mask 0 with bufferSize 4096 uses 4096. The marker is ignored.
        return readStreamFully(inputStream, (mask & 1) != 0 ? 1024 : bufferSize);
    }

    public static final Object runIfActive(CoroutineScope coroutineScope, CompletionCallback completionCallback) {
        return runInContext(coroutineScope, completionCallback);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
