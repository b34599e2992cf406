/*
 * Writes RemoteControlConfig as a flat structure of string fields whose names depend on each
 * value, since the custom receiver keys vary from config to config. Serialize first decides
 * whether to include the stylesheet URL. It then builds a matching descriptor with
 * RemoteControlConfigFieldsBuilder and writes each element at its index in that descriptor.
 * Deserialization always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import unnamed.DescriptorBuilders;
import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.DataSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.TypeDescriptor;
import unnamed.BuiltTypeDescriptor;
import unnamed.DefaultStructureEncoder;
import unnamed.ArrayUtilsKt;

public final class RemoteControlConfigSerializer implements DataSerializer {
    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();
    private static final TypeDescriptor descriptor;

    static {
        descriptor = RemoteControlConfigData.Companion.serializer().getDescriptor();
    }

    private RemoteControlConfigSerializer() {
    }

    @Override
    public Void deserialize(ValueDecoder decoder) {
        throw BundleUtil.notImplemented(decoder, "Deserializing RemoteControlConfig not implemented");
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder, (RemoteControlConfig) value);
    }

    public void serialize(ValueEncoder encoder, RemoteControlConfig value) {
        // The URL is included only when it is set and no custom key already uses the name
        // receiverStylesheetUrl, so no field name appears twice.
        boolean addStylesheetUrl = value.getReceiverStylesheetUrl() != null && !value.getCustomReceiverConfig().containsKey("receiverStylesheetUrl");
        // The descriptor is built from this value's own keys on every call, so element names and
        // count follow the current map.
        BuiltTypeDescriptor fieldsDescriptor = DescriptorBuilders.buildClassDescriptor("RemoteControlConfigSerializer", new TypeDescriptor[0], new RemoteControlConfigFieldsBuilder(addStylesheetUrl, value));
        TypeDescriptor descriptor2 = RemoteControlConfigData.Companion.serializer().getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        if (addStylesheetUrl) {
            ((DefaultStructureEncoder) structure).encodeStringElement(fieldsDescriptor, 0, String.valueOf(value.getReceiverStylesheetUrl()));
        }
        // Custom entries are placed after the stylesheet URL element when that one is written
        int i = 0;
        for (String str : value.getCustomReceiverConfig().keySet()) {
            int i2 = i + 1;
            // i becomes negative only after incrementing past Integer.MAX_VALUE, and that is
            // caught here before it is used as an index.
            if (i < 0) {
                ArrayUtilsKt.throwIndexOverflow();
                throw null;
            }
            ((DefaultStructureEncoder) structure).encodeStringElement(fieldsDescriptor, i + (addStylesheetUrl ? 1 : 0), String.valueOf(value.getCustomReceiverConfig().get(str)));
            i = i2;
        }
        structure.endStructure(descriptor2);
    }
}
