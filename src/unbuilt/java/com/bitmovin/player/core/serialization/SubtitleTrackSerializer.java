/*
 * Maps subtitle tracks to and from SubtitleTrackSurrogate, which defines the written shape. Both
 * directions hand the actual field encoding to the surrogate's own serializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class SubtitleTrackSerializer implements KSerializer {
    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();
    /**
     * Taken from the surrogate's serializer, because the surrogate is what both deserialize and
     * serializeTrack pass to the coder.
     */
    private static final SerialDescriptor descriptor = SubtitleTrackSurrogate.Companion.serializer().getDescriptor();

    private SubtitleTrackSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SubtitleTrack deserialize(Decoder decoder) {
        decoder.getClass();
        SubtitleTrackSurrogate subtitleTrackSurrogate = (SubtitleTrackSurrogate) decoder.decodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer());
        // The SubtitleTrack constructor takes the url first and the surrogate's lang sixth, while
        // the surrogate constructor below takes the language first. The two mappings are not
        // mirror images, so each must follow its own constructor's order.
        return new SubtitleTrack(subtitleTrackSurrogate.getUrl(), subtitleTrackSurrogate.getMimeType(), subtitleTrackSurrogate.getLabel(), subtitleTrackSurrogate.getId(), subtitleTrackSurrogate.isDefault(), subtitleTrackSurrogate.getLang(), subtitleTrackSurrogate.isForced(), subtitleTrackSurrogate.getRoles());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeTrack(encoder, (SubtitleTrack) value);
    }

    public void serializeTrack(Encoder encoder, SubtitleTrack subtitleTrack) {
        encoder.getClass();
        subtitleTrack.getClass();
        // Arguments go as language, mime type, forced, url, label, id, default, roles. This
        // matches the SubtitleTrackSurrogate constructor order, not SubtitleTrack's.
        encoder.encodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer(), new SubtitleTrackSurrogate(subtitleTrack.getLanguage(), subtitleTrack.getMimeType(), subtitleTrack.isForced(), subtitleTrack.getUrl(), subtitleTrack.getLabel(), subtitleTrack.getId(), subtitleTrack.isDefault(), subtitleTrack.getRoles()));
    }
}
