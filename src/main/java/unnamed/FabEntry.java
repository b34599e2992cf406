/*
 * Pairs a floating action button with its launch options, which alone decide identity.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabEntry {
    public final FloatingActionButton fab;
    public final LaunchOptions key;

    public FabEntry(FloatingActionButton floatingActionButton, LaunchOptions launchOptions) {
        this.fab = floatingActionButton;
        this.key = launchOptions;
    }

    /**
     * The button is ignored, so two entries holding different buttons but equal keys are equal and
     * collide in hash sets.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FabEntry) && ((FabEntry) obj).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
