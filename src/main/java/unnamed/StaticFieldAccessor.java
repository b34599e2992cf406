package unnamed;

import java.lang.reflect.Field;

/**
 * A getter of an object's static field bound to that object: it takes no arguments.
 */
public final class StaticFieldAccessor extends FieldAccessor {
    public StaticFieldAccessor(Field field, boolean requiresInstance) {
        super(field, requiresInstance, 2);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        return ((Field) this.member).get(null);
    }
}
