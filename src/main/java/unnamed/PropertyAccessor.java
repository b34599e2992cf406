package unnamed;

import kotlin.reflect.KProperty;

/** A delegated property's value, read for the property. */
public interface PropertyAccessor {
    Object getValue(KProperty property);
}
