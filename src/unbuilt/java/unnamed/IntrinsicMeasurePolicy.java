/*
 * Declares minimum intrinsic height and width queries for a screen density, each with or without a
 * layout context.
 */
package unnamed;

public interface IntrinsicMeasurePolicy {
    int minIntrinsicHeightEmpty(ScreenDensity density);

    int minIntrinsicHeight(ScreenDensity density, LayoutContext context);

    int minIntrinsicWidthEmpty(ScreenDensity density);

    int minIntrinsicWidth(ScreenDensity density, LayoutContext context);
}
