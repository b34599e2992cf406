/*
 * Serializes EventMessage by copying schemeIdUri, value, durationMs, id, messageData and type into
 * an EventMessageData and encoding that with its own serializer. Deserialization is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.DataSerializer;
import unnamed.BundleUtil;
import unnamed.TypeDescriptor;

public final class EventMessageSerializer implements DataSerializer {
    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor comes from EventMessageData's serializer, so the declared shape matches
        // what serialize actually writes.
        descriptor = EventMessageData.Companion.serializer().getDescriptor();
    }

    private EventMessageSerializer() {
    }

    @Override
    public Void deserialize(ValueDecoder decoder) {
        // Always ends in a throw; the Void return type reflects that no object is ever produced.
        throw BundleUtil.notImplemented(decoder, "Deserializing EventMessage not implemented");
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (EventMessage) value);
    }

    public void serialize(ValueEncoder encoder, EventMessage value) {
        encoder.encodeSerializableValue(EventMessageData.Companion.serializer(), new EventMessageData(value.schemeIdUri, value.value, value.durationMs, value.id, value.messageData, value.getType()));
    }
}
