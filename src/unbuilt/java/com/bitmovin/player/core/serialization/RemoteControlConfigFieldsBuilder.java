/*
 * Callback that fills a descriptor builder with string elements. It adds one for the stylesheet
 * URL when asked, then one per key of the config's customReceiverConfig in keySet order.
 * RemoteControlConfigSerializer computes element indices from this same order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import unnamed.TextSerializer;
import unnamed.DescriptorFieldsBuilder;
import unnamed.Consumer2;
import unnamed.UnitObject;
import unnamed.FunctionLambdaBase;

final class RemoteControlConfigFieldsBuilder extends FunctionLambdaBase implements Consumer2 {
    final RemoteControlConfig $value;
    final boolean $willAddReceiverStylesheetUrl;

    public RemoteControlConfigFieldsBuilder(boolean willAddReceiverStylesheetUrl, RemoteControlConfig remoteControlConfig) {
        super(1);
        this.$willAddReceiverStylesheetUrl = willAddReceiverStylesheetUrl;
        this.$value = remoteControlConfig;
    }

    /**
     * Example: with the flag true and keys a and b, receiverStylesheetUrl is element 0, a is 1 and
     * b is 2; with the flag false, a is 0 and b is 1.
     */
    private static final void invoke$buildDescriptor(DescriptorFieldsBuilder builder, boolean addStylesheetUrl, RemoteControlConfig remoteControlConfig) {
        if (addStylesheetUrl) {
            TextSerializer textSerializer = TextSerializer.INSTANCE;
            builder.addElement("receiverStylesheetUrl", TextSerializer.DESCRIPTOR);
        }
        for (String str : remoteControlConfig.getCustomReceiverConfig().keySet()) {
            TextSerializer textSerializer2 = TextSerializer.INSTANCE;
            builder.addElement(str, TextSerializer.DESCRIPTOR);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DescriptorFieldsBuilder) obj);
        return UnitObject.INSTANCE;
    }

    public final void invoke(DescriptorFieldsBuilder buildClassSerialDescriptor) {
        invoke$buildDescriptor(buildClassSerialDescriptor, this.$willAddReceiverStylesheetUrl, this.$value);
    }
}
