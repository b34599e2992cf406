/*
 * Persists an array of track-state records in one AtomicFile: a file version of 0, a record count,
 * then each record in TrackStateRecord's format. load returns an empty array when the file does
 * not exist and otherwise reads every record with the given deserializers. save with no records
 * deletes the file instead of writing an empty one.
 */
package com.bitmovin.player.core.trackstate;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import unnamed.AtomicFile;
import unnamed.Util;

public class TrackStateStore {
    private final File file;
    private final AtomicFile store;

    public TrackStateStore(File file) {
        this.file = file;
        this.store = new AtomicFile(file);
    }

    public TrackStateRecord[] load(SerializableTrack.TrackDeserializer... deserializers) {
        try {
            if (!this.file.exists()) {
                return new TrackStateRecord[0];
            }
            TrackStateRecord[] records;
            try (DataInputStream dis = new DataInputStream(this.store.openRead())) {
                int version = dis.readInt();
                // Only file version 0 is readable; any higher version aborts the load with an
                // IOException, rethrown unchecked.
                if (version > 0) {
                    throw new IOException("Unsupported track state file version: " + version);
                }
                int rows = dis.readInt();
                records = new TrackStateRecord[rows];
                for (int i = 0; i < rows; i++) {
                    records[i] = TrackStateRecord.read(dis, deserializers);
                }
            }
            return records;
        } catch (Throwable th) {
            // load declares no checked exceptions, so IO and deserialization failures escape
            // through sneakyThrow unchanged.
            throw sneakyThrow(th);
        }
    }

    public void save(TrackStateRecord... records) throws IOException {
        if (records.length == 0) {
            this.store.delete();
            return;
        }
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(this.store.openWrite());
            dos.writeInt(0);
            dos.writeInt(records.length);
            for (TrackStateRecord record : records) {
                TrackStateRecord.write(record, dos);
            }
            AtomicFile store = this.store;
            // The stream is closed before backupFile is deleted. On any failure, the stream is
            // closed quietly and the original exception is rethrown.
            dos.close();
            store.backupFile.delete();
        } catch (Throwable th) {
            Util.closeQuietly(dos);
            throw th;
        }
    }

    public File getFile() {
        return new File(this.file.getAbsolutePath());
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
