package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stores a node's key hash and applies it to the node. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
