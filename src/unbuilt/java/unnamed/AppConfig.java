/*
 * Derives an application id from ConfigData during construction and keeps it together with the
 * application context, the config, the store and an EventReporter bound to this instance.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class AppConfig {
    public final AppStore store;
    public final EventReporter eventReporter;
    public final Context appContext;
    public final String appId;
    public final ConfigData config;

    public AppConfig(Context context, ConfigData configData, AppStore appStore) {
        boolean empty = Collections.unmodifiableList(configData.namespaces).isEmpty();
        String str = configData.appId;
        String id;
        // With no namespaces the id comes from defaultIdFor; otherwise IdGenerator builds it from
        // the app id, 8 and the namespace list.
        if (empty) {
            id = PermissionChecker.defaultIdFor(str);
        } else {
            List list = Collections.unmodifiableList(configData.namespaces);
            if (str == null) {
                // A null applicationId or namespaces list is logged, then throw null raises
                // NullPointerException.
                Logger2.error("applicationId cannot be null");
                throw null;
            } else if (list != null) {
                id = new IdGenerator(str, 8, list).build();
            } else {
                Logger2.error("namespaces cannot be null");
                throw null;
            }
        }
        // EventReporter receives this before appId and the other fields are assigned.
        this.eventReporter = new EventReporter(this);
        this.appContext = context.getApplicationContext();
        GeneralUtils.checkNotEmpty(id);
        this.appId = id;
        this.config = configData;
        this.store = appStore;
    }
}
