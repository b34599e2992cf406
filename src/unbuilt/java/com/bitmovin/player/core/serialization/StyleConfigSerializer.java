/*
 * Converts StyleConfig to and from a six-element structure in which every element has a default
 * and may be left out. The writer skips an element whose value equals its default, unless the
 * encoder reports shouldEncodeDefaults. The decoder fills each element it did not see with that
 * same default, so the default literals in writeStyleConfig and deserialize must stay identical.
 * Serial names differ from property names: isUiEnabled is "ux", playerUiCss is "css",
 * supplementalPlayerUiCss is "supplemental_css" and playerUiJs is "js".
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.ui.ScalingMode;
import com.bitmovin.player.api.ui.StyleConfig;

import unnamed.ValueEncoder;
import unnamed.StringValueSerializer;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.TypeSerializer;
import unnamed.StructureEncoder;
import unnamed.ExceptionUtils;
import unnamed.EnumTypeSerializer;
import unnamed.TypeDescriptor;
import unnamed.NullChecks;
import unnamed.FieldErrors;
import unnamed.ElementEncoder;
import unnamed.GeneratedDescriptor;

public final class StyleConfigSerializer implements TypeSerializer {
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    /**
     * Built in the static block, where each element carries the true flag, matching the decoder's
     * handling of every element as optional.
     */
    private static final TypeDescriptor DESCRIPTOR;

    public void writeStyleConfig(ValueEncoder encoder, StyleConfig self2) {
        TypeDescriptor serialDesc = getDescriptor();
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // The defaults the writer checks against are true for ux, the bundled CSS and JS asset
        // paths, null for supplemental_css, false for hideFirstFrame and Fit for scalingMode. A
        // config with isUiEnabled false therefore writes ux even when defaults are not forced.
        if (output.shouldEncodeDefaults(serialDesc) || !self2.isUiEnabled()) {
            ((ElementEncoder) output).encodeBooleanElement(serialDesc, 0, self2.isUiEnabled());
        }
        // NullChecks.areEqual compares the current path with the bundled CSS path, so a config
        // still using that path writes nothing at index 1.
        if (output.shouldEncodeDefaults(serialDesc) || !NullChecks.areEqual(self2.getPlayerUiCss(), "file:///android_asset/bitmovinplayer-ui.css")) {
            ((ElementEncoder) output).encodeStringElement(serialDesc, 1, self2.getPlayerUiCss());
        }
        // supplemental_css goes through the nullable string serializer, so when
        // shouldEncodeDefaults is set, a null value is written as an explicit null.
        if (output.shouldEncodeDefaults(serialDesc) || self2.getSupplementalPlayerUiCss() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringValueSerializer.INSTANCE, self2.getSupplementalPlayerUiCss());
        }
        if (output.shouldEncodeDefaults(serialDesc) || !NullChecks.areEqual(self2.getPlayerUiJs(), "file:///android_asset/bitmovinplayer-ui.js")) {
            ((ElementEncoder) output).encodeStringElement(serialDesc, 3, self2.getPlayerUiJs());
        }
        // hideFirstFrame is written only when it is true or when defaults are forced.
        if (output.shouldEncodeDefaults(serialDesc) || self2.isHideFirstFrame()) {
            ((ElementEncoder) output).encodeBooleanElement(serialDesc, 4, self2.isHideFirstFrame());
        }
        // A new EnumTypeSerializer over all ScalingMode values is built each time this element is
        // written; the decoder builds an identical one, so both sides agree on the enum.
        if (output.shouldEncodeDefaults(serialDesc) || self2.getScalingMode() != ScalingMode.Fit) {
            ScalingMode[] all = ScalingMode.values();
            EnumTypeSerializer typeSerial0 = new EnumTypeSerializer("com.bitmovin.player.api.ui.ScalingMode", all);
            ((ElementEncoder) output).encodeSerializableElement(serialDesc, 5, typeSerial0, self2.getScalingMode());
        }
        output.endStructure(serialDesc);
    }

    static {
        // Element indexes 0 to 5 follow this declaration order and must match the index used for
        // each property in both methods.
        GeneratedDescriptor serialDesc = ExceptionUtils.createDescriptor("com.bitmovin.player.api.ui.StyleConfig", null, 6, "ux", true);
        serialDesc.addElement("css", true);
        serialDesc.addElement("supplemental_css", true);
        serialDesc.addElement("js", true);
        serialDesc.addElement("hideFirstFrame", true);
        serialDesc.addElement("scalingMode", true);
        DESCRIPTOR = serialDesc;
    }

    private StyleConfigSerializer() {
    }

    @Override // unnamed.TypeSerializer
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.TypeSerializer
    public void serialize(ValueEncoder encoder, Object value) {
        writeStyleConfig(encoder, (StyleConfig) value);
    }

    @Override // unnamed.TypeSerializer
    public StyleConfig deserialize(ValueDecoder decoder) {
        // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5 as seen.
        int bitField0 = 0;
        // These initial values are placeholders only; the constructor call below substitutes the
        // default for any unseen element instead of using them.
        boolean isUiEnabled$field = false;
        String playerUiCss$field = null;
        String supplementalPlayerUiCss$field = null;
        String playerUiJs$field = null;
        boolean isHideFirstFrame$field = false;
        ScalingMode scalingMode$field = null;
        TypeDescriptor serialDesc = getDescriptor();
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean flag$0 = true;
        while (flag$0) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    flag$0 = false;
                    break;
                case 0:
                    isUiEnabled$field = input.decodeBooleanElement(serialDesc, 0);
                    bitField0 |= 1;
                    break;
                case 1:
                    playerUiCss$field = input.decodeStringElement(serialDesc, 1);
                    bitField0 |= 2;
                    break;
                case 2:
                    supplementalPlayerUiCss$field = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringValueSerializer.INSTANCE, supplementalPlayerUiCss$field);
                    bitField0 |= 4;
                    break;
                case 3:
                    playerUiJs$field = input.decodeStringElement(serialDesc, 3);
                    bitField0 |= 8;
                    break;
                case 4:
                    isHideFirstFrame$field = input.decodeBooleanElement(serialDesc, 4);
                    bitField0 |= 16;
                    break;
                case 5:
                    ScalingMode[] all = ScalingMode.values();
                    EnumTypeSerializer typeSerial0 = new EnumTypeSerializer("com.bitmovin.player.api.ui.ScalingMode", all);
                    scalingMode$field = (ScalingMode) input.decodeSerializableElement(serialDesc, 5, typeSerial0, scalingMode$field);
                    bitField0 |= 32;
                    break;
                default:
                    FieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDesc);
        // Each bit picks between the decoded value and the default. For example, input holding
        // only "hideFirstFrame": true sets bitField0 to 16, giving ux true, css and js the bundled
        // asset paths, supplemental_css null, hideFirstFrame true and scalingMode Fit. No
        // missing-field check runs, so an empty structure yields an all-default config.
        return new StyleConfig((bitField0 & 1) == 0 ? true : isUiEnabled$field, (bitField0 & 2) == 0 ? "file:///android_asset/bitmovinplayer-ui.css" : playerUiCss$field, (bitField0 & 4) == 0 ? null : supplementalPlayerUiCss$field, (bitField0 & 8) == 0 ? "file:///android_asset/bitmovinplayer-ui.js" : playerUiJs$field, (bitField0 & 16) == 0 ? false : isHideFirstFrame$field, (bitField0 & 32) == 0 ? ScalingMode.Fit : scalingMode$field);
    }
}
