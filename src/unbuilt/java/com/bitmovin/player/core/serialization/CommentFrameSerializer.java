/*
 * Writes a CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and handing that surrogate to the encoder with the surrogate's serializer.
 * The descriptor is taken from the surrogate's serializer, so the encoded shape follows the
 * surrogate's. Reading a CommentFrame back is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.CommentFrame;

import unnamed.c72;
import unnamed.hi1;
import unnamed.j24;
import unnamed.n81;
import unnamed.s47;

public final class CommentFrameSerializer implements j24<CommentFrame> {

    private static final s47 descriptor;
    public static final CommentFrameSerializer INSTANCE;

    private CommentFrameSerializer() {
    }

    @Override
    public void serialize(c72 encoder, CommentFrame obj) {
        // The frame is written through its surrogate
        CommentFrameSurrogate surrogate = new CommentFrameSurrogate(obj.language, obj.description,
                obj.text, obj.id, obj.getType());
        encoder.f(CommentFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public CommentFrame deserialize(hi1 decoder) {
        // Every call ends here by throwing the value n81.m builds from the decoder and this
        // message.
        throw n81.m(decoder, "Deserializing CommentFrame not implemented");
    }

    static {
        INSTANCE = new CommentFrameSerializer();
        // Runs after INSTANCE is set and reads the surrogate serializer's descriptor once for all
        // later calls.
        descriptor = CommentFrameSurrogate.Companion.serializer().getDescriptor();
    }
}
