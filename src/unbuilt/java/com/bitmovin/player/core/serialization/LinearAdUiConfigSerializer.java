/*
 * Converts LinearAdUiConfig, which holds one boolean, requestsUi, to and from a structure with one
 * element. writeLinearAdUiConfig always writes the flag at index 0, including when it is false.
 * deserialize requires the flag: a structure that ends without index 0 goes to throwMissingField
 * rather than defaulting to false. Both directions share the static descriptor, so index 0 means
 * requestsUi on each side.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.LinearAdUiConfig;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationUtils;
import unnamed.StructuredEncoder;

public final class LinearAdUiConfigSerializer implements KSerializer {

    public static final LinearAdUiConfigSerializer INSTANCE = new LinearAdUiConfigSerializer();

    /**
     * There is a single element, requestsUi, at index 0. It is passed false, which agrees with the
     * decoder requiring it.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.advertising.LinearAdUiConfig", null, 1, "requestsUi", false);

    private LinearAdUiConfigSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeLinearAdUiConfig(encoder, (LinearAdUiConfig) value);
    }

    @Override
    public LinearAdUiConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        // false here only holds the place until index 0 is read; it is never returned as a
        // default.
        boolean requestsUi = false;
        // Element indices are read until -1. If index 0 appears more than once, the last value
        // read is kept.
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    requestsUi = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen = 1;
                    break;
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // An empty structure leaves seen at 0, so an absent flag is an error rather than false.
        if(seen != 1) {
            MessageFormatter.throwMissingField(seen, 1, serialDescriptor);
            throw null;
        } else {
            return new LinearAdUiConfig(requestsUi);
        }
    }

    public void writeLinearAdUiConfig(Encoder encoder, LinearAdUiConfig linearAdUiConfig) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean requestsUi = linearAdUiConfig.getRequestsUi();
        StructuredEncoder structured = (StructuredEncoder) composite;
        // The flag is always written, so anything this writer produces passes the required-field
        // check in deserialize.
        structured.encodeBooleanElement(serialDescriptor, 0, requestsUi);
        structured.endStructure(serialDescriptor);
    }

}
