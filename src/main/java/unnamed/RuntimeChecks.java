package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks as Java callers of Kotlin code make them. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
