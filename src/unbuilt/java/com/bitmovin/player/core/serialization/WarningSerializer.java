/*
 * Converts PlayerEvent.Warning to and from a structure with code at index 0 and message at index
 * 1. The code is delegated to PlayerWarningCodeSerializer, which writes it as its int value, and
 * the message is a plain string. Decoding tracks both elements in a bit mask and builds the event
 * only when both were read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerialDescriptor;
import unnamed.StructuredEncoder;

public final class WarningSerializer implements KSerializer {
    public static final WarningSerializer INSTANCE = new WarningSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        // code is element 0, and message, added next, is element 1. The decode and write paths
        // both use these indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            BundleUtil.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Warning", null, 2,
                "code", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private WarningSerializer() {}
    
    @Override
    public PlayerEvent.Warning deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor sdesc = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(sdesc);
        PlayerWarningCode code = null;
        String message = null;
        boolean loop = true;
        // Bit 0x1 marks code and bit 0x2 marks message.
        int mask = 0;
        
        while (loop) {
            int index = c.decodeElementIndex(sdesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    
                    message = c.decodeStringElement(sdesc, 1);
                    mask |= 0x2;
                } else {
                    // Reading the code goes through PlayerWarningCodeSerializer.deserialize, which
                    // always throws, so a payload containing a code element fails here.
                    code = (PlayerWarningCode) c.decodeSerializableElement(sdesc, 0,
                        PlayerWarningCodeSerializer.INSTANCE, code);
                    
                    mask |= 0x1;
                }
            } else {
                loop = false;
            }
        }
        
        c.endStructure(sdesc);
        // Both bits are required. A payload with only message gives mask 2, which raises the
        // missing-field error rather than building a Warning with a null code.
        if (3 == (mask & 0x3)) {
            return new PlayerEvent.Warning(code, message);
        } else {
            MessageFormatter.throwMissingFieldException(mask, 3, sdesc);
            throw null;
        }
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeWarning(encoder, (PlayerEvent.Warning) value);
    }

    public void writeWarning(Encoder encoder, PlayerEvent.Warning value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor sdesc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(sdesc);
        PlayerWarningCodeSerializer playerWarningCode = PlayerWarningCodeSerializer.INSTANCE;
        PlayerWarningCode code = value.getCode();
        StructuredEncoder structuredOutput = (StructuredEncoder) output;
        // The code is encoded by the same serializer instance that deserialize uses, and message
        // follows at index 1.
        structuredOutput.encodeSerializableElement(sdesc, 0, playerWarningCode, code);
        structuredOutput.encodeStringElement(sdesc, 1, value.getMessage());
        structuredOutput.endStructure(sdesc);
    }
}
