/*
 * Converts SourceConfig to and from SourceConfigSurrogate and leaves the wire format to the
 * surrogate's serializer. Writing copies fourteen properties into the surrogate. Reading decodes a
 * surrogate and asks SourceResolver to pick one URL and its source type. It then rebuilds the
 * config from the surrogate's fields plus fixed values for what the surrogate does not carry.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.Position;
import unnamed.SerialDescriptor;

public final class SourceConfigSerializer implements KSerializer {
    public static final SourceConfigSerializer INSTANCE = new SourceConfigSerializer();
    private static final SerialDescriptor descriptor = SourceConfigSurrogate.Companion.serializer().getDescriptor();
    
    private SourceConfigSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SourceConfig) value);
    }
    
    public void serialize(Encoder encoder, SourceConfig value) {
        // The URL and type go in as two separate arguments. Reading does not use a stored type; it
        // gets the pair back from SourceResolver.
        SourceConfigSurrogate surrogate = new SourceConfigSurrogate(value.getUrl(), value.getType(), value.getTitle(),
                value.getDescription(), value.getPosterSource(), value.isPosterPersistent(), value.getOptions(),
                value.getSubtitleTracks(), value.getThumbnailTrack(), value.getDrmConfig(), value.getVrConfig(),
                value.getVideoCodecPriority(), value.getAudioCodecPriority(), value.getMetadata());
        encoder.encodeSerializableValue(SourceConfigSurrogate.Companion.serializer(), surrogate);
    }
    
    @Override
    public SourceConfig deserialize(Decoder decoder) {
        SourceConfigSurrogate surrogate = (SourceConfigSurrogate) decoder
                .decodeSerializableValue(SourceConfigSurrogate.Companion.serializer());
        // The resolver returns a pair: first is the chosen URL and second is its SourceType. It
        // throws when the surrogate holds no URL at all.
        Position urlAndType = SourceResolver.getUrlAndType(surrogate);
        String url = (String) urlAndType.first;
        SourceType type = (SourceType) urlAndType.second;
        Boolean persistentPoster;
        // A null persistentPoster option falls back to false. The labeling config and the trailing
        // arguments are fixed values, not read from the input. The source options keep only the
        // start offset and its timeline reference.
        return new SourceConfig(url, type, surrogate.getTitle(), surrogate.getDescription(),
                surrogate.getPosterSource(),
                (persistentPoster = surrogate.getOptions().getPersistentPoster()) != null
                        ? persistentPoster.booleanValue() : false,
                surrogate.getSubtitleTracks(), surrogate.getThumbnailTrack(), surrogate.getDrmConfig(),
                new LabelingConfig(null, null, null, null, 15, null), surrogate.getVrConfig(),
                surrogate.getVideoCodecPriority(), surrogate.getAudioCodecPriority(),
                new SourceOptions(surrogate.getOptions().getStartOffset(),
                        surrogate.getOptions().getStartOffsetTimelineReference()),
                surrogate.getMetadata(), null, 32768, null);
    }
}
