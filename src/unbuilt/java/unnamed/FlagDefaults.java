package unnamed;

/**
 * Shared descriptors built with fixed numeric identifiers.
 */
public abstract class FlagDefaults {
    public static final FieldDescriptor FIRST_FLAG = new FieldDescriptor(ValueCodec.FIRST_CODEC, false, 954879418);

    public static final FieldDescriptor SECOND_FLAG = new FieldDescriptor(ValueCodec.SECOND_CODEC, false, 1918065384);
}
