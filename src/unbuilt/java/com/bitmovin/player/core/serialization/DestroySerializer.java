/*
 * Converts PlayerEvent.Destroy to and from an empty structure. The descriptor declares zero
 * elements, encode opens and closes the structure without writing anything, and deserialize
 * accepts only the end index before returning a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.c72;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.s47;
import unnamed.uf0;
import unnamed.w26;

public final class DestroySerializer implements j24 {
    public static final DestroySerializer INSTANCE = new DestroySerializer();
    private static final w26 descriptor;

    private DestroySerializer() {
    }

    @Override
    public PlayerEvent.Destroy deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;

        // With no elements declared, the only accepted index is -1. Any other value from i calls
        // uf0.g and returns null instead of an event, and b is then never called.
        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        beginStructure.b(descriptor);
        // Nothing is read from the input, so each successful decode builds a new Destroy instance.
        return new PlayerEvent.Destroy();
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (PlayerEvent.Destroy) obj);
    }

    public void encode(c72 encoder, PlayerEvent.Destroy destroy) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    static {
        descriptor = new w26("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0);
    }
}
