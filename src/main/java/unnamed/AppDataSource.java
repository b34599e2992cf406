package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.response.GetCurrentUserResponse;
import ist.giloo.android.data.model.response.HttpResult;

/**
 * What the screens read and write through: the backend's services, the session and the signed-in
 * user. The application builds it once at start (RepositoryFactory.init).
 */
public final class AppDataSource {
    private static final String DOWNLOADS = "downloads";
    private static volatile AppDataSource instance;

    public final Context context;
    public final SessionStore sessionStore;
    public final ApiClient apiClient;
    public final ServerSettings serverSettings;
    public final ApiService api;
    public final ApiService apiService;
    /** The same service, under the name the profile editor uploads the avatar through. */
    public final ApiService apiHelper;
    /** The videos watched since the app started, by video id, with how far each got. */
    private final java.util.Map<Integer, VideoProgress> progressMap = new java.util.LinkedHashMap<>();
    private final List<kotlin.jvm.functions.Function1<? super DataState, kotlin.Unit>> observers = new ArrayList<>();
    public final EventApi eventService;
    /** The app's download settings (network and quality), which the storage settings page shows and changes. */
    public final SettingsStore dataStore;
    /** The backend service, under the name the notification callbacks use. */
    public final ApiService apiHolder;

    public AppDataSource(Context context, SessionStore sessionStore, ApiClient apiClient, ServerSettings serverSettings) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.apiClient = apiClient;
        this.serverSettings = serverSettings;
        this.api = serverSettings.get(ApiService.class);
        this.apiService = api;
        this.apiHelper = api;
        this.eventService = serverSettings.get(EventApi.class);
        this.dataStore = SettingsStore.getInstance(context);
        this.apiHolder = api;
    }

    public static AppDataSource initialize(Context context, SessionStore sessionStore, ApiClient apiClient,
                                           ServerSettings serverSettings) {
        instance = new AppDataSource(context, sessionStore, apiClient, serverSettings);
        return instance;
    }

    public static AppDataSource getInstance() {
        return instance;
    }

    public static AppDataSource getRepository() {
        return instance;
    }

    public boolean isLoggedIn() {
        return sessionStore.isLoggedIn();
    }

    /** The same, under the name the older playlist page reads. */
    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isAuthenticated() {
        return isLoggedIn();
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public String getAuthToken() {
        return sessionStore.getToken();
    }

    public User getCurrentUser() {
        return apiClient.getCurrentUser();
    }

    public User getUser() {
        return getCurrentUser();
    }

    public User currentUser() {
        return getCurrentUser();
    }

    /** The notes and replies the user liked in this session, by id; read, changed and written back by the like callbacks. */
    private final Map<Integer, LikeState> likeMap = new HashMap<>();

    public synchronized Map<Integer, LikeState> getLikeMap() {
        return new HashMap<>(likeMap);
    }

    public synchronized void setLikeMap(Map<Integer, LikeState> map) {
        likeMap.clear();
        likeMap.putAll(map);
    }

    /** The player's stored playback choices (speed and quality). */
    public SettingStore getEpisodeStore() {
        return new SettingStore(context);
    }

    /** Screens that follow the state of the data source's loads. */
    public void observe(kotlin.jvm.functions.Function1<? super DataState, kotlin.Unit> observer) {
        observers.add(observer);
    }

    /** Over which networks videos play: wifi only when the member chose wifi only for downloads and playback. */
    public NetworkType getNetworkType() {
        return dataStore.getDownloadMode() == DownloadMode.WIFI_ONLY ? NetworkType.WIFI : NetworkType.ALL;
    }

    public java.util.Map<Integer, VideoProgress> getProgressMap() {
        return progressMap;
    }

    /** The downloaded and downloading episodes, kept on the device; null while none were stored. */
    public List<OfflineItem> getDownloads() {
        String json = context.getSharedPreferences(DOWNLOADS, Context.MODE_PRIVATE).getString(DOWNLOADS, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<OfflineItem>>() {}.getType());
    }

    /**
     * Reads the signed-in user again from the backend, so that what changed meanwhile (a plan
     * bought) shows; a failed call keeps the stored user.
     */
    public void refresh() {
        if (!isLoggedIn()) {
            return;
        }
        loadData().subscribe(result -> {
        }, error -> {
        });
    }

    /** Reads the signed-in user again from the backend and stores it (the settings list's reload after a change). */
    public Observable<HttpResult<GetCurrentUserResponse>> loadData() {
        return api.load().subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnNext(result -> {
            User user = result.isSuccess() && result.getData() != null ? result.getData().getUser() : null;
            if (user != null) {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> apiClient.saveUser(user, continuation));
            }
        });
    }

    /** Deletes a download's stored content (the list itself is saved by the caller). */
    public void removeOfflineItem(OfflineItem item) {
        OfflineDownloadManager.getInstance().onDownloadRemoved(item);
    }

    public void saveDownloads(List<OfflineItem> downloads) {
        context.getSharedPreferences(DOWNLOADS, Context.MODE_PRIVATE).edit().putString(DOWNLOADS, new Gson().toJson(downloads)).apply();
    }
}
