/*
 * Serializes SourceEvent.Error as a two-element structure of code and message, both required. The
 * code goes through SourceErrorCodeSerializer.INSTANCE and the message is a plain string. write
 * emits both unconditionally, and deserialize rejects input that lacks either one. Only code and
 * message are carried, so the event's third constructor argument is null after decoding.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldHandler;

public final class SourceErrorSerializer implements KSerializer {
    public static final SourceErrorSerializer INSTANCE = new SourceErrorSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are flagged false, matching the required mask 3 in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Error", null, 2, "code", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceErrorSerializer() {
    }

    @Override
    public SourceEvent.Error deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit n is set once element n has been decoded
        int seen1 = 0;
        boolean decoding = true;
        SourceErrorCode code = null;
        String message = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                // The code is read with the same SourceErrorCodeSerializer that write uses, which
                // keeps the two directions symmetric.
                code = (SourceErrorCode) input.decodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer.INSTANCE, code);
            } else if (index == 1) {
                seen1 |= 2;
                message = input.decodeStringElement(descriptor, 1);
            } else {
                // Any other index goes to UnknownFieldHandler.handleUnknown, and the method
                // returns null if that call returns.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Example: a structure holding only a message sets seen1 = 2; 2 & 3 = 2 is not 3, so the
        // missing-field exception is raised with mask 3.
        if (3 != (seen1 & 3)) {
            MessageFormatter.throwMissingFieldException(seen1, 3, descriptor);
            throw null;
        }
        // The third argument is passed as null; whatever an event held there before encoding is
        // not written, so it does not survive a round trip.
        return new SourceEvent.Error(code, message, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (SourceEvent.Error) value);
    }

    public void write(Encoder encoder, SourceEvent.Error value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SourceErrorCode code = value.getCode();
        ElementEncoder elementOutput = (ElementEncoder) output;
        // Elements are written in index order, 0 then 1, as the descriptor declares them.
        elementOutput.encodeSerializableElement(serialDesc, 0, SourceErrorCodeSerializer.INSTANCE, code);
        elementOutput.encodeStringElement(serialDesc, 1, value.getMessage());
        elementOutput.endStructure(serialDesc);
    }
}
