/*
 * Declares accessors for a long size value, a density and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
	long getSize();

	Density getDensity();

	LayoutDirection getLayoutDirection();
}
