/*
 * View holder for an item binding; the binding's root is the holder's view.
 */
package unnamed;

public final class BindingViewHolder extends BaseViewHolder
{
  public final ItemBinding binding;
  public static final int ITEM_TYPE;
  static
  {
    int int0 = 0;
    // Item type constant, always 0.
    ITEM_TYPE = int0;
  }

  public BindingViewHolder(ItemBinding binding)
  {
    super(binding.root);
    this.binding = binding;
  }
}
