/*
 * A PageChangeCallback that ignores every scroll-state, scroll and selection event.
 */
package unnamed;

public final class EmptyPageListener extends PageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
