/*
 * Converts the VR viewing-direction-change player event, which has no fields, to and from an empty
 * structure. The descriptor declares zero elements, and the writer opens a structure and closes it
 * at once. The reader builds a new event only if the first index it reads is the end marker.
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

public final class VrViewingDirectionChangeSerializer implements KSerializer {

    public static final VrViewingDirectionChangeSerializer INSTANCE = new VrViewingDirectionChangeSerializer();

    /**
     * The descriptor is built directly with an element count of 0, so no element names are added.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0);

    private VrViewingDirectionChangeSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeVrViewingDirectionChange(encoder, (PlayerEvent.VrViewingDirectionChange) value);
    }

    @Override
    public PlayerEvent.VrViewingDirectionChange deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Exactly one index is read. -1 confirms the structure is empty, and endStructure is
        // called before the event is built so that the decoder leaves the structure.
        int index = composite.decodeElementIndex(serialDescriptor);
        if(index == -1) {
            composite.endStructure(serialDescriptor);
            return new PlayerEvent.VrViewingDirectionChange();
        }
        // Any real index is an error here, because the descriptor declares no elements. The index
        // goes to throwUnknownIndex, and endStructure is not called on this path.
        SerializationUtils.throwUnknownIndex(index);
        return null;
    }

    public void writeVrViewingDirectionChange(Encoder encoder, PlayerEvent.VrViewingDirectionChange vrViewingDirectionChange) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        // Nothing is written between beginStructure and endStructure, so the output holds only the
        // structure's start and end.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

}
