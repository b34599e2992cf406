/*
 * Collects the elements of a serialized collection and builds them into a list. Kind 0 holds
 * object elements: name and nameNested each create a child writer through
 * RepositoryUtils.createWriter and keep it in values, and build turns every child into its built
 * value. Kind 1 holds primitive elements: the constructor looks up a TypeAdapter for the type, and
 * writeValue stores each converted value. Using the wrong call for a kind fails with
 * InAppException, so an object in a primitive collection and a primitive in an object collection
 * are both rejected.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayOrObjectWriter implements ObjectWriter {
    public final int kind;
    public final Object type;
    public final SerializerOptions options;
    public final ArrayList values;

    public ArrayOrObjectWriter(Type type, SerializerOptions options, int kind) {
        this.kind = kind;
        // For kind 1, the type field ends up holding the TypeAdapter rather than the Type; the
        // default branch keeps the Type for createChild.
        switch (kind) {
            case 1:
                this.options = options;
                this.values = new ArrayList();
                ViewFinder.checkType(type);
                TypeAdapter adapter = AdapterLookup.forType(type);
                this.type = adapter;
                return;
            default:
                this.type = type;
                this.options = options;
                this.values = new ArrayList();
                return;
        }
    }

    @Override
    public ObjectWriter name(String name) {
        switch (kind) {
            case 0:
                return createChild(name, false);
            default:
                // createChild always throws for kinds other than 0, so the throw null after it is
                // not reached.
                createChild(name, false);
                throw null;
        }
    }

    @Override
    public SerializerOptions getOptions() {
        switch (kind) {
            case 0:
                return options;
            default:
                return options;
        }
    }

    @Override
    public void writeValue(String name, Object value) {
        try {
            int i = 0;
            switch (kind) {
                case 0:
                    throw new InAppException("Found primitive value in collection of object types", i);
                default:
                    TypeAdapter adapter = (TypeAdapter) type;
                    Object value1 = adapter.convert(value);
                    values.add(value1);
                    break;
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as is, so callers receive the InAppException itself rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ObjectWriter nameNested(String name) {
        switch (kind) {
            case 0:
                return createChild(name, true);
            default:
                createChild(name, true);
                throw null;
        }
    }

    @Override
    public Object build() {
        int i = kind;
        ArrayList values = this.values;
        switch (i) {
            case 0:
                // Children are built in insertion order, so the output order matches the order in
                // which names were added.
                ArrayList objs = new ArrayList(CollectionUtils.sizeOrDefault(values, 10));
                for (final Object t : values) {
                    ObjectWriter ow = ((ObjectWriter) t);
                    objs.add(ow.build());
                }
                return objs;
            default:
                // Kind 1 returns the values list itself, so later writes would also show in the
                // result.
                return values;
        }
    }

    public final ObjectWriter createChild(String key, boolean forceHeterogeneous) {
        try {
            int i = kind;
            switch (i) {
                case 0:
                    // forceHeterogeneous is true only when called from nameNested. The child is
                    // stored before it is filled, so build sees its final content.
                    ObjectWriter owChild = RepositoryUtils.createWriter(this, (Type) this.type, forceHeterogeneous);
                    values.add(owChild);
                    return owChild;
                default:
                    throw new InAppException("Found object value in collection of primitive types", 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
