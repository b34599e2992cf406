/*
 * Writes a PlayerEvent.CueExit by flattening its cue into a CueEventSurrogate, made of the start,
 * end, text, HTML, image and the VTT properties from CueConverter.toVttProperties, and passing
 * that to the surrogate serializer. The descriptor reuses the surrogate's layout under the serial
 * name "PlayerEvent.CueExit", so the event carries that name while its fields come from the
 * surrogate.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.DescriptorFactory;
import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.TypeSerializer;
import unnamed.ExceptionUtils;
import unnamed.TypeDescriptor;

public final class CueExitSerializer implements TypeSerializer {
    public static final CueExitSerializer INSTANCE = new CueExitSerializer();
    private static final TypeDescriptor DESCRIPTOR = DescriptorFactory.named("PlayerEvent.CueExit", CueEventSurrogate.Companion.serializer().getDescriptor());

    private CueExitSerializer() {
    }

    public void writeCueExit(ValueEncoder encoder, PlayerEvent.CueExit self2) {
        // Only the cue's contents are taken from the event; nothing else on PlayerEvent.CueExit
        // reaches the surrogate.
        CueEventSurrogate cueExit = new CueEventSurrogate(self2.getCue().getStart(), self2.getCue().getEnd(), self2.getCue().getText(), self2.getCue().getHtml(), self2.getCue().getImage(), CueConverter.toVttProperties(self2.getCue()));
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), cueExit);
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeCueExit(encoder, (PlayerEvent.CueExit) value);
    }

    @Override // unnamed.TypeSerializer
    public Void deserialize(ValueDecoder decoder) {
        throw ExceptionUtils.notImplemented(decoder, "Deserializing PlayerEvent.CueExit not implemented");
    }
}
