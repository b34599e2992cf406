/*
 * Adapts boolean arrays to a generic primitive-array reader and writer. It reports an array's
 * length, turns an array into a growable BooleanArrayBuilder, appends values read from a
 * StreamReader one at a time, and writes a given count of elements through a CodedWriter. The
 * shared INSTANCE is built for ArrayTypes.BOOLEAN.
 */
package unnamed;

public final class BooleanArrayAdapter extends PrimitiveArrayAdapter {
    public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(ArrayTypes.BOOLEAN);

    @Override
    public final int getSize(Object builder) {
        // getClass serves as a null check here, so a null array throws NullPointerException.
        boolean[] array = (boolean[]) builder;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(StreamReader reader, int index, Object builder) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        arrayBuilder.getClass();
        // The value is read before space is ensured, and size always points at the next free slot.
        // With size 3, the value lands in values[3] and size becomes 4.
        boolean value = reader.readBool(this.field, index);
        BuilderUtils.ensureSpace(arrayBuilder);
        boolean[] array = arrayBuilder.values;
        int i = arrayBuilder.size;
        arrayBuilder.size = i + 1;
        array[i] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        boolean[] list = (boolean[]) array;
        list.getClass();
        // The builder starts out holding the given array object itself, with size equal to its
        // length, before capacity for 10 is ensured.
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        arrayBuilder.values = list;
        arrayBuilder.size = list.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object newEmptyArray() {
        return new boolean[0];
    }

    @Override
    public final void writeElements(ArrayWriter writer, Object array, int length) {
        boolean[] list = (boolean[]) array;
        writer.getClass();
        list.getClass();
        // Only the first length elements are written, each with its index; a length beyond the
        // array's size throws on indexing.
        for (int i = 0; i < length; ++i) {
            boolean value = list[i];
            ((CodedWriter) writer).writeBool(this.field, i, value);
        }
    }

    public BooleanArrayAdapter(FieldType fieldType) {
        super(fieldType);
    }
}
