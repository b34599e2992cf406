/*
 * Exposes InteractionLogger.DEFAULT as a constant for implementing types.
 */
package unnamed;

public interface ConstantHolder {
    InteractionLogger DEFAULT_VALUE = InteractionLogger.DEFAULT;
}
