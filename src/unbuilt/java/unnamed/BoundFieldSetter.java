/*
 * Writes a reflected field of a fixed target object: call checks the argument array, sets the
 * field to the value extracted from it and returns UnitObject.INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;

public final class BoundFieldSetter extends FieldAccessor implements Invoker {
    public final Object target;

    public BoundFieldSetter(Field field, boolean z, Object target) {
        super(field, z, false);
        field.getClass();
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArguments(args);
        ((Field) member).set(target, ArrayUtils.extractValue(args));
        return UnitObject.INSTANCE;
    }
}
