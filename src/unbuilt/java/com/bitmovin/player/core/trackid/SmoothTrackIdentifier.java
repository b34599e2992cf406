/*
 * Identifies a Smooth Streaming track by group, stream and sequence index under the serialized
 * name smooth, with the base period index always 0. Apart from the name, the layout matches the
 * HLS identifier: version 1, the name, then group, stream and sequence as ints.
 */
package com.bitmovin.player.core.trackid;

import com.bitmovin.player.core.trackstate.SerializableTrack;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.BaseTrackIdentifier;

public class SmoothTrackIdentifier extends BaseTrackIdentifier implements SerializableTrack {
    private final int sequenceIndex;
    public static SerializableTrack.TrackDeserializer deserializer = new SerializableTrack.TrackDeserializer("smooth", 1) {
        @Override // com.bitmovin.player.core.trackstate.SerializableTrack.TrackDeserializer
        public SerializableTrack deserialize(DataInputStream dis, int version) throws IOException {
            int groupIndex = dis.readInt();
            int streamIndex = dis.readInt();
            // Reading version 0 skips the sequence index and sets -1, which keeps older records
            // readable.
            int sequenceIndex = version > 0 ? dis.readInt() : -1;
            return new SmoothTrackIdentifier(groupIndex, streamIndex, sequenceIndex);
        }
    };

    public SmoothTrackIdentifier(int group, int stream, int sequenceIndex) {
        super(0, group, stream);
        this.sequenceIndex = sequenceIndex;
    }

    @Override // com.bitmovin.player.core.trackstate.SerializableTrack
    public void write(DataOutputStream dos) throws IOException {
        dos.writeInt(1);
        dos.writeUTF("smooth");
        dos.writeInt(this.groupIndex);
        dos.writeInt(this.streamIndex);
        dos.writeInt(this.sequenceIndex);
    }
}
