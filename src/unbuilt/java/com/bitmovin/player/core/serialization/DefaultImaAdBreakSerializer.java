/*
 * Writes a ScheduledAdBreak by copying its fields into a DefaultImaAdBreakSurrogate and encoding
 * that surrogate with the surrogate's own serializer. getDescriptor reports the surrogate's
 * descriptor. deserialize ends in a throw on every call, so this type is write-only here.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads5.ScheduledAdBreak;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.n81;

public final class DefaultImaAdBreakSerializer implements KSerializer {
    public static final DefaultImaAdBreakSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private DefaultImaAdBreakSerializer() {
    }

    /**
     * Nine getters feed the surrogate constructor by position, so their order must follow the
     * constructor's parameter order. If neighbouring parameters share a type, a reordering would
     * swap values without any error.
     */
    public void encode(Encoder encoder, ScheduledAdBreak scheduledAdBreak) {
        encoder.f(DefaultImaAdBreakSurrogate.Companion.serializer(), new DefaultImaAdBreakSurrogate(scheduledAdBreak.getReplaceContentDuration(), scheduledAdBreak.getId(), scheduledAdBreak.getScheduleTime(), scheduledAdBreak.getFallbackTags(), scheduledAdBreak.getPosition(), scheduledAdBreak.getSkippableAfter(), scheduledAdBreak.getTag(), scheduledAdBreak.getCurrentFallbackIndex(), scheduledAdBreak.getAds()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (ScheduledAdBreak) obj);
    }

    @Override
    public ScheduledAdBreak deserialize(Decoder decoder) {
        throw n81.m(decoder, "Deserializing DefaultImaAdBreak is not implemented");
    }

    static {
        DefaultImaAdBreakSerializer defaultImaAdBreakSerializer = new DefaultImaAdBreakSerializer();
        INSTANCE = defaultImaAdBreakSerializer;
        // Borrowing the surrogate serializer's descriptor keeps getDescriptor describing exactly
        // the structure that encode writes.
        descriptor = DefaultImaAdBreakSurrogate.Companion.serializer().getDescriptor();
    }
}
