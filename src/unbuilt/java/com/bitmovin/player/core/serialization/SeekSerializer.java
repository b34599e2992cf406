/*
 * Converts PlayerEvent.Seek to and from an encoded form with two required SeekPosition elements:
 * from at index 0 and to at index 1. The static block builds the singleton and a descriptor with
 * those two names in order. deserialize reads both positions through a ContextualSerializer for
 * SeekPosition, tracks them in a bit mask and rejects partial input. writeValue writes from and
 * then to through a StreamingCompositeEncoder, using the same serializer construction.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.SeekPosition;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StreamingCompositeEncoder;

public final class SeekSerializer implements KSerializer {
    public static final SeekSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeekSerializer instance = new SeekSerializer();
        INSTANCE = instance;
        // The order of the names, from then to, fixes indices 0 and 1 for both deserialize and
        // writeValue.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2, "from", false);
        generated.k("to", false);
        descriptor = generated;
    }

    private SeekSerializer() {
        super();
    }

    @Override  // unnamed.KSerializer
    public PlayerEvent.Seek deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.c(desc);
        // Both positions start as null and are passed back in as the earlier value on each read.
        // The mask check keeps a null from reaching the constructor when an element never arrives.
        SeekPosition from = null;
        SeekPosition to = null;
        int reading = 1;
        int seenMask = 0;
        while(reading != 0) {
            int index = composite.i(desc);
            if(index != -1) {
                if(index == 0) {
                    // Each element gets its own ContextualSerializer for SeekPosition. Its second
                    // argument is null here, unlike the Source element in SeekPositionSerializer,
                    // which receives a PolymorphicSerializer.
                    from = (SeekPosition)composite.q(desc, 0, new ContextualSerializer(Reflection.a.b(SeekPosition.class), null, new KSerializer[0]), from);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    to = (SeekPosition)composite.q(desc, 1, new ContextualSerializer(Reflection.a.b(SeekPosition.class), null, new KSerializer[0]), to);
                    seenMask |= 2;
                }
                else {
                    // An index of 2 or more is not in the descriptor and goes to
                    // throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
            else {
                reading = 0;
            }
        }

        composite.b(desc);
        if(3 != (seenMask & 3)) {
            // For example, if input holds only to, seenMask is 2, and 2 & 3 = 2 is not 3, so
            // throwMissingField reports it with required mask 3.
            MessageFormatter.throwMissingField(seenMask, 3, desc);
            throw null;
        }

        return new PlayerEvent.Seek(from, to);
    }

    @Override  // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return SeekSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.writeValue(encoder, ((PlayerEvent.Seek)value));
    }

    public void writeValue(Encoder encoder, PlayerEvent.Seek value) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.c(desc);
        // The cast assumes the encoder returns a StreamingCompositeEncoder; otherwise a
        // ClassCastException is thrown.
        StreamingCompositeEncoder streaming = (StreamingCompositeEncoder)composite;
        // from goes to index 0 and to goes to index 1. Each uses the same contextual construction
        // that deserialize uses for that index.
        streaming.z(desc, 0, new ContextualSerializer(Reflection.a.b(SeekPosition.class), null, new KSerializer[0]), value.getFrom());
        streaming.z(desc, 1, new ContextualSerializer(Reflection.a.b(SeekPosition.class), null, new KSerializer[0]), value.getTo());
        composite.b(desc);
    }
}
