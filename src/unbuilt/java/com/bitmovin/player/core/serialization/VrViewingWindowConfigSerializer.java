/*
 * Maps VrViewingWindowConfig to four optional double elements: maxPitch, maxYaw, minPitch and
 * minYaw. Their defaults are 90.0, 360.0, -90.0 and 0.0. write leaves out any element equal to its
 * default unless output.e(serialDesc) is true, and deserialize restores that default when the
 * element's bit in seen1 is clear. Each default constant appears once in write and once in
 * deserialize, so changing one requires changing the other.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldHandler;

public final class VrViewingWindowConfigSerializer implements KSerializer {
    public static final VrViewingWindowConfigSerializer INSTANCE = new VrViewingWindowConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All four elements are flagged true, consistent with deserialize having a default for
        // each and no required check.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4, "maxPitch", true);
        pluginGeneratedSerialDescriptor.addElement("maxYaw", true);
        pluginGeneratedSerialDescriptor.addElement("minPitch", true);
        pluginGeneratedSerialDescriptor.addElement("minYaw", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private VrViewingWindowConfigSerializer() {
    }

    public void write(Encoder encoder, VrViewingWindowConfig value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        double maxPitch = value.getMaxPitch();
        // Double.compare makes the skip exact: only 90.0 is omitted, while NaN and every other
        // value are written.
        if (output.e(serialDesc) || Double.compare(maxPitch, 90.0d) != 0) {
            ((ElementEncoder) output).encodeDoubleElement(serialDesc, 0, value.getMaxPitch());
        }
        double maxYaw = value.getMaxYaw();
        // 360.0 is the omitted default for maxYaw, matching maxYawOrDefault below.
        if (output.e(serialDesc) || Double.compare(maxYaw, 360.0d) != 0) {
            ((ElementEncoder) output).encodeDoubleElement(serialDesc, 1, value.getMaxYaw());
        }
        double minPitch = value.getMinPitch();
        // -90.0 is the omitted default for minPitch, matching minPitchOrDefault below.
        if (output.e(serialDesc) || Double.compare(minPitch, -90.0d) != 0) {
            ((ElementEncoder) output).encodeDoubleElement(serialDesc, 2, value.getMinPitch());
        }
        double minYaw = value.getMinYaw();
        // For minYaw the default is 0.0. Double.compare treats -0.0 as different from 0.0, so -0.0
        // is written and survives the round trip.
        if (output.e(serialDesc) || Double.compare(minYaw, 0.0d) != 0) {
            ((ElementEncoder) output).encodeDoubleElement(serialDesc, 3, value.getMinYaw());
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (VrViewingWindowConfig) value);
    }

    @Override
    public VrViewingWindowConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit n is set once element n has been decoded
        int seen1 = 0;
        boolean decoding = true;
        // These locals start at 0.0 but are used only when their bit is set; elements that were
        // not seen take the defaults computed after the loop.
        double maxPitch = 0.0d;
        double maxYaw = 0.0d;
        double minPitch = 0.0d;
        double minYaw = 0.0d;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                maxPitch = input.decodeDoubleElement(descriptor, 0);
            } else if (index == 1) {
                seen1 |= 2;
                maxYaw = input.decodeDoubleElement(descriptor, 1);
            } else if (index == 2) {
                seen1 |= 4;
                minPitch = input.decodeDoubleElement(descriptor, 2);
            } else if (index == 3) {
                seen1 |= 8;
                minYaw = input.decodeDoubleElement(descriptor, 3);
            } else {
                // Any other index is handed to UnknownFieldHandler.handleUnknown, and the method
                // returns null if that call returns.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only minYaw 10.0 sets seen1 = 8, so the result is (90.0, 360.0,
        // -90.0, 10.0).
        double maxPitchOrDefault = (seen1 & 1) == 0 ? 90.0d : maxPitch;
        double maxYawOrDefault = (seen1 & 2) == 0 ? 360.0d : maxYaw;
        double minPitchOrDefault = (seen1 & 4) == 0 ? -90.0d : minPitch;
        double minYawOrDefault = (seen1 & 8) == 0 ? 0.0d : minYaw;
        return new VrViewingWindowConfig(maxPitchOrDefault, maxYawOrDefault, minPitchOrDefault, minYawOrDefault);
    }
}
