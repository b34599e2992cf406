/*
 * Converts ViewingDirection to and from ViewingDirectionSurrogate and lets the surrogate's
 * serializer do the encoding. Pitch, roll and yaw are copied field by field, in the same order
 * both ways.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;

public final class ViewingDirectionSerializer implements KSerializer {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();
    /**
     * The advertised descriptor is the surrogate's, so the written structure is exactly the
     * surrogate's structure.
     */
    private static final SerialDescriptor descriptor = ViewingDirectionSurrogate.Companion.serializer().getDescriptor();
    
    private ViewingDirectionSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ViewingDirection) value);
    }
    
    public void serialize(Encoder encoder, ViewingDirection value) {
        ViewingDirectionSurrogate surrogate = new ViewingDirectionSurrogate(value.getPitch(), value.getRoll(),
                value.getYaw());
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer(), surrogate);
    }
    
    @Override
    public ViewingDirection deserialize(Decoder decoder) {
        ViewingDirectionSurrogate surrogate = (ViewingDirectionSurrogate) decoder
                .decodeSerializableValue(ViewingDirectionSurrogate.Companion.serializer());
        // The three angles go to the constructor as decoded, with no range check here.
        return new ViewingDirection(surrogate.getPitch(), surrogate.getRoll(), surrogate.getYaw());
    }
}
