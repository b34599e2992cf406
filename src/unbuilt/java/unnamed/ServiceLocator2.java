/*
 * Lookup contract: one method asks whether a service exists for a class, the other fetches it as
 * MessageSchemaInfo.
 */
package unnamed;

public interface ServiceLocator2 {
    boolean hasService(Class type);

    MessageSchemaInfo getService(Class type);
}
