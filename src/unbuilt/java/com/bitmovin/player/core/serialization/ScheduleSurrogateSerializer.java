/*
 * Writes an AdSchedule as a structure whose elements are its ad items, each encoded with
 * AdItemSerializer; reading one back is not supported. The descriptor reported by getDescriptor is
 * static and empty, built with ScheduleDescriptorInitializer. encodeSchedule builds a second
 * descriptor for each schedule through ScheduleItemsInitializer, so the element count matches the
 * number of items. Both passes walk value.getItems() in the same order, so descriptor element i
 * and encoded item i refer to the same item.
 */
package com.bitmovin.player.core.serialization;

import java.util.Iterator;

import unnamed.CollectionUtils;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.ElementEncoder;
import unnamed.Encoder;
import unnamed.BundleUtil;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptors;

final class ScheduleSurrogateSerializer implements KSerializer {

    public static final ScheduleSurrogateSerializer INSTANCE = new ScheduleSurrogateSerializer();

    /**
     * Holds no elements, so it cannot describe any particular schedule's items; encodeSchedule
     * uses its own descriptor instead.
     */
    private static final SerialDescriptor descriptor;

    private ScheduleSurrogateSerializer(){}

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        this.encodeSchedule(encoder, (AdSchedule) value);
    }

    @Override
    public Void deserialize(Decoder decoder){
        // Decoding always throws the exception that BundleUtil builds with this message.
        throw BundleUtil.unsupportedDeserialization(decoder, "Deserializing ScheduleSurrogate not implemented");
    }

    public void encodeSchedule(Encoder encoder, AdSchedule value){
        // Each ad item becomes its own element, named by its position in the schedule.
        SerialDescriptor descriptor = SerialDescriptors.buildClassSerialDescriptor(
                "ScheduleSurrogateDescriptor",
                new SerialDescriptor[0],
                new ScheduleItemsInitializer(value));
        // The structure is opened with the per-schedule descriptor, so the indices written below
        // are valid element indices.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        int index = 0;
        Iterator iterator = value.getItems().iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int itemIndex = index++;
            KSerializer serializer;
            // A negative position means the counter has wrapped, and
            // CollectionUtils.throwIndexOverflow is called, as in ScheduleItemsInitializer.
            if ((itemIndex < 0)) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            serializer = AdItemSerializer.INSTANCE;
            ((ElementEncoder) output).encodeSerializableElement(descriptor, itemIndex, serializer, item);
        }
        // Closed with the same descriptor the structure was opened with.
        output.endStructure(descriptor);
    }

    static {
        descriptor = SerialDescriptors.buildClassSerialDescriptor(
                "ScheduleSurrogateDescriptor",
                new SerialDescriptor[0],
                ScheduleDescriptorInitializer.INSTANCE);
    }
}
