/*
 * Holder subclass that forwards its parent and exposes a shared view-type constant.
 */
package unnamed;

public final class ViewTypeHolder extends HolderBase {

  public static final MixedUtilities VIEW_TYPE = new MixedUtilities(18);

  public ViewTypeHolder(HolderParent parent) {
    super(parent);
  }
}
