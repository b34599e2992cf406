/*
 * Singleton serializer whose SerializerBase is set up with the DefaultAdBreak class reference
 * obtained through Reflection.factory.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads4.DefaultAdBreak;

import unnamed.Reflection;

public final class InternalEventSerializer extends SerializerBase {

    public static final InternalEventSerializer INSTANCE = new InternalEventSerializer();

    private InternalEventSerializer() {
        super(Reflection.factory.getOrCreateKotlinClass(DefaultAdBreak.class));
    }
}
