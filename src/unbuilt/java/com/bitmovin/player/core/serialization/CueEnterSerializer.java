/*
 * Writes a PlayerEvent.CueEnter by copying its cue's start, end, text, html and image into a
 * CueEventSurrogate. The surrogate also holds the VttProperties computed by CueConverter, and it
 * is encoded with its own serializer. The descriptor is the surrogate's descriptor renamed to
 * PlayerEvent.CueEnter, so the encoded shape is the surrogate's. Reading is not supported:
 * deserialize always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.BundleUtil;
import unnamed.Decoder;
import unnamed.DescriptorFactory;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class CueEnterSerializer implements KSerializer {

    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();
    private static final SerialDescriptor descriptor;

    private CueEnterSerializer() {
    }

    static {
        SerialDescriptor aliasedDescriptor = DescriptorFactory.aliased("PlayerEvent.CueEnter", CueEventSurrogate.Companion.serializer().getDescriptor());
        descriptor = aliasedDescriptor;
    }

    public void writeCueEnter(Encoder encoder, PlayerEvent.CueEnter cueEnter) {
        // CueConverter.toVttProperties runs on every write, so the cue's line, position and size
        // are emitted as percentages rather than fractions.
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), new CueEventSurrogate(cueEnter.getCue().getStart(), cueEnter.getCue().getEnd(), cueEnter.getCue().getText(), cueEnter.getCue().getHtml(), cueEnter.getCue().getImage(), CueConverter.toVttProperties(cueEnter.getCue())));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        writeCueEnter(encoder, (PlayerEvent.CueEnter) obj);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw BundleUtil.deserializationNotSupported(decoder, "Deserializing PlayerEvent.CueEnter not implemented");
    }
}
