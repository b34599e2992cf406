/*
 * Produces dependencies for a Koin module, each instance serving the one definition fixed by
 * definitionIndex at construction. Most indices ask the application's remote config for its
 * connection pool and fetch a service interface by class, failing with NullPointerException when
 * the lookup yields null. Others return objects the application holds in lazy fields, such as the
 * database's data access object, the session store and the user repository. Both invoke arguments
 * are null-checked before anything is built, and getSearchApi offers the search interface outside
 * the switch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ist.giloo.android.app.v2.GilooApplication;
import ist.giloo.android.data.local.db.AppDatabase;

public final class ServiceLocator implements Function2 {

    /**
     * Chooses the branch of invoke; values 0 to 21 have their own case, and any other value falls
     * to the default branch.
     */
    public final int definitionIndex;
    /**
     * Source of every dependency built here: its remote config and its lazily held database,
     * session store, repository, data hub and settings.
     */
    public final GilooApplication application;

    /**
     * Arguments come application first, then index; the fields are assigned in the other order but
     * hold the same values.
     */
    public ServiceLocator(GilooApplication gilooApplication, int i) {
        this.definitionIndex = i;
        this.application = gilooApplication;
    }

    /** The search suggestions API, from the same connection pool as the APIs below. */
    public final SearchApi getSearchApi() {
        // The remote config and its pool are fetched again on every call rather than cached in
        // this object.
        SearchApi searchApi = application.getRemoteConfig().getConnectionPool().get(SearchApi.class);
        if (searchApi != null) {
            return searchApi;
        }
        // A null lookup result becomes NullPointerException here, so callers never receive null.
        throw new NullPointerException();
    }

    /**
     * Koin calls this with the resolving scope and the definition parameters; neither is used
     * beyond a null check, so the result depends only on definitionIndex.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.definitionIndex;
        GilooApplication application = this.application;
        Scope extension = (Scope) obj;
        ParametersHolder action = (ParametersHolder) obj2;
        switch (i) {
            // Index 0: the data access object of the app database, reached through
            // lazyPreferences, whose value is cast to AppDatabase.
            case 0:
                int i2 = GilooApplication.ZERO;
                // getClass serves only as a null check: a null scope or parameter holder throws
                // NullPointerException before anything is built.
                extension.getClass();
                action.getClass();
                return ((AppDatabase) application.lazyPreferences.getValue()).appDao();
            // Index 1: the purchase API. Indices 1 to 6, 8, 10, 13, 14, 18 to 20 and the default
            // all follow this fetch-from-pool-then-check pattern.
            case 1:
                int i3 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote = application.getRemoteConfig();
                ServerSettings connectionPool = remote.getConnectionPool();
                // The pool lookup is keyed by the interface's Class object.
                GooglePurchaseApi aPIInterface = (GooglePurchaseApi) connectionPool.get(GooglePurchaseApi.class);
                if (aPIInterface != null) {
                    return aPIInterface;
                }
                // A null result is reported as NullPointerException instead of being handed to
                // Koin.
                throw new NullPointerException();
            // Index 2: the episode page API.
            case 2:
                int i4 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote2 = application.getRemoteConfig();
                ServerSettings connectionPool2 = remote2.getConnectionPool();
                EpisodePageApi aPIInterface2 = connectionPool2.get(EpisodePageApi.class);
                if (aPIInterface2 != null) {
                    return aPIInterface2;
                }
                throw new NullPointerException();
            // Index 3: the video API.
            case 3:
                int i5 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote3 = application.getRemoteConfig();
                ServerSettings connectionPool3 = remote3.getConnectionPool();
                VideoApi aPIInterface3 = connectionPool3.get(VideoApi.class);
                if (aPIInterface3 != null) {
                    return aPIInterface3;
                }
                throw new NullPointerException();
            // Index 4: the episode API, distinct from the episode page API of index 2.
            case 4:
                int i6 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote4 = application.getRemoteConfig();
                ServerSettings connectionPool4 = remote4.getConnectionPool();
                EpisodeApi aPIInterface4 = connectionPool4.get(EpisodeApi.class);
                if (aPIInterface4 != null) {
                    return aPIInterface4;
                }
                throw new NullPointerException();
            // Index 5: the playlist API.
            case 5:
                int i7 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote5 = application.getRemoteConfig();
                ServerSettings connectionPool5 = remote5.getConnectionPool();
                PlaylistApi2 aPIInterface5 = connectionPool5.get(PlaylistApi2.class);
                if (aPIInterface5 != null) {
                    return aPIInterface5;
                }
                throw new NullPointerException();
            // Index 6: the note API; index 8 returns the notebook API instead.
            case 6:
                int i8 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote6 = application.getRemoteConfig();
                ServerSettings connectionPool6 = remote6.getConnectionPool();
                NoteApi aPIInterface6 = connectionPool6.get(NoteApi.class);
                if (aPIInterface6 != null) {
                    return aPIInterface6;
                }
                throw new NullPointerException();
            case 7:
                int i9 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote7 = application.getRemoteConfig();
                ServerSettings connectionPool7 = remote7.getConnectionPool();
                connectionPool7.get(PlaceholderApi.class).getClass();
                throw new ClassCastException();
            // Index 8: the notebook API.
            case 8:
                int i10 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote8 = application.getRemoteConfig();
                ServerSettings connectionPool8 = remote8.getConnectionPool();
                NoteBookApi2 aPIInterface8 = connectionPool8.get(NoteBookApi2.class);
                if (aPIInterface8 != null) {
                    return aPIInterface8;
                }
                throw new NullPointerException();
            case 9:
                int i11 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote9 = application.getRemoteConfig();
                ServerSettings connectionPool9 = remote9.getConnectionPool();
                connectionPool9.get(PlaceholderApi2.class).getClass();
                throw new ClassCastException();
            // Index 10: the readings API.
            case 10:
                int i12 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote10 = application.getRemoteConfig();
                ServerSettings connectionPool10 = remote10.getConnectionPool();
                ReadingsApi aPIInterface10 = connectionPool10.get(ReadingsApi.class);
                if (aPIInterface10 != null) {
                    return aPIInterface10;
                }
                throw new NullPointerException();
            // Index 11: the session store, read from the application's lazy holder and
            // null-checked before the cast.
            case 11:
                int i13 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                Object sessionStore = application.lazySessionStore.getValue();
                sessionStore.getClass();
                return (SessionStore) sessionStore;
            case 12:
                int i14 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote11 = application.getRemoteConfig();
                ServerSettings connectionPool11 = remote11.getConnectionPool();
                connectionPool11.get(PlaceholderApi3.class).getClass();
                throw new ClassCastException();
            case 13:
                int i15 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote12 = application.getRemoteConfig();
                ServerSettings connectionPool12 = remote12.getConnectionPool();
                RecommendationApi aPIInterface12 = connectionPool12.get(RecommendationApi.class);
                if (aPIInterface12 != null) {
                    return aPIInterface12;
                }
                throw new NullPointerException();
            // Index 13: the recommendation API.
            case 14:
                int i16 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote13 = application.getRemoteConfig();
                ServerSettings connectionPool13 = remote13.getConnectionPool();
                ReferralLogApi aPIInterface13 = connectionPool13.get(ReferralLogApi.class);
                if (aPIInterface13 != null) {
                    return aPIInterface13;
                }
                throw new NullPointerException();
            // Index 14: the referral log API.
            case 15:
                int i17 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                return (UserRepository) application.lazyUserRepository.getValue();
            // Index 15: the user repository; indices 15 and 16 cast the lazy value without a null
            // check, so a null value is returned as is.
            case 16:
                int i18 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                Object dataHub = application.lazyDataHub.getValue();
                return (DataHub) dataHub;
            // Index 17: the value of lazyAppSettings, null-checked and cast to
            // OfflineDownloadManager; a value of another type throws ClassCastException.
            case 17:
                int i19 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                Object appSettings = application.lazyAppSettings.getValue();
                appSettings.getClass();
                return (OfflineDownloadManager) appSettings;
            // Index 18: the app version API.
            case 18:
                int i20 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote14 = application.getRemoteConfig();
                ServerSettings connectionPool14 = remote14.getConnectionPool();
                AppVersionApi aPIInterface14 = connectionPool14.get(AppVersionApi.class);
                if (aPIInterface14 != null) {
                    return aPIInterface14;
                }
                throw new NullPointerException();
            // Index 19: fetched from the connection pool the same way as index 18.
            case 19:
                int i21 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote15 = application.getRemoteConfig();
                ServerSettings connectionPool15 = remote15.getConnectionPool();
                FacebookAuthService aPIInterface15 = connectionPool15.get(FacebookAuthService.class);
                if (aPIInterface15 != null) {
                    return aPIInterface15;
                }
                throw new NullPointerException();
            // Index 20: the user API, separate from the user repository of index 15.
            case 20:
                int i22 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote16 = application.getRemoteConfig();
                ServerSettings connectionPool16 = remote16.getConnectionPool();
                UserApi aPIInterface16 = connectionPool16.get(UserApi.class);
                if (aPIInterface16 != null) {
                    return aPIInterface16;
                }
                throw new NullPointerException();
            // Index 21: unlike the others, this lookup goes through the remote config's
            // lazyServices container instead of getConnectionPool.
            case 21:
                int i23 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                ServerSettings apiContainer = application.getRemoteConfig().lazyServices.getValue();
                ThirdPartCountryApi aPIInterface17 = apiContainer.get(ThirdPartCountryApi.class);
                if (aPIInterface17 != null) {
                    return aPIInterface17;
                }
                throw new NullPointerException();
            // Any index without its own case, including negatives and values above 21, yields the
            // notification watched API.
            default:
                int i24 = GilooApplication.ZERO;
                extension.getClass();
                action.getClass();
                RemoteConfig remote17 = application.getRemoteConfig();
                ServerSettings connectionPool17 = remote17.getConnectionPool();
                NotificationWatchedApi aPIInterface18 = connectionPool17.get(NotificationWatchedApi.class);
                if (aPIInterface18 != null) {
                    return aPIInterface18;
                }
                throw new NullPointerException();
        }
    }
}
