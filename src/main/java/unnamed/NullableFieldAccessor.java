package unnamed;

import java.lang.reflect.Field;

/**
 * A field setter for a Kotlin property; kind as in FieldAccessor (0 instance, 1 static field of
 * an object passed first, 2 static).
 */
public final class NullableFieldAccessor extends FieldAccessor {
    public final int receiverKind;

    public NullableFieldAccessor(Field field, boolean notNull, boolean requiresInstance, int receiverKind) {
        super(field, notNull, requiresInstance);
        this.receiverKind = receiverKind;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        Object value = args[args.length - 1];
        if (this.notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
        if (this.receiverKind == 1) {
            checkReceiver(args[0]);
        }
        ((Field) this.member).set(this.receiverKind == 0 ? args[0] : null, value);
        return UnitObject.INSTANCE;
    }
}
