/*
 * Marker interface adding no members to ContinuationBase.
 */
package unnamed;

public interface SuspendFunctionContext extends ContinuationBase {
}
