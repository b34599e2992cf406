/*
 * Holds one serializable field with its optional accessor method and its read and write adapters,
 * and writes the field's value as a named entry.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {

    public final String name;
    public final String fieldName;
    public final Field field;
    public final Method accessor;
    public final boolean serialized;
    public final boolean deserialized;
    public final com.google.gson.b readAdapter;
    public final com.google.gson.b writeAdapter;

    public BoundField(String name, Field field, Method accessor, com.google.gson.b writeAdapter,
                         com.google.gson.b readAdapter, boolean serialized, boolean deserialized) {
        this.accessor = accessor;
        this.writeAdapter = writeAdapter;
        this.readAdapter = readAdapter;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.name = name;
        this.field = field;
        // fieldName always comes from the reflected Field, while name, the key that gets written,
        // is supplied separately.
        this.fieldName = field.getName();
    }

    /**
     * Reads the value through the no-argument accessor when there is one, and through the field
     * otherwise. An exception thrown by the accessor is rethrown as SerializationException with
     * the original cause.
     */
    public final void writeField(WriterSink objectWriter, Object o) throws IllegalAccessException {
        Object accessor;
        final Method m = this.accessor;
        if (m != null) {
            try {
                accessor = m.invoke(o, (Object[])null);
            }
            catch (InvocationTargetException ex) {
                String description = MemberNames.describe(m, false);
                throw new SerializationException(StringConcat.concat("Accessor ", description, " threw exception"), ex.getCause());
            }
        }
        else {
            accessor = this.field.get(o);
        }
        // A value that is the object itself is skipped, so neither a name nor a value is written.
        if (accessor == o) {
            return;
        }
        // The name must go out before the value for the writer to pair them.
        objectWriter.name(this.name);
        this.writeAdapter.c(objectWriter, accessor);
    }
}
