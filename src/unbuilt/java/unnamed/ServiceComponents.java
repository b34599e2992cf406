/*
 * Bundles the services a component needs, all set once in the constructor. It also turns a JSON
 * array of objects into plain maps and switches the session holder on or off, resetting the holder
 * when switching it off.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceComponents {
    public final TaskCache dataCache;
    public final Context context;
    public final ConfigStore configStore;
    public final TaskCache fileCache;
    public final TaskCache resourceCache;
    public final Executor executor;
    public final RoleSelectorHolder settings;
    public final EpisodeBinding requestQueue;
    public final EventHandler eventHandler;
    public final ToastDialog sessionHolder;

    public ServiceComponents(Context context, ConfigStore configStore, Executor executor, TaskCache fileCache, TaskCache dataCache, TaskCache resourceCache, EpisodeBinding episodeBinding, EventHandler eventHandlerArg, ToastDialog sessionHolder, RoleSelectorHolder roleSelectorHolder) {
        this.context = context;
        this.configStore = configStore;
        this.executor = executor;
        this.fileCache = fileCache;
        this.dataCache = dataCache;
        this.resourceCache = resourceCache;
        this.requestQueue = episodeBinding;
        this.eventHandler = eventHandlerArg;
        this.sessionHolder = sessionHolder;
        this.settings = roleSelectorHolder;
    }

    /**
     * Each object in the array becomes one HashMap of its keys to the values get returns, in array
     * order. Nested values are not converted, and an empty array gives an empty list.
     */
    public static ArrayList toMapList(JsonArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.values.size(); i++) {
            HashMap map = new HashMap();
            AnalyticsParams analyticsParamsObj = jsonArray.getObject(i);
            Iterator itKeys = analyticsParamsObj.keys();
            while (itKeys.hasNext()) {
                String strNext = (String) itKeys.next();
                map.put(strNext, analyticsParamsObj.get(strNext));
            }
            arrayList.add(map);
        }
        return arrayList;
    }

    public final void setEnabled(boolean z) {
        ToastDialog sessionHolder = this.sessionHolder;
        // Locking sessionHolder makes the flag change and the reset a single step for other code
        // that locks the same object.
        synchronized (sessionHolder) {
            // The holder's settings must be SessionSettings; anything else throws
            // ClassCastException.
            SessionSettings sessionSettings = (SessionSettings) sessionHolder.settings;
            sessionSettings.enabled = z;
            if (!z) {
                // Only disabling resets; enabling keeps the holder's current state.
                sessionHolder.reset();
            }
        }
    }
}
