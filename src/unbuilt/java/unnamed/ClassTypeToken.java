/*
 * Wraps a Class so it serves as a type token: getJavaType returns that same class and
 * getAnnotations returns the shared CollectionDefaults.EMPTY collection.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Type token backed by a plain Class.
 */
public final class ClassTypeToken extends TypeTokenBase {

    public final Class type;

    public ClassTypeToken(Class type) {
        this.type = type;
    }

    @Override
    public final Type getJavaType() {
        return type;
    }

    @Override
    public final Collection getAnnotations() {
        return CollectionDefaults.EMPTY;
    }
}
