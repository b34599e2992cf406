/*
 * Converts LicensingConfig, which holds one int delay, to and from a structure whose only element
 * is optional. The writer leaves out a zero delay unless composite.e(serialDescriptor) returns
 * true, and the reader puts 0 in place of an absent delay. A zero delay therefore comes back as 0
 * whether or not it was written. Unlike the event serializers here, decoding never reports a
 * missing field.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LicensingConfig;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationUtils;
import unnamed.StructuredEncoder;

public final class LicensingConfigSerializer implements KSerializer {

    public static final LicensingConfigSerializer INSTANCE = new LicensingConfigSerializer();

    /**
     * delay is passed true, unlike the required single elements in the other serializers here.
     * This matches the 0 default that deserialize applies when delay is absent.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);

    private LicensingConfigSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        writeLicensingConfig(encoder, (LicensingConfig) value);
    }

    @Override
    public LicensingConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // This value is used when index 0 never appears.
        int defaultDelay = 0;
        boolean reading = true;
        int seen = 0;
        int delay = 0;
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    delay = composite.decodeIntElement(serialDescriptor, 0);
                    seen = 1;
                    break;
                default:
                    SerializationUtils.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        // Example: an empty structure leaves seen at 0, so the result is 0. A structure holding
        // delay 5 sets seen to 1, so the result is 5.
        int result = seen != 0 ? delay : defaultDelay;

        return new LicensingConfig(result);
    }

    public void writeLicensingConfig(Encoder encoder, LicensingConfig licensingConfig) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A non-zero delay is always written. A zero delay may be left out, which leaves the
        // structure with no elements.
        if(composite.e(serialDescriptor) || licensingConfig.getDelay() != 0) {
            int delay = licensingConfig.getDelay();

            ((StructuredEncoder) composite).encodeIntElement(serialDescriptor, 0, delay);
        }

        composite.endStructure(serialDescriptor);
    }

}
