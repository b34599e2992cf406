package unnamed;

import java.util.List;

/** Kotlin's empty list (its EmptyList object), as the compiled callers read it. */
public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
