package unnamed;

import android.os.Looper;

/**
 * The app's one media router state (GlobalRouter) and the main-thread check of the media router
 * calls; the router parameters set on it reach AndroidX's MediaRouter.
 */
public final class MediaRouterHub {
    private static GlobalRouter globalRouter;

    private MediaRouterHub() {
    }

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public static synchronized GlobalRouter getGlobalRouter() {
        if (globalRouter == null) {
            globalRouter = new GlobalRouter(AppContextProvider.getApplicationContext());
        }
        return globalRouter;
    }
}
