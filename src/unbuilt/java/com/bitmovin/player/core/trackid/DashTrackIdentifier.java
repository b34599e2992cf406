/*
 * Identifies a DASH track by period, group, stream and sequence index and serializes it in the
 * track-state format. write emits a format version, the name dash and the four ints. The static
 * deserializer, matched by that name, reads the ints back after the version and name have been
 * consumed.
 */
package com.bitmovin.player.core.trackid;

import com.bitmovin.player.core.trackstate.SerializableTrack;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.BaseTrackIdentifier;

public class DashTrackIdentifier extends BaseTrackIdentifier implements SerializableTrack {
    private final int sequenceIndex;
    public static SerializableTrack.TrackDeserializer deserializer = new SerializableTrack.TrackDeserializer("dash", 1) {
        @Override // com.bitmovin.player.core.trackstate.SerializableTrack.TrackDeserializer
        public SerializableTrack deserialize(DataInputStream dis, int version) throws IOException {
            int periodIndex = dis.readInt();
            int groupIndex = dis.readInt();
            int streamIndex = dis.readInt();
            // Data written at version 0 has no sequence index, so -1 is used. write always
            // produces version 1 and therefore always includes the index.
            int sequenceIndex = version > 0 ? dis.readInt() : -1;
            return new DashTrackIdentifier(periodIndex, groupIndex, streamIndex, sequenceIndex);
        }
    };

    public DashTrackIdentifier(int periodIndex, int groupIndex, int streamIndex, int sequenceIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.sequenceIndex = sequenceIndex;
    }

    @Override // com.bitmovin.player.core.trackstate.SerializableTrack
    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(1);
        dos.writeUTF("dash");
        dos.writeInt(this.periodIndex);
        dos.writeInt(this.groupIndex);
        dos.writeInt(this.streamIndex);
        dos.writeInt(this.sequenceIndex);
    }
}
