/*
 * Writes an AdBreak by copying its id, schedule time, ads and replace-content duration into an
 * AdBreakSurrogate and passing that to the surrogate's serializer. Reading is refused. Each
 * instance builds its descriptor once, in the constructor, from a serial name the caller supplies.
 * That descriptor carries the surrogate's descriptor as its only type parameter.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;

import unnamed.ArrayUtils;
import unnamed.BundleUtil;
import unnamed.ClassSerialDescriptor;
import unnamed.ClassSerialDescriptorBuilder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.Logger2;
import unnamed.SerialDescriptor;
import unnamed.SerialNameSource;
import unnamed.StringUtils;
import unnamed.StructureKind;

public abstract class AdBreakSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    
    public AdBreakSerializer(SerialNameSource source) {
        super();
        String serialName = String.valueOf(source.getName());
        SerialDescriptor[] typeParameters = {AdBreakSurrogate.Companion.serializer().getDescriptor()};
        // A blank name stops construction before any descriptor exists, so each subclass must
        // supply a non-blank serial name.
        if (StringUtils.isBlank(serialName)) {
            Logger2.fail("Blank serial names are prohibited");
            throw null;
        }
        // Class descriptor without own elements, parameterized by the surrogate's descriptor
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
        descriptor = new ClassSerialDescriptor(serialName, StructureKind.CLASS, builder.elementNames.size(),
                ArrayUtils.toList(typeParameters), builder);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AdBreak) value);
    }
    
    /**
     * Only these four properties reach the output; any other state on the AdBreak is not written.
     */
    public void serialize(Encoder encoder, AdBreak value) {
        AdBreakSurrogate surrogate = new AdBreakSurrogate(value.getId(), value.getScheduleTime(), value.getAds(),
                value.getReplaceContentDuration());
        encoder.encodeSerializableValue(AdBreakSurrogate.Companion.serializer(), surrogate);
    }
    
    @Override
    public Void deserialize(Decoder decoder) {
        // Decoding always throws, so this serializer only works for writing.
        throw BundleUtil.deserializationNotSupported(decoder, "Deserializing AdBreak not implemented");
    }
}
