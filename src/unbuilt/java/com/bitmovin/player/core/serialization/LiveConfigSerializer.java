/*
 * Maps LiveConfig to a four-element structure of lowLatencyConfig, synchronization, liveEdgeOffset
 * and minTimeShiftBufferDepth. Every element is optional, with defaults of null,
 * EmptyList.INSTANCE, -1.0 and -40.0. write omits an element that holds its default unless
 * output.e(serialDesc) is true, and deserialize fills in those same defaults for missing elements.
 * LowLatencyConfig and the synchronization entries go through ContextualSerializer with no
 * fallback serializer given, in both directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import java.util.List;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.ListSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldHandler;

public final class LiveConfigSerializer implements KSerializer {
    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All four elements are flagged true, which agrees with deserialize having no
        // required-field check.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = BundleUtil.createPluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LiveConfig", null, 4, "lowLatencyConfig", true);
        pluginGeneratedSerialDescriptor.addElement("synchronization", true);
        pluginGeneratedSerialDescriptor.addElement("liveEdgeOffset", true);
        pluginGeneratedSerialDescriptor.addElement("minTimeShiftBufferDepth", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LiveConfigSerializer() {
    }

    public void write(Encoder encoder, LiveConfig value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LowLatencyConfig lowLatencyConfig = value.getLowLatencyConfig();
        if (output.e(serialDesc) || lowLatencyConfig != null) {
            // A new ContextualSerializer for LowLatencyConfig, with a null fallback, is built on
            // each call; deserialize builds an identical one.
            output.encodeNullableSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), value.getLowLatencyConfig());
        }
        // The list is skipped only when Intrinsics.areEqual reports it equal to
        // EmptyList.INSTANCE, the same value deserialize substitutes when the element is absent.
        if (output.e(serialDesc) || !Intrinsics.areEqual(value.getSynchronization(), EmptyList.INSTANCE)) {
            ((ElementEncoder) output).encodeSerializableElement(serialDesc, 1, new ListSerializer(new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0]), 0), value.getSynchronization());
        }
        double liveEdgeOffset = value.getLiveEdgeOffset();
        // Only exactly -1.0 counts as the default and is omitted; Double.compare treats any other
        // value, NaN included, as different, so it is written.
        if (output.e(serialDesc) || Double.compare(liveEdgeOffset, -1.0d) != 0) {
            ((ElementEncoder) output).encodeDoubleElement(serialDesc, 2, value.getLiveEdgeOffset());
        }
        double minTimeShiftBufferDepth = value.getMinTimeShiftBufferDepth();
        // The -40.0 checked here must match minTimeShiftBufferDepthOrDefault in deserialize, or a
        // value equal to one default would come back as the other.
        if (output.e(serialDesc) || Double.compare(minTimeShiftBufferDepth, -40.0d) != 0) {
            ((ElementEncoder) output).encodeDoubleElement(serialDesc, 3, value.getMinTimeShiftBufferDepth());
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        write(encoder, (LiveConfig) value);
    }

    @Override
    public LiveConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        double minTimeShiftBufferDepth = 0.0d;
        // bit n is set once element n has been decoded
        int seen1 = 0;
        double liveEdgeOffset = 0.0d;
        boolean decoding = true;
        List synchronization = null;
        LowLatencyConfig lowLatencyConfig = null;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen1 |= 1;
                lowLatencyConfig = (LowLatencyConfig) input.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), lowLatencyConfig);
            } else if (index == 1) {
                seen1 |= 2;
                // synchronization is read as a list whose items use a contextual serializer for
                // SynchronizationConfigEntry, the same list serializer write builds.
                synchronization = (List) input.decodeSerializableElement(descriptor, 1, new ListSerializer(new ContextualSerializer(Reflection.factory.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0]), 0), synchronization);
            } else if (index == 2) {
                seen1 |= 4;
                liveEdgeOffset = input.decodeDoubleElement(descriptor, 2);
            } else if (index == 3) {
                seen1 |= 8;
                minTimeShiftBufferDepth = input.decodeDoubleElement(descriptor, 3);
            } else {
                // An index outside -1 to 3 goes to UnknownFieldHandler.handleUnknown, after which
                // the method returns null if the call returns.
                UnknownFieldHandler.handleUnknown(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // No missing-field check is needed because every element has a default. Example: input
        // holding only liveEdgeOffset 3.0 gives seen1 = 4 and produces LiveConfig(null,
        // EmptyList.INSTANCE, 3.0, -40.0).
        LowLatencyConfig lowLatencyConfigOrDefault = (seen1 & 1) == 0 ? null : lowLatencyConfig;
        List synchronizationOrDefault = (seen1 & 2) == 0 ? EmptyList.INSTANCE : synchronization;
        double liveEdgeOffsetOrDefault = (seen1 & 4) == 0 ? -1.0d : liveEdgeOffset;
        double minTimeShiftBufferDepthOrDefault = (seen1 & 8) == 0 ? -40.0d : minTimeShiftBufferDepth;
        return new LiveConfig(lowLatencyConfigOrDefault, synchronizationOrDefault, liveEdgeOffsetOrDefault, minTimeShiftBufferDepthOrDefault);
    }
}
