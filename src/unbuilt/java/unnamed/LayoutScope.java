package unnamed;

/**
 * Size, density and layout direction of a layout.
 */
public interface LayoutScope {
	long getSize();

	Density getDensity();

	LayoutDirection getLayoutDirection();
}
