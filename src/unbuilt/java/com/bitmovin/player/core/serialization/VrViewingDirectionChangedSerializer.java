/*
 * Converts the VR viewing-direction-changed player event, which has no fields, to and from an
 * empty structure. It works the same way as the viewing-direction-change serializer but uses its
 * own serial name. The writer opens a structure and closes it at once, and the reader accepts only
 * an immediate end marker.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.CompositeDecoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationUtils;

public final class VrViewingDirectionChangedSerializer implements KSerializer {

    public static final VrViewingDirectionChangedSerializer INSTANCE = new VrViewingDirectionChangedSerializer();

    /**
     * This descriptor has zero elements, and its serial name differs from the -Change variant, so
     * the two events stay distinct even though both encode as empty structures.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0);

    private VrViewingDirectionChangedSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeVrViewingDirectionChanged(encoder, (PlayerEvent.VrViewingDirectionChanged) value);
    }

    @Override
    public PlayerEvent.VrViewingDirectionChanged deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only the first index is checked. -1 means the expected empty structure, and the
        // structure is closed before a new event is returned.
        int index = composite.decodeElementIndex(serialDescriptor);
        if(index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.VrViewingDirectionChanged();
        }
        // Reaching this point means the decoder reported an element the descriptor does not
        // declare. The index is handed to throwUnknownIndex without closing the structure.
        SerializationUtils.throwUnknownIndex(index);
        return null;
    }

    public void writeVrViewingDirectionChanged(Encoder encoder, PlayerEvent.VrViewingDirectionChanged vrViewingDirectionChanged) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        // The event has no state to write, so only an empty structure is written.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

}
