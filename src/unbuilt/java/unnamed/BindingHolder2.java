/*
 * View holder that keeps an ItemBinding and uses its root as the item view.
 */
package unnamed;

public final class BindingHolder2 extends BaseViewHolder {

	public final ItemBinding binding;

	public BindingHolder2(ItemBinding binding) {
		super(binding.root);
		this.binding = binding;
	}

	public static final int viewType = 0;
}
