package unnamed;

import java.util.LinkedHashSet;

/** A set filled in order before it is built read-only (Kotlin's buildSet builder). */
public final class ForeignKeyList extends LinkedHashSet<Object> {
}
