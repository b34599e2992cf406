package unnamed;

import java.lang.reflect.Field;

/**
 * A getter of an instance field bound to its receiver: it takes no arguments.
 */
public final class BoundFieldAccessor extends FieldAccessor {
    public final Object boundReceiver;

    public BoundFieldAccessor(Field field, Object boundReceiver) {
        super(field, false, 0);
        this.boundReceiver = boundReceiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        return ((Field) this.member).get(this.boundReceiver);
    }
}
