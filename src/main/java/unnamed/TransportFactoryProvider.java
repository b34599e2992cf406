/*
 * Builds a datatransport component on each get call, chosen by kind: kind 5 gives a metadata
 * backend registry and any other kind gives a SQLite event store. The expected types of first and
 * second differ by kind, so a wrong pairing fails with a ClassCastException inside get.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

/**
 * Providers of datatransport's dependency graph (GeofenceHelper.buildComponents), made with the
 * library's own factories. Kind 5: the backend registry, from the context (a ContextHolder) and
 * the creation-context provider. Kind 17: the event store, from the schema manager's provider and
 * the package name's provider.
 */
public final class TransportFactoryProvider implements Provider {
    public final Object first;
    public final int kind;
    public final Object second;

    public TransportFactoryProvider(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5: {
                Context context = ((ContextHolder) first).context;
                // When second is not a Provider, the creation-context factory is built right here
                // from the context and fresh event and uptime clocks.
                Object creationContext = second instanceof Provider ? ((Provider) second).get()
                        : CreationContextFactory_Factory.newInstance(context, TimeModule_EventClockFactory.eventClock(), TimeModule_UptimeClockFactory.uptimeClock());
                return MetadataBackendRegistry_Factory.newInstance(context, creationContext);
            }
            // Every kind other than 5 lands here, so for those kinds first and second must both be
            // Providers.
            default: {
                Provider schemaManager = (Provider) first;
                Provider packageName = (Provider) second;
                // The package-name provider is wrapped in a lambda, so it is read only when the
                // store calls it, whereas schemaManager.get() runs immediately.
                return SQLiteEventStore_Factory.newInstance(TimeModule_EventClockFactory.eventClock(), TimeModule_UptimeClockFactory.uptimeClock(),
                        EventStoreModule_StoreConfigFactory.storeConfig(), schemaManager.get(), () -> (String) packageName.get());
            }
        }
    }
}
