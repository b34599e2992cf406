/*
 * Contract for comparing two objects and for registering a callback that receives results.
 */
package unnamed;

public interface EqualityChecker {

  boolean areEqual(Object first, Object second);

  void setCallback(ResultCallback callback);
}
