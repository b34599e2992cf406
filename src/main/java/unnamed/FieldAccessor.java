package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Reads (getter) or writes (setter) a Java field for a Kotlin property. A getter's kind tells
 * where its receiver is: 0 an instance field read on the first argument, 1 a static field of an
 * object that is still passed as the first argument, 2 a static field with no receiver.
 */
public class FieldAccessor extends AccessorBase {
    public final boolean setter;
    public final boolean notNull;
    public final int kind;

    /** A getter. */
    public FieldAccessor(Field field, boolean requiresInstance, int kind) {
        super(field, field.getGenericType(), requiresInstance ? field.getDeclaringClass() : null, new Type[0]);
        this.setter = false;
        this.notNull = false;
        this.kind = kind;
    }

    /** A setter; notNull rejects a null value. */
    public FieldAccessor(Field field, boolean notNull, boolean requiresInstance) {
        super(field, Void.TYPE, requiresInstance ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.setter = true;
        this.notNull = notNull;
        this.kind = requiresInstance ? 0 : 2;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        Field field = (Field) this.member;
        if (this.kind == 1 && args.length > 0) {
            checkReceiver(args[0]);
        }
        Object receiver = this.kind == 0 && args.length > 0 ? args[0] : null;
        if (!this.setter) {
            return field.get(receiver);
        }
        Object value = args[args.length - 1];
        if (this.notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
        field.set(receiver, value);
        return UnitObject.INSTANCE;
    }
}
