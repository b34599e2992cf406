/*
 * Shared supplier whose get returns the SuppliedValue held in a ValueHolder built in the
 * constructor; INSTANCE is the shared copy.
 */
package unnamed;

public final class SingletonSupplier implements InstanceSupplier {

	public static final SingletonSupplier INSTANCE = new SingletonSupplier();

	public final ValueHolder holder;

	@Override
	public final Object get() {
		return (SuppliedValue) this.holder.value;
	}

	public SingletonSupplier() {
		SuppliedValue value = new SuppliedValue();
		this.holder = new ValueHolder(value);
	}
}
