/*
 * Serializes SourceEvent.Warning as two required elements, code and message, in that order. The
 * code goes through SourceWarningCodeSerializer.INSTANCE and the message is a plain string. write
 * always emits both, and deserialize raises a missing-field exception when either is absent. The
 * shared static descriptor defines the names and indices both methods use.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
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

public final class SourceWarningSerializer implements KSerializer {
    public static final SourceWarningSerializer INSTANCE = new SourceWarningSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are flagged false, in line with the required mask 3 below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2, "code", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceWarningSerializer() {
    }

    @Override
    public SourceEvent.Warning deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit n is set once element n has been decoded
        int seen1 = 0;
        boolean decoding = true;
        SourceWarningCode code = null;
        String message = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                // The code uses the same SourceWarningCodeSerializer as write, with the value held
                // so far passed in as the previous value.
                code = (SourceWarningCode) input.decodeSerializableElement(descriptor, 0
                        , SourceWarningCodeSerializer.INSTANCE, code);
            } else if (index == 1) {
                seen1 |= 2;
                message = input.decodeStringElement(descriptor, 1);
            } else {
                // An index outside -1, 0 and 1 goes to UnknownFieldHandler.handleUnknown, and null
                // is returned if that call returns.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only a code gives seen1 = 1; 1 & 3 = 1 is not 3, so the
        // missing-field exception is thrown with mask 3.
        if (3 != (seen1 & 3)) {
            MessageFormatter.throwMissingFieldException(seen1, 3, descriptor);
            throw null;
        }
        // Unlike SourceErrorSerializer, the Warning is built from code and message alone, with no
        // third argument.
        return new SourceEvent.Warning(code, message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (SourceEvent.Warning) value);
    }

    public void write(Encoder encoder, SourceEvent.Warning value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SourceWarningCode code = value.getCode();
        ElementEncoder elementOutput = (ElementEncoder) output;
        // Code first, then message, following the descriptor's index order.
        elementOutput.encodeSerializableElement(serialDesc, 0, SourceWarningCodeSerializer.INSTANCE, code);
        elementOutput.encodeStringElement(serialDesc, 1, value.getMessage());
        elementOutput.endStructure(serialDesc);
    }
}
