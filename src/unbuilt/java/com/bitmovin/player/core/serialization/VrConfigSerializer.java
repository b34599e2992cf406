/*
 * Encodes and decodes VrConfig as a six-element structure in which every element is optional.
 * Writing compares each property with its default and skips it when the two are equal, unless
 * e(descriptor) returns true. Reading records each index seen in a bit mask and substitutes the
 * same default for every absent element. A skipped property therefore comes back with the value it
 * had. The defaults appear in both serialize and deserialize, so changing one means changing the
 * other.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoderImpl;
import unnamed.ContextualSerializer;
import unnamed.CurrentUserKt;
import unnamed.DecodingErrors;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;

public final class VrConfigSerializer implements KSerializer {
    public static final VrConfigSerializer INSTANCE = new VrConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        // Element order fixes the indices used below: contentType 0, stereo 1, startPosition 2,
        // viewingDirectionChangeEventInterval 3, viewingDirectionChangeThreshold 4, viewingWindow
        // 5. All of them are flagged true.
        PluginGeneratedSerialDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.vr.VrConfig",
                null, 6, "contentType", true);
        generated.addElement("stereo", true);
        generated.addElement("startPosition", true);
        generated.addElement("viewingDirectionChangeEventInterval", true);
        generated.addElement("viewingDirectionChangeThreshold", true);
        generated.addElement("viewingWindow", true);
        descriptor = generated;
    }
    
    private VrConfigSerializer() {
        super();
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (VrConfig) value);
    }
    
    public void serialize(Encoder encoder, VrConfig value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements holding their default value are only written when the encoder asks for defaults
        if (composite.e(descriptor) || value.getVrContentType() != VrContentType.None) {
            // contentType's default is None; for example, None with e false writes no index 0. The
            // nullable variant also accepts a null content type.
            composite.encodeNullableSerializableElement(descriptor, 0, VrContentType.Companion.serializer(),
                    value.getVrContentType());
        }
        // stereo defaults to false, so a true value is always written.
        if (composite.e(descriptor) || value.isStereo()) {
            boolean stereo = value.isStereo();
            ((CompositeEncoderImpl) composite).encodeBooleanElement(descriptor, 1, stereo);
        }
        // Double.compare is used instead of !=, so -0.0 counts as different from 0.0 and NaN
        // counts as different from the default. For example, a start position of -0.0 is written
        // even when e is false.
        if (composite.e(descriptor) || Double.compare(value.getStartPosition(), 0.0) != 0) {
            double startPosition = value.getStartPosition();
            ((CompositeEncoderImpl) composite).encodeDoubleElement(descriptor, 2, startPosition);
        }
        // The default interval is 0.25. For example, an interval of 0.5 compares as non-zero and
        // is written at index 3.
        if (composite.e(descriptor) || Double.compare(value.getViewingDirectionChangeEventInterval(), 0.25) != 0) {
            double viewingDirectionChangeEventInterval = value.getViewingDirectionChangeEventInterval();
            ((CompositeEncoderImpl) composite).encodeDoubleElement(descriptor, 3, viewingDirectionChangeEventInterval);
        }
        // The default threshold is 5.0; it is written at index 4 only when it differs or when e is
        // true.
        if (composite.e(descriptor) || Double.compare(value.getViewingDirectionChangeThreshold(), 5.0) != 0) {
            double viewingDirectionChangeThreshold = value.getViewingDirectionChangeThreshold();
            ((CompositeEncoderImpl) composite).encodeDoubleElement(descriptor, 4, viewingDirectionChangeThreshold);
        }
        // The viewing window is compared by areEqual against a freshly built default window.
        // deserialize substitutes the same window when index 5 is missing.
        if (composite.e(descriptor) || !CurrentUserKt.areEqual(value.getViewingWindow(),
                new VrViewingWindowConfig(0.0, 0.0, 0.0, 0.0, 15, null))) {
            ContextualSerializer windowSerializer = new ContextualSerializer(
                    Reflection.factory.getOrCreateKotlinClass(VrViewingWindowConfig.class), null, new KSerializer[0]);
            VrViewingWindowConfig viewingWindow = value.getViewingWindow();
            ((CompositeEncoderImpl) composite).encodeSerializableElement(descriptor, 5, windowSerializer,
                    viewingWindow);
        }
        composite.endStructure(descriptor);
    }
    
    @Override
    public VrConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // seen bits: 1 contentType, 2 stereo, 4 startPosition, 8 interval, 0x10 threshold, 0x20
        // viewingWindow.
        int seen = 0;
        boolean stereo = false;
        VrViewingWindowConfig viewingWindow = null;
        VrContentType contentType = null;
        boolean decoding = true;
        // These initial values are only placeholders. The defaults applied after the loop decide
        // what an absent element becomes.
        double startPosition = 0.0;
        double changeEventInterval = 0.0;
        double changeThreshold = 0.0;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current contentType is passed as the previous value; it is null unless
                    // index 0 repeats. The nullable call allows an explicit null.
                    contentType = (VrContentType) composite.decodeNullableSerializableElement(descriptor, 0,
                            VrContentType.Companion.serializer(), contentType);
                    seen |= 1;
                    break;
                case 1:
                    stereo = composite.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    startPosition = composite.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    changeEventInterval = composite.decodeDoubleElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    changeThreshold = composite.decodeDoubleElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    viewingWindow = (VrViewingWindowConfig) composite.decodeSerializableElement(descriptor, 5,
                            new ContextualSerializer(
                                    Reflection.factory.getOrCreateKotlinClass(VrViewingWindowConfig.class), null,
                                    new KSerializer[0]),
                            viewingWindow);
                    seen |= 0x20;
                    break;
                default:
                    // An index outside 0 to 5 is not in the descriptor and ends decoding with an
                    // error.
                    DecodingErrors.throwUnknownField(index);
                    return null;
            }
        }
        // The structure is closed before defaults are filled in, so this happens only after the
        // loop has seen -1.
        composite.endStructure(descriptor);
        // Elements that were not present fall back to their defaults
        VrContentType resultContentType = (seen & 1) == 0 ? VrContentType.None : contentType;
        boolean resultStereo = (seen & 2) == 0 ? false : stereo;
        double resultStartPosition = (seen & 4) == 0 ? 0.0 : startPosition;
        // For example, input containing only stereo=true gives seen == 2, so the interval becomes
        // 0.25 and the threshold 5.0 rather than the 0.0 placeholders.
        double resultChangeEventInterval = (seen & 8) == 0 ? 0.25 : changeEventInterval;
        double resultChangeThreshold = (seen & 0x10) == 0 ? 5.0 : changeThreshold;
        // A new default window is built here, equal to the one serialize compares against, so an
        // omitted window decodes to an equal value.
        VrViewingWindowConfig resultViewingWindow = (seen & 0x20) == 0
                ? new VrViewingWindowConfig(0.0, 0.0, 0.0, 0.0, 15, null)
                : viewingWindow;
        // No element is required, so there is no missing-field check. Any subset of the six
        // indices, including none, produces a config.
        return new VrConfig(resultContentType, resultStereo, resultStartPosition, resultChangeEventInterval,
                resultChangeThreshold, resultViewingWindow);
    }
}
