package unnamed;

import android.content.Context;

/**
 * datatransport's event store database (SchemaManager): its name, the context it lives in, and
 * its schema version.
 */
public class TransportFactory {
    public static final int DEFAULT_PRIORITY = 7;

    public final String databaseName;
    public final Context context;
    public final int schemaVersion;

    public TransportFactory(String databaseName, Context context, int schemaVersion) {
        this.databaseName = databaseName;
        this.context = context;
        this.schemaVersion = schemaVersion;
    }
}
