/*
 * Writes a PlayerErrorCode as the single value from getValue through encoder.o, with no structure
 * around it, under a descriptor built by a60.d from the name PlayerErrorCode and d66.t.
 * deserialize always throws the result of n81.m with a not-implemented message. As a result, this
 * class can write codes but cannot read them back.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

import unnamed.a60;
import unnamed.c72;
import unnamed.d66;
import unnamed.hi1;
import unnamed.j24;
import unnamed.n81;
import unnamed.s47;

public final class PlayerErrorCodeSerializer implements j24 {
    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();
    private static final s47 descriptor;

    private PlayerErrorCodeSerializer() {
    }

    @Override
    public Void deserialize(hi1 decoder) {
        throw n81.m(decoder, "Deserialization of PlayerErrorCode not implemented");
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (PlayerErrorCode) obj);
    }

    public void encode(c72 encoder, PlayerErrorCode playerErrorCode) {
        encoder.o(playerErrorCode.getValue());
    }

    static {
        s47 primitiveDescriptor = a60.d("PlayerErrorCode", d66.t);
        descriptor = primitiveDescriptor;
    }
}
