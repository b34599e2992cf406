/*
 * Pairs a serializable track with a revision number and converts records to and from a binary
 * stream. write emits record version 1, the revision, then the track's own bytes. deserialize
 * picks the track deserializer by the name written after the track's version.
 */
package com.bitmovin.player.core.trackstate;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.DeserializationException;

public class TrackStateRecord {
    private SerializableTrack track;
    private int revision;

    public TrackStateRecord(SerializableTrack track, int revision) {
        this.track = track;
        this.revision = revision;
    }

    public static final SerializableTrack deserialize(DataInputStream dis, SerializableTrack.TrackDeserializer... deserializers) throws IOException {
        int version = dis.readInt();
        String name = dis.readUTF();
        for (SerializableTrack.TrackDeserializer deserializer : deserializers) {
            // The first deserializer whose name matches and whose version is at least the stored
            // one wins. A dash record at version 1 is accepted by the dash deserializer at 1, but
            // version 2 falls through to the exception.
            if (name.equals(deserializer.name) && deserializer.version >= version) {
                return deserializer.deserialize(dis, version);
            }
        }
        throw new DeserializationException("No deserializer found for:" + name + ", " + version, 3);
    }

    public int getRevision() {
        return this.revision;
    }

    public SerializableTrack getTrack() {
        return this.track;
    }

    public static TrackStateRecord read(InputStream stream, SerializableTrack.TrackDeserializer... deserializers) throws IOException {
        DataInputStream dis = new DataInputStream(stream);
        int version = dis.readInt();
        int revision = dis.readInt();
        if (version == 0) {
            // version 0 records carry an extra flag that is skipped
            dis.readBoolean();
        }
        SerializableTrack track = deserialize(dis, deserializers);
        return new TrackStateRecord(track, revision);
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public static void write(TrackStateRecord record, OutputStream stream) throws IOException {
        DataOutputStream dos = new DataOutputStream(stream);
        dos.writeInt(1);
        dos.writeInt(record.revision);
        record.track.write(dos);
        // Flushes but does not close, so the caller keeps ownership of the stream and can write
        // further records.
        dos.flush();
    }
}
