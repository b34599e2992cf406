/*
 * Primitive-type wrapper that only holds the delegate it was given.
 */
package unnamed;

public final class WrappedDelegate extends PrimitiveTypes {

	public final JvmPrimitive delegate;

	public WrappedDelegate(JvmPrimitive delegate) {
		this.delegate = delegate;
	}
}
