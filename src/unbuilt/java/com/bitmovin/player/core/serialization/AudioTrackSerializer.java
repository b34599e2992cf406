/*
 * Writes an AudioTrack by copying its URL, label, id, default flag, language and roles into an
 * AudioTrackData, then handing that object to AudioTrackData's serializer. Reading an AudioTrack
 * back is refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.AudioTrack;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.BundleUtil;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class AudioTrackSerializer implements KSerializer {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    /**
     * Reuses the AudioTrackData descriptor, so the declared shape matches what writeAudioTrack
     * emits.
     */
    private static final SerialDescriptor descriptor = AudioTrackData.Companion.serializer().getDescriptor();

    private AudioTrackSerializer() {}
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public Void deserialize(Decoder decoder) {
        // Decoding always throws, so only the write direction works.
        throw BundleUtil.unsupportedOperation(decoder, "Deserializing AudioTrack is not implemented");
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeAudioTrack(encoder, (AudioTrack) value);
    }

    public void writeAudioTrack(Encoder encoder, AudioTrack value) {
        // Dereferences both arguments so that a null encoder or track fails here with
        // NullPointerException, before anything is written.
        encoder.getClass();
        value.getClass();
        AudioTrackData audioTrack = new AudioTrackData(
            value.getUrl(),
            value.getLabel(),
            value.getId(),
            value.isDefault(),
            value.getLanguage(),
            value.getRoles()
        );
        
        encoder.encodeSerializableValue(AudioTrackData.Companion.serializer(), audioTrack);
    }
}
