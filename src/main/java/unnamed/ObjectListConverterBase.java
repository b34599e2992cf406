/*
 * Serializes a collection through a builder. serialize writes the size, then exactly that many
 * elements taken from the iterator. merge fills a builder, appending after any elements of a
 * previous value, and converts it with toArray. deserialize is merge with nothing previous.
 * Subclasses supply the builder, size, iteration and insertion hooks.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer of a collection read through a builder (ObjectArrayConverter): writes the size and
 * then each element with the element serializer; reads the elements into a new builder, in order
 * or by the index the format gives, and turns the builder into the collection.
 */
public abstract class ObjectListConverterBase implements KSerializer {
    public final KSerializer elementSerializer;

    public ObjectListConverterBase(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract Object toArray(Object builder);

    public abstract Object newBuilder();

    public abstract int sizeOf(Object collection);

    public abstract Iterator iterator(Object collection);

    public abstract int getSize(Object builder);

    public abstract void addAt(Object builder, int index, Object element);

    public abstract Object fromBuilder(Object collection);

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator elements = iterator(value);
        // Loops by the reported size rather than by hasNext, so sizeOf and iterator must agree on
        // the element count.
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(descriptor, index, this.elementSerializer, elements.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return merge(decoder, null);
    }

    public final Object merge(Decoder decoder, Object previous) {
        // With a previous value, decoded elements go after its contents. If previous holds 2
        // elements, startIndex is 2 and decoded index 0 is added at position 2.
        Object builder = previous == null ? newBuilder() : fromBuilder(previous);
        int startIndex = getSize(builder);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential formats give the count up front. The others yield element indices one at a
        // time until DECODE_DONE.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                addAt(builder, startIndex + index, composite.decodeSerializableElement(descriptor, startIndex + index, this.elementSerializer, null));
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                addAt(builder, startIndex + index, composite.decodeSerializableElement(descriptor, startIndex + index, this.elementSerializer, null));
            }
        }
        // endStructure closes the decoder's structure after the last element and before the
        // builder is converted.
        composite.endStructure(descriptor);
        return toArray(builder);
    }
}
