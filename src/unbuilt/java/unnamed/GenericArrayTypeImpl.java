/*
 * Reflection GenericArrayType for a given component type, named as the component's type name plus
 * "[]" and hashed by the component alone.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // Calling getClass() on the argument throws NullPointerException for a null component, so
        // construction fails early.
        componentType.getClass();
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object other) {
        // Any GenericArrayType implementation with an equal component counts as equal, not just
        // this class.
        return (other instanceof GenericArrayType) && CurrentUserKt.equalsOrBothNull(this.componentType, ((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        return Assertions.typeToString(this.componentType) + "[]";
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return getTypeName();
    }
}
