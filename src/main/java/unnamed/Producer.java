/*
 * Declares a no-argument supplier of an untyped value.
 */
package unnamed;

public interface Producer {
	Object produce();
}
