/*
 * Writes bytes to a local file named by a DataSpec uri. open must come before write. Each open
 * replaces the stream field, so a second open without close leaves the first stream open.
 */
package com.bitmovin.player.core.thumbnail3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.DataSink;
import unnamed.DataSpec;

public class FileSink implements DataSink {
    /**
     * Null until open; close checks for null so it can run in a finally after a failed open.
     */
    private OutputStream outputStream;

    @Override
    public void close() {
        try {
            OutputStream outputStream2 = this.outputStream;
            if (outputStream2 != null) {
                outputStream2.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void open(DataSpec dataSpec) {
        try {
            File file = new File(dataSpec.uri.toString());
            this.outputStream = new FileOutputStream(file);

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        try {
            this.outputStream.write(data, offset, length);

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original checked exception propagates
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }

}
