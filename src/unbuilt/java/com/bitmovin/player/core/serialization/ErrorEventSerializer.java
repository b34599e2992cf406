/*
 * Converts PlayerEvent.Error to and from a two-element structure. Element 0 is the error code,
 * handled through PlayerErrorCodeSerializer.INSTANCE, and element 1 is the message string.
 * deserialize collects both in any order and requires both bits of its mask. It passes null as the
 * third constructor argument, so that value is never carried by this form.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.c72;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.p79;
import unnamed.s47;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class ErrorEventSerializer implements j24 {
    public static final ErrorEventSerializer INSTANCE = new ErrorEventSerializer();
    private static final w26 descriptor;

    private ErrorEventSerializer() {
    }

    @Override
    public PlayerEvent.Error deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;
        // bit mask of the elements read so far
        int readElements = 0;
        PlayerErrorCode sad = null;
        String message = null;

        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Element 0 uses the same serializer that encode uses for the code. Any change
                    // to how codes are written has to be matched in PlayerErrorCodeSerializer.
                    sad = (PlayerErrorCode) beginStructure.q(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, sad);
                    readElements |= 1;
                    break;
                case 1:
                    message = beginStructure.m(descriptor, 1);
                    readElements |= 2;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        beginStructure.b(descriptor);
        // Bit 1 marks the code and bit 2 the message. With only the message present, readElements
        // is 2, 2 & 3 is not 3, and p79.P is called before the throw.
        if (3 != (readElements & 3)) {
            p79.P(readElements, 3, descriptor);
            throw null;
        } else {
            return new PlayerEvent.Error(sad, message, null);
        }
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (PlayerEvent.Error) obj);
    }

    /**
     * The code is written first at index 0 and the message second at index 1, the same order in
     * which the static block names them.
     */
    public void encode(c72 encoder, PlayerEvent.Error error) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        ((um7) compositeEncoder).z(serialDescriptor, 0, PlayerErrorCodeSerializer.INSTANCE, error.getCode());
        ((um7) compositeEncoder).A(serialDescriptor, 1, error.getMessage());
        compositeEncoder.b(serialDescriptor);
    }

    static {
        w26 serialDescriptor = n81.n("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2, "code", false);
        serialDescriptor.k("message", false);
        descriptor = serialDescriptor;
    }
}
