package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's list builders in compiled form.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
