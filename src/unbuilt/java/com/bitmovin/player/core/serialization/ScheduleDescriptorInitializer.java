/*
 * Builder callback for the static descriptor of ScheduleSurrogateSerializer: when invoked, it adds
 * no elements, so that descriptor is an empty class descriptor.
 */
package com.bitmovin.player.core.serialization;

import unnamed.ClassSerialDescriptorBuilder;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

final class ScheduleDescriptorInitializer extends FunctionLambdaBase implements Consumer2 {
    public static final ScheduleDescriptorInitializer INSTANCE = new ScheduleDescriptorInitializer();

    public ScheduleDescriptorInitializer() {
        super(1);
    }

    public final void initializeDescriptor(ClassSerialDescriptorBuilder builder) {
        // The static schedule descriptor declares no elements.
    }

    @Override
    public Object invoke(Object p1) {
        initializeDescriptor((ClassSerialDescriptorBuilder)p1);
        // The callback returns UnitObject.INSTANCE rather than a computed value.
        return UnitObject.INSTANCE;
    }
}
