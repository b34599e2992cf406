/*
 * Serves as a multipurpose callback: an integer selector picks the work, and two captured objects,
 * target and value, are cast to the types that work needs. Each interface method reads the same
 * pair. invoke forwards a player event, using target as the EventTime and value as the payload.
 * onComplete and then react to finished Tasks by starting review flows, view model coroutines,
 * token registration or remote config connection handling. create builds either a library version
 * attribute or a traced component. The fields are final, so one instance keeps a single purpose,
 * and a selector paired with objects of other types fails with ClassCastException at the first
 * cast.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.android.gms.tasks.Continuation;
import androidx.activity.Cancellable;
import androidx.activity.result.ActivityResultRegistry;
import com.google.android.play.core.review.ReviewInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.EnhancedIntentService;

import ist.giloo.android.data.model.request.DeviceTokenRequest;
import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Some methods do not read selector: onEventsFinished, createExtractors, initAnalytics,
 * createLayout, accept, onFileReady and the one-argument create. An instance handed out through
 * one of these interfaces must have been built with target and value of that method's types.
 */
public final class ContinuationCallback
implements Continuation,
Converter,
ComponentFactory,
EventInvoker,
ExtractorProvider,
ExtractorsFactory,
ViewCreator,
CompleteListener,
EventDispatchable,
FileReadyCallback {
    /**
     * Branch key for invoke, onComplete, then and create(FollowStateHolder). Each of these sends
     * any value it does not list to its default branch, so a wrong number runs the default casts
     * instead of being rejected.
     */
    public final int selector;
    /**
     * Second captured object, whose type depends on the selector and the interface method. For
     * example, it is a Date for recordFetchResult and an Intent for onComplete selector 19.
     */
    public final Object value;
    public final Object target;

    /**
     * Takes the selector first and restricts value to a String. initAnalytics, createLayout and
     * create(FollowStateHolder) cast value to String, so instances for them can be built here.
     */
    public ContinuationCallback(int selector, Object target, String value) {
        this.selector = selector;
        this.value = value;
        this.target = target;
    }

    /**
     * Accepts a value of any type. The argument order differs from the String constructor, with
     * target before selector.
     */
    public ContinuationCallback(Object target, int selector, Object value) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    /**
     * Used by then for selector 4. Target must be an EpisodeBinding whose metadataStore is a
     * ConfigStore, and value the Date of the fetch. The task is returned unchanged in every case,
     * so this only records an outcome and never alters the continuation's result.
     */
    private final Object recordFetchResult(Task task) {
        EpisodeBinding episodeBinding = (EpisodeBinding) this.target;
        Date date = (Date) this.value;
        if (task.isSuccessful()) {
            ConfigStore configStore = (ConfigStore) episodeBinding.metadataStore;
            synchronized (configStore.lock) {
                // Status and time go into a single edit so they are applied together: a successful
                // fetch stores status -1 alongside the fetch Date in milliseconds.
                configStore.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                return task;
            }
        }
        Exception exception = task.getException();
        // A failed task that carries no exception leaves the stored status untouched.
        if (exception == null) {
            return task;
        }
        // Throttling is tested before the generic path, so a ThrottledException goes to
        // handleThrottled rather than handleFailure.
        boolean throttled = exception instanceof ThrottledException;
        ConfigStore configStore = (ConfigStore) episodeBinding.metadataStore;
        if (throttled) {
            configStore.handleThrottled();
            return task;
        }
        configStore.handleFailure();
        return task;
    }

    /**
     * Forwards one player event to the listener passed in. Selectors 6, 7 and 9 to 15 each pick a
     * specific callback, and any other selector, 8 included, is treated as a track selection
     * parameters change.
     */
    @Override
    public final void invoke(Object object) {
        Object targetObject = this.target;
        Object valueObject = this.value;
        switch (this.selector) {
            case 6: {
                EventTime eventTime = (EventTime) targetObject;
                PlaybackParameters playbackParameters = (PlaybackParameters) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onPlaybackParametersChanged(eventTime, playbackParameters);
                return;
            }
            case 7: {
                EventTime eventTime = (EventTime) targetObject;
                Player.Commands availableCommands = (Player.Commands) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onAvailableCommandsChanged(eventTime, availableCommands);
                return;
            }
            case 9: {
                EventTime eventTime = (EventTime) targetObject;
                AudioAttributes audioAttributes = (AudioAttributes) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onAudioAttributesChanged(eventTime, audioAttributes);
                return;
            }
            case 10: {
                EventTime eventTime = (EventTime) targetObject;
                Metadata metadata = (Metadata) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onMetadata(eventTime, metadata);
                return;
            }
            case 11: {
                EventTime eventTime = (EventTime) targetObject;
                Tracks tracksWrapper = (Tracks) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onTracksChanged(eventTime, tracksWrapper);
                return;
            }
            case 12: {
                EventTime eventTime = (EventTime) targetObject;
                List list = (List) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onCues(eventTime, list);
                return;
            }
            case 13: {
                EventTime eventTime = (EventTime) targetObject;
                DeviceInfo deviceInfo = (DeviceInfo) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            }
            case 14: {
                EventTime eventTime = (EventTime) targetObject;
                VideoSize videoSize = (VideoSize) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onVideoSizeChanged(eventTime, videoSize);
                // Both the object overload and the four-number overload are called, so a listener
                // overriding either one sees the change. A 1920x1080 frame reaches the second as
                // width 1920 and height 1080, plus the ratio and rotation.
                videoAudioEventListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.pixelWidthHeightRatio, videoSize.unappliedRotationDegrees);
                return;
            }
            case 15: {
                EventTime eventTime = (EventTime) targetObject;
                ListWrapper listWrapper = (ListWrapper) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                // Same callback name as selector 12, but a ListWrapper selects a different onCues
                // overload than the plain List does.
                videoAudioEventListener.onCues(eventTime, listWrapper);
                return;
            }
            default: {
                EventTime eventTime = (EventTime) targetObject;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) valueObject;
                VideoAudioEventListener videoAudioEventListener = (VideoAudioEventListener) object;
                videoAudioEventListener.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
                return;
            }
        }
    }

    @Override
    public final void onEventsFinished(Object object, EventFlags eventFlags) {
        // Delegates to the static dispatcher with target as the collector and value as the player
        // handle; the listener and flags come from the caller.
        AnalyticsCollector.dispatchEvents((AnalyticsCollector) this.target, (PlayerHandle) this.value, (VideoAudioEventListener) object, eventFlags);
    }

    @Override
    public final SampleReader[] createExtractors() {
        ExtractorFactory extractorFactory = (ExtractorFactory) this.target;
        TrackFormat format = (TrackFormat) this.value;
        // Returns exactly one reader. It is a ProgressiveExtractor wrapping the parser built for
        // the format when the parser factory supports it, and otherwise a FallbackExtractor for
        // the same format.
        return new SampleReader[]{extractorFactory.parserFactory.supportsFormat(format) ? new ProgressiveExtractor(extractorFactory.parserFactory.create(format), format) : new FallbackExtractor(format)};
    }

    /**
     * Starts the analytics session with the value string only when target is a non-null, enabled
     * ConfigParams and the process checks pass. A static flag stops later calls from starting it
     * again. ExceptionGuard.failedTargets works as a switch-off list: a class or instance found
     * there is skipped, and any Throwable at each level goes to handleThrowable instead of
     * reaching the caller.
     */
    public final void initAnalytics() {
        ConfigParams configParams = (ConfigParams) this.target;
        String string = (String) this.value;
        Set failedTargets = ExceptionGuard.failedTargets;
        if (!failedTargets.contains(AnalyticsSession.class)) {
            try {
                boolean enabled = configParams != null && configParams.enabled;
                AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
                ProcessChecks processChecks = ProcessChecks.INSTANCE;
                boolean checksPassed;
                // The process check runs even when config is disabled. A failure here only makes
                // checksPassed false and does not reach the outer catch.
                if (!failedTargets.contains(ProcessChecks.class)) {
                    try {
                        ProcessChecks.INSTANCE.ensureInitialized();
                        checksPassed = ProcessChecks.featureFlag.isEnabled();
                    }
                    catch (Throwable throwable) {
                        ExceptionGuard.handleThrowable(throwable, ProcessChecks.class);
                        checksPassed = false;
                    }
                } else {
                    checksPassed = false;
                }
                if (enabled && checksPassed) {
                    AnalyticsSession analyticsSession = AnalyticsSession.INSTANCE;
                    // This check and the handleThrowable below use the instance, while the outer
                    // levels use classes, so each level is switched off separately.
                    if (!ExceptionGuard.failedTargets.contains(analyticsSession)) {
                        try {
                            // start the session only once
                            if (!AnalyticsSession.sessionStarted) {
                                // The flag is set before submitting, so a call that arrives before
                                // the runnable runs still sees the session as started. The
                                // persistence work then runs on the provider's executor, not on
                                // the caller's thread.
                                AnalyticsSession.sessionStarted = true;
                                AppContextProvider.getExecutor().execute(new PersistRunnable(string, 0));
                            }
                        }
                        catch (Throwable throwable) {
                            ExceptionGuard.handleThrowable(throwable, analyticsSession);
                        }
                    }
                }
            }
            catch (Throwable throwable) {
                ExceptionGuard.handleThrowable(throwable, AnalyticsSession.class);
            }
        }
    }

    /**
     * Builds one ResultItem per index of sizedSource, each with its own flags entry plus the
     * shared slot, provider and value string. flags needs at least sizedSource.length entries: for
     * length 3 the items use indices 0, 1 and 2 with flags[0] to flags[2], and length 0 yields an
     * empty list.
     */
    @Override
    public final ArrayBackedImmutableList createLayout(int slot, SizedSource sizedSource, int[] flags) {
        ItemProvider itemProvider = (ItemProvider) this.target;
        String string = (String) this.value;
        ImmutableListBuilder immutableListBuilder = CollectionBuilders.newBuilder();
        int itemIndex = 0;
        while (itemIndex < sizedSource.length) {
            immutableListBuilder.add(new ResultItem(slot, sizedSource, itemIndex, itemProvider, flags[itemIndex], string));
            ++itemIndex;
        }
        return immutableListBuilder.build();
    }

    /**
     * Configuration calls ignore their argument and return this, so builder-style chains still
     * work while extractor creation stays the same.
     */
    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return this;
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParserProvider subtitleParserProvider) {
        return this;
    }

    /**
     * The URI and the map are not consulted; the result matches the no-argument createExtractors
     * for the captured format.
     */
    @Override
    public final SampleReader[] createExtractors(Uri uri, Map map) {
        return this.createExtractors();
    }

    /**
     * Stores a completed task for the callback in the cache while holding the cache's monitor,
     * then returns a separately built completed task for the same callback.
     */
    @Override
    public final CachedTask create(Object object) {
        TaskCache taskCache = (TaskCache) this.target;
        TaskCallback taskCallback = (TaskCallback) this.value;
        synchronized (taskCache) {
            taskCache.task = IntrinsicsUtil.completedTask(taskCallback);
        }
        return IntrinsicsUtil.completedTask(taskCallback);
    }

    /**
     * Handles a pair of result code and Intent. It dispatches them through the registry kept in
     * the handler's secondary field, then cancels and clears the pending request's cancellable.
     */
    @Override
    public final void accept(Object object) {
        ActivityResultHandler activityResultHandler = (ActivityResultHandler) this.target;
        PendingRequest pendingRequest = (PendingRequest) this.value;
        Pair pair = (Pair) object;
        ActivityResultRegistry resultSender = (ActivityResultRegistry) activityResultHandler.secondary;
        int code = BundleUtil.toCode(1);
        Object first = pair.first;
        // A null result code throws NullPointerException here, before anything is dispatched; a
        // code that is not a Number fails at the cast below.
        first.getClass();
        int resultCode = ((Number) first).intValue();
        Intent data = (Intent) pair.second;
        resultSender.dispatchResult(code, resultCode, data);
        Cancellable cancellable = pendingRequest.cancellable;
        if (cancellable != null) {
            cancellable.cancel();
        }
        // Cleared even when it was already null, so a repeated accept finds nothing left to
        // cancel.
        pendingRequest.cancellable = null;
    }

    /**
     * Routes a finished Task by selector. Selectors 20, 21 and the default start a review flow
     * only when the review info request succeeded, and otherwise do nothing.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.selector) {
            case 19: {
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.target;
                Intent intent = (Intent) this.value;
                // The service's timeout and its finishTask are not public; they are reached by name.
                int serviceState = ((Number) Reflect.getStatic(EnhancedIntentService.class, "MESSAGE_TIMEOUT_S")).intValue();
                // Finishing is reported for the captured intent whatever the outcome of the task.
                Reflect.call(EnhancedIntentService.class, enhancedIntentService, "finishTask", intent);
                return;
            }
            case 20: {
                PushMessageHandler pushMessageHandler = (PushMessageHandler) this.target;
                FilmDetailActivity filmDetailActivity = (FilmDetailActivity) this.value;
                int stableValue = FilmDetailActivity.$stable;
                task.getClass();
                if (task.isSuccessful()) {
                    ReviewInfo pushPayload = (ReviewInfo) task.getResult();
                    pushPayload.getClass();
                    CachedTask cachedTask = pushMessageHandler.startFlow(filmDetailActivity, pushPayload);
                    cachedTask.j(new PlatformCallbacks(13));
                }
                return;
            }
            case 21: {
                FilmDetailV2Activity filmDetailV2Activity = (FilmDetailV2Activity) this.target;
                PushMessageHandler pushMessageHandler = (PushMessageHandler) this.value;
                int sortIndex = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                filmDetailV2Activity.getClass();
                if (task.isSuccessful()) {
                    CachedTask cachedTask = pushMessageHandler.startFlow(filmDetailV2Activity, (ReviewInfo) task.getResult());
                    cachedTask.j(new PlatformCallbacks(14));
                }
                return;
            }
            case 25: {
                // The login page and the search page hand out their view models as view model fragments do.
                BaseViewModelFragment viewModelHolder = (BaseViewModelFragment) this.target;
                Task otherTask = (Task) this.value;
                task.getClass();
                SocialLoginOwner socialLoginOwner = (SocialLoginOwner) viewModelHolder.createViewModel();
                otherTask.getClass();
                socialLoginOwner.getClass();
                // Two coroutines go into the view model's scope: one gets the captured value task
                // with marker 0, the other the just-finished task with marker 1, so each result
                // reaches the view model on its own.
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(socialLoginOwner), null, new TaskGateSuspendLambda(socialLoginOwner, otherTask, null, 0), 3);
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(socialLoginOwner), null, new TaskGateSuspendLambda(socialLoginOwner, task, null, 1), 3);
                return;
            }
            case 26: {
                BaseViewModelFragment searchFragment = (BaseViewModelFragment) this.target;
                Task otherTask = (Task) this.value;
                task.getClass();
                SessionTaskLauncher sessionGateOwner = (SessionTaskLauncher) searchFragment.createViewModel();
                otherTask.getClass();
                sessionGateOwner.getClass();
                // Same two-launch pattern as selector 25, using the search view model and its
                // session gate jobs.
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(sessionGateOwner), null, new SessionGateJob(sessionGateOwner, otherTask, null, 0), 3);
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(sessionGateOwner), null, new SessionGateJob(sessionGateOwner, task, null, 1), 3);
                return;
            }
            case 27: {
                AnalyticsFragment presenterView = (AnalyticsFragment) this.target;
                Task tokenTask = (Task) this.value;
                presenterView.getClass();
                // On failure the presenter is told the token step failed. On success, the finished
                // task supplies the client id and the captured task the device token. The captured
                // task must already have succeeded, because Task.getResult throws on an unfinished
                // or failed task.
                boolean successful = task.isSuccessful();
                BasePresenter presenter = presenterView.presenter;
                if (!successful) {
                    ((AnalyticsPresenter) presenter).onTokenFailed();
                } else {
                    BasePresenter tokenPresenter = (AnalyticsPresenter) presenter;
                    String clientId = (String) task.getResult();
                    String deviceToken = (String) tokenTask.getResult();
                    tokenPresenter.getClass();
                    ModifyUserRequest modifyUserRequest = new ModifyUserRequest();
                    modifyUserRequest.setGAClientId(clientId);
                    AppDataSource repository = tokenPresenter.dataSource;
                    DeviceTokenRequest deviceTokenRequest = new DeviceTokenRequest(deviceToken);
                    // send the device token and the client id together
                    Observable.merge(repository.api.registerDeviceToken(deviceTokenRequest), repository.api.modifyUser(modifyUserRequest)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DeviceTokenObserver(tokenPresenter));
                }
                return;
            }
            // Any other selector handles the note detail screen the same way as 20 and 21, with a
            // different result callback.
            default: {
                PushMessageHandler pushMessageHandler = (PushMessageHandler) this.target;
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) this.value;
                int noteMode = NoteDetailActivity.startMode;
                task.getClass();
                if (task.isSuccessful()) {
                    CachedTask cachedTask = pushMessageHandler.startFlow(noteDetailActivity, (ReviewInfo) task.getResult());
                    cachedTask.j(new ResultCallbacks(16));
                }
                return;
            }
        }
    }

    /**
     * Stores the entry and the file before running onReady, so the callback observes both. A null
     * file throws at the null check before either field changes, and nothing runs when onReady is
     * unset.
     */
    @Override
    public final void onFileReady(File file) {
        CacheHolder cacheHolder = (CacheHolder) this.target;
        CacheEntry cacheEntry = (CacheEntry) this.value;
        file.getClass();
        cacheHolder.entry = cacheEntry;
        cacheHolder.file = file;
        Runnable runnable = cacheHolder.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Continuation for finished Tasks: selector 3 chains another fetch, 4 records the fetch
     * outcome, and every other selector runs one pass of a streaming config connection.
     */
    @Override
    public final Object then(Task task) {
        switch (this.selector) {
            case 3: {
                // Starts a dependent fetch with value as its HashMap argument and returns that
                // result as this continuation's output.
                return ((EpisodeBinding) this.target).fetchWithTask(task, 0L, (HashMap) this.value);
            }
            case 4: {
                this.recordFetchResult(task);
                return task;
            }
            default: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.target;
                CachedTask cachedTask = (CachedTask) this.value;
                HttpURLConnection httpURLConnection = null;
                Integer statusCode = null;
                try {
                    if (!cachedTask.i()) {
                        Exception exception = cachedTask.f();
                        // Wrapping in IOException sends this case to the catch below, so it is
                        // logged and then handled in finally with no status code.
                        throw new IOException(exception);
                    }
                    // The in-progress flag is set only once a connection is available, and finally
                    // clears it again on every path.
                    configFetcher.setInProgress(true);
                    httpURLConnection = (HttpURLConnection) cachedTask.g();
                    int responseCode = httpURLConnection.getResponseCode();
                    statusCode = responseCode;
                    // On HTTP 200 the fetcher's status is set under its own monitor, backoff is
                    // reset, and the stream reader starts listening on the open connection. Any
                    // other code goes straight to finally.
                    if (responseCode == 200) {
                        synchronized (configFetcher) {
                            configFetcher.status = 8;
                        }
                        configFetcher.metadata.updateBackoff(0, ConfigStore.RESET_TIME);
                        configFetcher.createStreamReader(httpURLConnection).listen();
                    }
                }
                catch (IOException iOException) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", iOException);
                }
                finally {
                    // the connection is always closed; a missing or retryable status reconnects
                    ConfigFetcher.closeConnection(httpURLConnection);
                    configFetcher.setInProgress(false);
                    // A null status means no response code was read and counts as retryable. For
                    // example, a connection error leaves statusCode null, so the backoff time is
                    // updated from now and a reconnect follows. A 200 also reconnects once the
                    // listen call has ended.
                    boolean retryable = statusCode == null || ConfigFetcher.isRetryable(statusCode);
                    if (retryable) {
                        configFetcher.clock.getClass();
                        // The clock field is only null-checked; the current time is read from
                        // System directly.
                        long now = System.currentTimeMillis();
                        Date date = new Date(now);
                        configFetcher.updateBackoffTime(date);
                    }
                    if (retryable || statusCode == 200) {
                        configFetcher.reconnect();
                    } else {
                        String string = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                        // statusCode is non-null on this branch because null counts as retryable,
                        // so the unboxing cannot throw.
                        int code = statusCode;
                        // For 403 the generic text is replaced by a message read from the
                        // connection's error stream.
                        if (code == 403) {
                            string = ConfigFetcher.readErrorMessage(httpURLConnection.getErrorStream());
                        }
                        // Any other non-retryable status reports a fatal error with its message and
                        // code, and this path does not reconnect.
                        configFetcher.reportFatalError(new FetchException(string, code, 0));
                    }
                }
                // Returns a completed task with a null result whatever the connection outcome;
                // exceptions other than IOException still propagate after finally has run.
                return IntrinsicsUtil.completedTask(null);
            }
        }
    }

    /**
     * Selector 1 creates the described component inside a trace section named by value. Every
     * other selector returns a LibraryVersion named by value, whose attribute depends on the kind
     * of the PlatformCallbacks in target.
     */
    @Override
    public final Object create(FollowStateHolder followStateHolder) {
        Object object = this.target;
        String string = (String) this.value;
        switch (this.selector) {
            default: {
                PlatformCallbacks platformCallbacks = (PlatformCallbacks) object;
                // The Context is looked up from the holder by its class key, so the holder must
                // supply one for the attribute paths.
                Context context = (Context) followStateHolder.get(ClassPairKey.forType(Context.class));
                String attribute = "";
                switch (platformCallbacks.kind) {
                    default: {
                        // Kinds not listed below report the installer package, passed through the
                        // registrar's safeValue; when the platform reports no installer the
                        // attribute stays empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            attribute = (String) Reflect.call(FirebaseCommonRegistrar.class, null, "safeValue", installerPackageName);
                        }
                        break;
                    }
                    case 15: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // Target SDK as a decimal string, so level 34 becomes "34"; missing
                            // application info leaves it empty.
                            attribute = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 16: {
                        // The registrar's minimum SDK lookup is private; it is called by its real name.
                        attribute = (String) Reflect.call(FirebaseCommonRegistrar.class, null, "lambda$getComponents$1", context);
                        break;
                    }
                    // Reports the first matching form factor in the order tv, watch, auto,
                    // embedded, so a device declaring both television and watch features reports
                    // tv. The embedded check runs only from Android O on; otherwise the attribute
                    // stays empty.
                    case 17: {
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            attribute = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            attribute = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            attribute = "auto";
                            break;
                        }
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) break;
                        attribute = "embedded";
                    }
                }
                return new LibraryVersion(string, attribute);
            }
            case 1: 
        }
        // Selector 1 falls through the switch to here, and target must be a ComponentDescriptor.
        ComponentDescriptor componentDescriptor = (ComponentDescriptor) object;
        try {
            // endSection sits in finally, so begin and end stay paired on this thread even when
            // the factory throws.
            Trace.beginSection(string);
            return componentDescriptor.factory.create(followStateHolder);
        }
        finally {
            Trace.endSection();
        }
    }
}
