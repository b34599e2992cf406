/*
 * Sets up app-wide services at process start and releases some of them at termination. onCreate
 * initializes the cast manager, the AppDataSource singleton, toasts, locale defaults and
 * analytics, then runs a sync job to decide whether to log a first-open or an open-app event, and
 * finally starts background services. onTerminate releases downloads and clears the resource
 * cache.
 */
package ist.giloo.android.app;

import kotlinx.coroutines.Dispatchers;
import android.app.Application;

import com.bitmovin.player.casting.BitmovinCastManager;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppContainer;
import unnamed.AppDataSource;
import unnamed.AppInfo;
import unnamed.CacheClearTask;
import unnamed.CoroutineLauncher;
import unnamed.Dispatcher;
import unnamed.OfflineDownloadManager;
import unnamed.ProtoDefaults;
import unnamed.ProtoHolder;
import unnamed.ResourceCache;
import unnamed.ServiceFactory;
import unnamed.ServiceInitializer;
import unnamed.SettingsStore;
import unnamed.SyncTaskJob;
import unnamed.ToastHolder;
import unnamed.Toaster;
import unnamed.fv1;

@Deprecated
public class GilooApplication extends Application {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        BitmovinCastManager.initialize("YOUR_CAST_APP_ID", "urn:x-cast:com.bitmovin.player.caf");

        fv1.setup(this);

        // AppDataSource must be initialized here, before the getInstance calls below read its
        // apiClient and current user.
        AppDataSource.initialize(getApplicationContext(), SettingsStore.getInstance(getApplicationContext()),
                new ApiClient(getApplicationContext()), ServiceFactory.create(this),
                OfflineDownloadManager.initialize(getApplicationContext()), AppContainer.INSTANCE
        );

        ToastHolder.toaster = new Toaster(0);
        String tag = AppInfo.tag;
        ProtoDefaults.initialize(this, null);
        ProtoDefaults defaults = ProtoHolder.defaults;
        ProtoDefaults.registerLocale(this);

        AnalyticsTracker.getInstance(this);

        ApiClient apiClient = (ApiClient) AppDataSource.getInstance().apiClient;
        // The job's result is cast and unboxed to boolean, so a null result throws a
        // NullPointerException here.
        boolean isFirst = (Boolean) CoroutineLauncher.execute(Dispatchers.getIO(),
                new SyncTaskJob(apiClient, null, 14));

        if (isFirst) {
            Analytics.logEvent(
                    AnalyticsTracker.getInstance(this).firebaseAnalytics,
                    "first_open_app"
            );
        } else {
            AnalyticsTracker.getInstance(this)
                    .logOpenApp(AppDataSource.getInstance().getCurrentUser());
        }

        ServiceInitializer.start(this);
    }


    @Override
    public final void onTerminate() {
        OfflineDownloadManager.getInstance().releaseAll();
        ResourceCache resourceCache = AppContainer.resourceCache;
        if (resourceCache != null) {
            // Queues a clear task for the cache, then clears its entry map directly here as well.
            Dispatcher.dispatch(new CacheClearTask(resourceCache, 1));
        }
        if (resourceCache != null) {
            ((ConcurrentHashMap) resourceCache.entries).clear();
        }
        super.onTerminate();
    }

}
