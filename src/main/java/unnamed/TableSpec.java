package unnamed;

import java.util.Arrays;
import java.util.List;

/** A table of the event store (EventStore) by name; TABLES lists every one of them. */
public final class TableSpec {
    public static final List<TableSpec> TABLES = Arrays.asList(new TableSpec(EventStore.EVENTS), new TableSpec(EventStore.AD_EVENTS));

    public final String name;

    public TableSpec(String name) {
        this.name = name;
    }
}
