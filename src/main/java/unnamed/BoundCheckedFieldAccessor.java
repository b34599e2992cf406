package unnamed;

import java.lang.reflect.Field;

/**
 * A setter of an instance field bound to its receiver: its only argument is the value.
 */
public final class BoundCheckedFieldAccessor extends FieldAccessor {
    public final Object boundReceiver;

    public BoundCheckedFieldAccessor(Field field, boolean notNull, Object boundReceiver) {
        super(field, notNull, false);
        this.boundReceiver = boundReceiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        Object value = args[0];
        if (this.notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
        ((Field) this.member).set(this.boundReceiver, value);
        return UnitObject.INSTANCE;
    }
}
