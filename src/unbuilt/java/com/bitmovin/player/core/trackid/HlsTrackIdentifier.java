/*
 * Identifies an HLS track by group, stream and sequence index, with the period index fixed at 0,
 * and serializes it under the name hls. Only group, stream and sequence are written, so the period
 * is not stored and comes back as 0 on reading.
 */
package com.bitmovin.player.core.trackid;

import com.bitmovin.player.core.trackstate.SerializableTrack;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.BaseTrackIdentifier;

public class HlsTrackIdentifier extends BaseTrackIdentifier implements SerializableTrack {
    private final int sequenceIndex;
    public static SerializableTrack.TrackDeserializer deserializer = new SerializableTrack.TrackDeserializer("hls", 1) {
        @Override // com.bitmovin.player.core.trackstate.SerializableTrack.TrackDeserializer
        public SerializableTrack deserialize(DataInputStream dis, int version) throws IOException {
            int groupIndex = dis.readInt();
            int streamIndex = dis.readInt();
            // Version 0 data lacks the sequence index and yields -1; a version-1 record produced
            // by write always carries it.
            int sequenceIndex = version > 0 ? dis.readInt() : -1;
            return new HlsTrackIdentifier(groupIndex, streamIndex, sequenceIndex);
        }
    };

    public HlsTrackIdentifier(int group, int stream, int sequenceIndex) {
        super(0, group, stream);
        this.sequenceIndex = sequenceIndex;
    }

    @Override // com.bitmovin.player.core.trackstate.SerializableTrack
    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(1);
        dos.writeUTF("hls");
        dos.writeInt(this.groupIndex);
        dos.writeInt(this.streamIndex);
        dos.writeInt(this.sequenceIndex);
    }
}
