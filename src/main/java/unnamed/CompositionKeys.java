package unnamed;

import androidx.compose.runtime.Composer;

/** The composite key hash of the current group, which a layout node keeps for saved state. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }
}
