package unnamed;

import java.lang.reflect.Field;

/**
 * A setter of an object's static field bound to that object: its only argument is the value.
 */
public final class CheckedFieldAccessor extends FieldAccessor {
    public CheckedFieldAccessor(Field field, boolean notNull, boolean requiresInstance) {
        super(field, notNull, requiresInstance);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        Object value = args[args.length - 1];
        if (this.notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
        ((Field) this.member).set(null, value);
        return UnitObject.INSTANCE;
    }
}
