/*
 * Stores one byte array in a file through a backup-file wrapper. save writes a version int of 0,
 * then the length of the Base64 text, then the text itself; load reads that layout back and
 * decodes it. Passing null to save, or calling clear, deletes the stored data. Both methods
 * rethrow checked I/O errors without declaring them.
 */
package com.bitmovin.player.core.drm4;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import unnamed.BackupFile;
import unnamed.ClockUtil;

public class DrmFileStore {
    private final File file;
    private final BackupFile storage;

    public DrmFileStore(File file) {
        this.file = file;
        this.storage = new BackupFile(file);
    }

    public void save(byte[] data) {
        try {
            if (data == null) {
                this.storage.delete();
                return;
            }
            DataOutputStream dataOutputStream = null;
            try {
                dataOutputStream = new DataOutputStream(this.storage.startWrite());
                // Format version 0; load rejects any greater version.
                dataOutputStream.writeInt(0);
                // The stored length is that of the Base64 text, not of data; with DEFAULT flags a
                // line break is added, so 3 input bytes become 4 characters plus a newline, 5
                // bytes.
                byte[] base64Encode = Base64.encode(data, Base64.DEFAULT);
                dataOutputStream.writeInt(base64Encode.length);
                dataOutputStream.write(base64Encode);
                // Finishes the write: closes the stream and drops the backup copy.
                dataOutputStream.close();
                this.storage.backupFile.delete();
            } catch (Throwable error) {
                // On failure the stream is closed without hiding the original error, which is then
                // rethrown.
                ClockUtil.closeQuietly(dataOutputStream);
                throw error;
            }
            int sdkVersion = ClockUtil.sdkVersion;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public byte[] load() {
        // A missing file gives null rather than an error.
        if (this.file.exists()) {
            try {
                DataInputStream dataInputStream = new DataInputStream(this.storage.openRead());
                try {
                    int version = dataInputStream.readInt();
                    if (version > 0) {
                        throw new IOException("Unsupported drm file version: " + version);
                    } else {
                        int length = dataInputStream.readInt();
                        byte[] encoded = new byte[length];
                        // A single read must return the full stored length; any shorter read ends
                        // in "Invalid drm file".
                        if (length == dataInputStream.read(encoded)) {
                            byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
                            dataInputStream.close();
                            return decoded;
                        }
                        throw new IOException("Invalid drm file");
                    }
                } catch (Throwable throwable) {
                    // A failure while closing is attached as suppressed, so the first error is the
                    // one that propagates.
                    Throwable error = throwable;
                    try {
                        dataInputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        return null;
    }

    /**
     * Deletes the stored data through the null branch of save.
     */
    public void clear() {
        save(null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the inferred type lets a checked Throwable escape as if unchecked; the
        // method never returns, and callers write throw in front only to satisfy the compiler.
        throw (T) throwable;
    }
}
