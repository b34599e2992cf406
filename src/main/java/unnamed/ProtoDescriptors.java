/*
 * Builds a fixed set of shared field descriptors once, when the class loads, and offers a helper
 * that turns a value into its saved form through a Compose Saver. Each plain descriptor gets the
 * same leading argument 14 and the flag false. They differ by their DescriptorKey and by whether
 * they carry a TypeConstants entry or a ValueConverter. The three map descriptors take only a key
 * and one of those two. applyOrFalse reads only its own arguments and never touches the
 * descriptors.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class ProtoDescriptors {
    public static final FieldDescriptor2 primaryField;
    public static final FieldDescriptor2 secondaryField;
    public static final FieldDescriptor2 thirdField;
    public static final FieldDescriptor2 fourthField;
    public static final FieldDescriptor2 fifthField;
    public static final FieldDescriptor2 sixthField;
    public static final FieldDescriptor2 seventhField;
    public static final FieldDescriptor2 eighthField;
    public static final FieldDescriptor2 ninthField;
    public static final FieldDescriptor2 tenthField;
    public static final FieldDescriptor2 eleventhField;
    public static final FieldDescriptor2 twelfthField;
    public static final FieldDescriptor2 thirteenthField;
    public static final FieldDescriptor2 fourteenthField;
    public static final FieldDescriptor2 fifteenthField;
    public static final MapFieldDescriptor primaryMapField;
    public static final MapFieldDescriptor secondaryMapField;
    public static final MapFieldDescriptor tertiaryMapField;
    public static final FieldDescriptor2 sixteenthField;
    public static final FieldDescriptor2 seventeenthField;
    public static final FieldDescriptor2 eighteenthField;

    static {
        // The two locals are reused for every descriptor in turn. Each assignment picks the entry
        // for the very next constructor call, so separating an assignment from the call after it
        // would pair the wrong value with a key.
        TypeConstants typeConstants;
        ValueConverter valueConverter;
        typeConstants = TypeConstants.OP_23;
        new FieldDescriptor2(14, DescriptorKey.INITIAL, typeConstants, false);
        typeConstants = TypeConstants.OP_24;
        primaryField = new FieldDescriptor2(14, DescriptorKey.PRIMARY, typeConstants, false);
        typeConstants = TypeConstants.OP_25;
        secondaryField = new FieldDescriptor2(14, DescriptorKey.SECONDARY, typeConstants, false);
        valueConverter = ValueConverter.CONVERTER_14;
        thirdField = new FieldDescriptor2(14, DescriptorKey.THIRD, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_15;
        fourthField = new FieldDescriptor2(14, DescriptorKey.FOURTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_1;
        fifthField = new FieldDescriptor2(14, DescriptorKey.FIFTH, valueConverter, false);
        typeConstants = TypeConstants.OP_27;
        sixthField = new FieldDescriptor2(14, DescriptorKey.SIXTH, typeConstants, false);
        valueConverter = ValueConverter.CONVERTER_5;
        seventhField = new FieldDescriptor2(14, DescriptorKey.SEVENTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_7;
        eighthField = new FieldDescriptor2(14, DescriptorKey.EIGHTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_11;
        ninthField = new FieldDescriptor2(14, DescriptorKey.NINTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_16;
        tenthField = new FieldDescriptor2(14, DescriptorKey.TENTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_9;
        eleventhField = new FieldDescriptor2(14, DescriptorKey.ELEVENTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_8;
        twelfthField = new FieldDescriptor2(14, DescriptorKey.TWELFTH, valueConverter, false);
        typeConstants = TypeConstants.OP_29;
        thirteenthField = new FieldDescriptor2(14, DescriptorKey.THIRTEENTH, typeConstants, false);
        typeConstants = TypeConstants.OP_26;
        fourteenthField = new FieldDescriptor2(14, DescriptorKey.FOURTEENTH, typeConstants, false);
        valueConverter = ValueConverter.CONVERTER_10;
        new FieldDescriptor2(14, DescriptorKey.SPARE, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_6;
        fifteenthField = new FieldDescriptor2(14, DescriptorKey.FIFTEENTH, valueConverter, false);
        typeConstants = TypeConstants.OP_28;
        // Map descriptors take no leading number or flag, only the key plus either a TypeConstants
        // entry (here) or a ValueConverter (the next two).
        primaryMapField = new MapFieldDescriptor(DescriptorKey.PRIMARY_MAP, typeConstants);
        valueConverter = ValueConverter.CONVERTER_13;
        secondaryMapField = new MapFieldDescriptor(DescriptorKey.SECONDARY_MAP, valueConverter);
        valueConverter = ValueConverter.CONVERTER_4;
        tertiaryMapField = new MapFieldDescriptor(DescriptorKey.TERTIARY_MAP, valueConverter);
        valueConverter = ValueConverter.CONVERTER_2;
        sixteenthField = new FieldDescriptor2(14, DescriptorKey.SIXTEENTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_3;
        seventeenthField = new FieldDescriptor2(14, DescriptorKey.SEVENTEENTH, valueConverter, false);
        valueConverter = ValueConverter.CONVERTER_12;
        eighteenthField = new FieldDescriptor2(14, DescriptorKey.EIGHTEENTH, valueConverter, false);
    }

    /**
     * Returns the Saver's saved form of notation, or Boolean.FALSE when there is nothing to save.
     * A null notation skips the Saver entirely. A non-null one is passed with context to save, and
     * a null result there also falls back to FALSE. Callers therefore never get null: for notation
     * = null the result is FALSE, and for a value the Saver maps to some object, that object is
     * returned as is.
     */
    public static final Object applyOrFalse(Object notation, Saver valueMapper, SaverScope context) {
        if (notation != null) {
            // The parameter is overwritten with the saved result, so the original value is no
            // longer reachable after this line.
            notation = valueMapper.save(context, notation);
            if (notation != null) {
                return notation;
            }
        }
        return Boolean.FALSE;
    }
}
