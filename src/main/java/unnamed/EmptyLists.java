package unnamed;

import java.util.List;

/** Kotlin's empty list, as the compiled callers read it. */
public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
