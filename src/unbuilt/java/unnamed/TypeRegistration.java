/*
 * Associates a class with the handler registered for it.
 */
package unnamed;

public final class TypeRegistration {
    public final Class type;
    public final TypeHandler handler;

    public TypeRegistration(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
