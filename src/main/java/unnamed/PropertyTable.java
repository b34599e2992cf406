package unnamed;

import kotlin.reflect.KProperty;

/**
 * The delegated-property table of FieldDescriptors' iterable (the properties whose values are read
 * through delegates); it names none, so it is empty.
 */
public final class PropertyTable {
    public static final KProperty[] properties = new KProperty[0];

    private PropertyTable() {
    }
}
