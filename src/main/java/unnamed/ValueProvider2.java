/*
 * Declares a single method that returns a value as an untyped Object.
 */
package unnamed;

public interface ValueProvider2 {
	Object provideValue();

}
