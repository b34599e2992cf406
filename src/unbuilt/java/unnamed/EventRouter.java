/*
 * One callback object implements many listener interfaces. The untyped target field, and in
 * onMessage the kind field, decide what a call acts on, and methods cast target to the type they
 * need, so a router only works for callbacks that match the target it was built with. The methods
 * pass errors and connection results to a pending result or a lock-guarded connection coordinator,
 * pick a factory from an array of factories, route log messages by level, frame cover bitmaps and
 * log cast session lifecycle events. onMessage either settles a consent task or sets up cast
 * analytics from a flags Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;

public final class EventRouter implements ErrorListener, MessageListener, ResultListener, FactoryProvider, ConnectionListener, ConnectionFailureListener, MessageFactory, TaskListener, SessionListener, SessionCallbacks {
    /**
     * Only onMessage reads this: 7 settles a consent task, and any other value runs the cast
     * analytics setup.
     */
    public final int kind;
    /**
     * Stored as Object and cast where it is used, so a wrong type shows up only as a
     * ClassCastException when the callback fires. It is not final, and the single-argument
     * constructor leaves it null.
     */
    public Object target;

    public EventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the user_server entry from the CacheStorage held in router.target, and returns null
     * when nothing is cached. A stored entry must hold a map under value and a string under type.
     * checkType runs on the pair before the map is returned, and a JsonMapException from either
     * read is rethrown as a ClassCastException with the same message.
     */
    public static final JsonMap loadUserServer(EventRouter router) {
        CacheStorage cacheStorage = (CacheStorage) router.target;
        if (cacheStorage == null) {
            PropertyErrors.throwUninitialized("cacheStorage");
            throw null;
        }
        JsonMap entry = cacheStorage.read("user_server");
        if (entry == null) {
            return null;
        }
        try {
            JsonMap value = entry.getMap("value");
            String type = entry.getString("type");
            CacheStorage.checkType(type, value);
            return value;
        } catch (JsonMapException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

@Override
public void onError(Exception exception) {
    // The default is status code 8 with a generic message. Only a GeofenceApiException replaces it
    // with its own status code and message; the status then goes to the pending result held in
    // target.
    Status status = new Status(8, "unknown error", null, null);
    if (exception instanceof GeofenceApiException) {
        GeofenceApiException apiException = (GeofenceApiException) exception;
        status = new Status(apiException.status.h, apiException.getMessage(), null, null);
    }

    BasePendingResult pendingResult = (StatusPendingResult) this.target;
    TaggedLogger logger = AttachParams.logger;
    pendingResult.g(status);
}

@Override
public void onResult(ConnectionOutcome result) {
    ((ConnectionResultHandler) this.target).handle(result);
}

    @Override
    public void accept(Object client, Object source) {
        // Sends the request to the bound service. The parcel carries a strong binder for a
        // callback wrapping the task source, then the request itself, and goes out as transaction
        // 3.
        ServiceProxy service = (ServiceProxy) ((ServiceClient) client).getService();
        TaskResultCallback callback = new TaskResultCallback(2, (TaskSource) source);
        ServiceRequest request = (ServiceRequest) this.target;
        Parcel parcel = service.obtainData();
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, request);
        service.transact(parcel, 3);
    }

    @Override
    public void onMessage(Object message) {
        boolean granted = false;
        switch(this.kind) {
            // The task is set to true only when a response arrived and its consent state value is
            // 1. A null response sets it to false rather than leaving it unset.
            case 7: {
                ConsentResponse response = (ConsentResponse) message;
                TaggedLogger consentLogger = AnalyticsConsentManager.logger;
                if(response != null) {
                    ConsentState state = response.payload.state;
                    Guards.checkNotNull(state);
                    if(state.value == 1) {
                        granted = true;
                    }
                }

                ((TaskSource) this.target).setResult(granted);
                break;
            }
            default: {
                CastRuntime runtime = (CastRuntime) this.target;
                Bundle bundle = (Bundle) message;
                // The setup runs only when the static enabled flag is already true. The bundle's
                // FLAG_CLIENT_ANALYTICS_ENABLED value then overwrites that flag, so a bundle that
                // turns it off also skips SessionAnalytics.start below and stops this setup on
                // later messages.
                if(CastAnalyticsLogger.enabled) {
                    Context context = runtime.context;
                    CastApiClient apiClient = runtime.apiClient;
                    CastSettings settings = runtime.settings;
                    SessionTracker tracker = runtime.tracker;
                    SessionConfig config = runtime.config;
                    CastAnalyticsLogger analytics = new CastAnalyticsLogger(context, apiClient, settings, tracker, config);
                    int mode;
                    // The mode comes from the explicit mode int when the bundle has one. Otherwise
                    // the older boolean flag gives 1 when true and 0 when absent or false; for
                    // example, a bundle holding only that boolean set to true gives mode 1.
                    if(bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                        mode = bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
                    }
                    else if(bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
                        mode = 1;
                    }
                    else {
                        mode = 0;
                    }

                    boolean featureUsageEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
                    boolean analyticsEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);
                    CastAnalyticsLogger.enabled = analyticsEnabled;
                    // With mode 0 and neither feature-usage nor client analytics enabled, the
                    // method returns before the consent manager, transport or preferences are set
                    // up.
                    if(mode == 0) {
                        if(!featureUsageEnabled && !analyticsEnabled) {
                            return;
                        }
                        mode = 0;
                    }

                    // The consent timeout is 5 seconds when the bundle lacks the key.
                    long consentTimeout = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
                    analytics.consentManager = new AnalyticsConsentManager(context, consentTimeout);
                    String packageName = context.getPackageName();
                    Locale locale = Locale.ROOT;
                    // The preferences file name is the package name followed by
                    // .client_cast_analytics_data, so a package p uses
                    // p.client_cast_analytics_data.
                    String prefsName = StringFormatter.concat(packageName, ".client_cast_analytics_data");
                    // Bundle.getLong returns 0 for a missing key, so an absent or zero upload-mode
                    // flag selects uploadMode 1 and any other value selects 2.
                    if(bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0) {
                        analytics.uploadMode = 1;
                    }
                    else {
                        analytics.uploadMode = 2;
                    }

                    BundleUtil.initialize(context);
                    analytics.transport = BundleUtil.getInstance().newFactory(UploadDestination.INSTANCE).getTransport("CAST_SENDER_SDK", new PayloadEncoding("proto"), MessageSerializer.INSTANCE);
                    // bucketSize is overwritten only when the bundle supplies one; otherwise the
                    // logger keeps its own value.
                    if(bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                        analytics.bucketSize = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                    }

                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
                    // Only a non-zero mode asks the API client for the two status-code
                    // dictionaries. The listener receives the mode and the preferences, and runs
                    // on the main runner once that call succeeds.
                    if(mode != 0) {
                        String[] dictionaries = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                                "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                        ApiFeature[] features = new ApiFeature[1];
                        features[0] = CastFeatures.CLIENT_ANALYTICS;
                        ApiCallBuilder builder = ApiCallBuilder.create();
                        builder.call = new ApiRequestCall(apiClient, 10, dictionaries);
                        builder.features = features;
                        builder.autoResolve = false;
                        builder.methodKey = 8426;
                        PendingTask task = apiClient.execute(0, builder.build());
                        AnalyticsSetupListener listener = new AnalyticsSetupListener(analytics, packageName, mode, sharedPreferences);
                        task.addSuccessListener(TaskRunners.MAIN, listener);
                    }

                    if(featureUsageEnabled) {
                        Guards.checkNotNull(sharedPreferences);
                        TaggedLogger usageLogger = FeatureUsageTracker.logger;
                        FeatureUsageTracker usageTracker;
                        // The tracker is a process-wide instance created under the class lock. The
                        // preferences, logger and package of the call that created it stay in use
                        // for later calls, even when later calls pass different ones.
                        synchronized(FeatureUsageTracker.class) {
                            if(FeatureUsageTracker.instance == null) {
                                FeatureUsageTracker.instance = new FeatureUsageTracker(sharedPreferences, analytics, packageName);
                            }
                            usageTracker = FeatureUsageTracker.instance;
                        }

                        String trackedPackage = usageTracker.packageName;
                        SharedPreferences usagePrefs = usageTracker.prefs;
                        HashSet detectedFeatures = usageTracker.detectedFeatures;
                        String storedVersion = usagePrefs.getString("feature_usage_sdk_version", null);
                        String storedPackage = usagePrefs.getString("feature_usage_package_name", null);
                        // Both feature sets and the last report time are reset before reloading,
                        // so memory holds only what the preferences still contain.
                        detectedFeatures.clear();
                        HashSet reportedFeatures = usageTracker.reportedFeatures;
                        reportedFeatures.clear();
                        usageTracker.lastReportTime = 0L;
                        String sdkVersion = FeatureUsageTracker.sdkVersion;
                        // Stored data is reused only when both the SDK version and the package
                        // name match the recorded ones. Otherwise every timestamp key and the last
                        // report time are deleted, and the current version and package are
                        // written.
                        if(sdkVersion.equals(storedVersion) && trackedPackage.equals(storedPackage)) {
                            usageTracker.lastReportTime = usagePrefs.getLong("feature_usage_last_report_time", 0L);
                            long now = System.currentTimeMillis();
                            HashSet expiredKeys = new HashSet<>();
                            for(String key: usagePrefs.getAll().keySet()) {
                                if(!key.startsWith("feature_usage_timestamp_")) {
                                    continue;
                                }

                                // A timestamp of 0, including a missing one read as 0, never
                                // counts as expired.
                                long timestamp = usagePrefs.getLong(key, 0L);
                                // Entries older than 14 days are dropped
                                if(timestamp != 0L && now - timestamp > 1209600000L) {
                                    expiredKeys.add(key);
                                }
                                else if(key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    // Both prefixes are 41 characters long, so substring(41)
                                    // leaves only the feature name, and names that parseFeature
                                    // does not recognise are skipped. A reported feature also
                                    // counts as detected.
                                    UsageFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                    if(feature != null) {
                                        reportedFeatures.add(feature);
                                        detectedFeatures.add(feature);
                                    }
                                }
                                else if(key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    UsageFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                    if(feature != null) {
                                        detectedFeatures.add(feature);
                                    }
                                }
                            }

                            // Expired keys are removed before the report task is posted to the
                            // tracker's handler.
                            usageTracker.removeKeys(expiredKeys);
                            Guards.checkNotNull(usageTracker.handler);
                            Guards.checkNotNull(usageTracker.reportTask);
                            usageTracker.handler.post(usageTracker.reportTask);
                        }
                        else {
                            HashSet staleKeys = new HashSet<>();
                            for(String key: usagePrefs.getAll().keySet()) {
                                if(key.startsWith("feature_usage_timestamp_")) {
                                    staleKeys.add(key);
                                }
                            }

                            staleKeys.add("feature_usage_last_report_time");
                            usageTracker.removeKeys(staleKeys);
                            usagePrefs.edit().putString("feature_usage_sdk_version", sdkVersion).putString("feature_usage_package_name", trackedPackage).apply();
                        }

                        // Runs after either branch, once the tracker has been reloaded or reset.
                        FeatureUsageTracker.recordUsage(UsageFeature.CAST_CONTEXT);
                    }

                    if(CastAnalyticsLogger.enabled) {
                        SessionAnalytics.start();
                    }
                }

                break;
            }
        }
    }

    public EventRouter(int kind) {
        this.kind = kind;
    }

    public EventRouter(Object owner, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

@Override
public boolean hasFactoryFor(Class type) {
    // target is the array of delegate factories. The answer is true as soon as one delegate
    // supports the type, and false for an empty array.
    MessageFactory[] factories = (MessageFactory[]) this.target;
    int count = factories.length;
    int index;
    for(index = 0; index < count; ++index) {
        if(factories[index].hasFactoryFor(type)) {
            return true;
        }
    }

    return false;
}

@Override
public void setResult(ConnectionOutcome result) {
    // The lock is released on both paths: the catch unlocks before rethrowing, and the unlock
    // after the block covers success. The result is stored and evaluate runs while the lock is
    // held.
    ConnectionCoordinator coordinator = (ConnectionCoordinator) this.target;
    coordinator.lock.lock();
    try {
        coordinator.result = result;
        coordinator.evaluate();
    }
    catch(Throwable throwable) {
        coordinator.lock.unlock();
        throw throwable;
    }

    coordinator.lock.unlock();
}

@Override
public MessageDescriptor getFactory(Class type) {
    // Returns the factory from the first delegate, in array order, that supports the type, so
    // earlier delegates win when several match. If none matches, Failures.unsupported is called
    // with the type name.
    for(MessageFactory factory: ((MessageFactory[]) this.target)) {
        if(factory.hasFactoryFor(type)) {
            return factory.getFactory(type);
        }
    }

    Failures.unsupported("No factory is available for message type: " + type.getName());
    return null;
}

@Override
public void onConnectionSuspended(int cause) {
    ConnectionCoordinator coordinator = (ConnectionCoordinator) this.target;
    Lock lock = coordinator.lock;
    lock.lock();
    try {
        // Suspension toggles a flag. The first report only marks the coordinator suspended and
        // tells the client. A second report while it is still marked clears the flag, notifies the
        // callbacks and drops the stored result and pending result.
        if(coordinator.suspended) {
            coordinator.suspended = false;
            coordinator.callbacks.onSuspended(cause);
            coordinator.result = null;
            coordinator.pendingResult = null;
        }
        else {
            coordinator.suspended = true;
            coordinator.client.handleSuspended(cause);
        }
    }
    finally {
        lock.unlock();
    }
}

@Override
public void onConnected(Bundle bundle) {
    ConnectionCoordinator coordinator = (ConnectionCoordinator) this.target;
    coordinator.lock.lock();
    try {
        // A connection is stored as a SUCCESS outcome and evaluated under the same lock handling
        // as setResult.
        coordinator.result = ConnectionOutcome.SUCCESS;
        coordinator.evaluate();
    }
    catch(Throwable throwable) {
        coordinator.lock.unlock();
        throw throwable;
    }

    coordinator.lock.unlock();
}

public void logMessage(int level, String message, List args, boolean service, boolean internal) {
    LevelLogger logger;
    ServiceComponent component = (MeasurementComponent) this.target;
    // The level is mapped through LogLevelSwitch.MAP to a case: 1 is info, 2 error, 3 warning, 4
    // verbose, and anything else debug. For errors and warnings the service flag wins over
    // internal, so with both true an error goes to errorFromService.
    switch(LogLevelSwitch.MAP[EnumInts.ordinalOf(level)]) {
        case 1: {
            logger = component.getLog().info;
            break;
        }
        case 2: {
            if(service) {
                logger = component.getLog().errorFromService;
                break;
            }

            if(internal) {
                logger = component.getLog().internalError;
                break;
            }

            logger = component.getLog().error;
            break;
        }
        case 3: {
            if(service) {
                logger = component.getLog().warningFromService;
                break;
            }

            if(internal) {
                logger = component.getLog().internalWarning;
                break;
            }

            logger = component.getLog().warning;
            break;
        }
        case 4: {
            logger = component.getLog().verbose;
            break;
        }
        default: {
            logger = component.getLog().debug;
            break;
        }
    }

    // One to three arguments are passed on. An empty list, or one with more than three entries,
    // logs only the message and drops the arguments. The two-argument call takes the message last.
    switch(args.size()) {
        case 1: {
            logger.logWithArg(message, args.get(0));
            return;
        }
        case 2: {
            logger.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        case 3: {
            logger.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
            return;
        }
        default: {
            logger.log(message);
        }
    }
}

@Override
public void onBitmapReady(Bitmap bitmap) {
    TaggedLogger logger = MediaImageUpdater.logger;
    // A null bitmap is passed on to the updater unchanged.
    if(bitmap != null) {
        // Fit the image into a 16:9 frame, centred vertically
        int width = bitmap.getWidth();
        // The height is width times 9/16, rounded to the nearest integer. A 1000x1000 image gives
        // height 563 and top (563-1000)/2 = -218.5, so it is drawn at full size with its top and
        // bottom cut off. A 1600x400 image gives height 900 and top 250, leaving bands above and
        // below.
        float height = (float)((int)(((float)width) * 9.0f / 16.0f + 0.5f));
        float top = (height - ((float)bitmap.getHeight())) / 2.0f;
        RectF bounds = new RectF(0.0f, top, ((float)width), ((float)bitmap.getHeight()) + top);
        Bitmap.Config config = bitmap.getConfig();
        // A bitmap that reports no config falls back to ARGB_8888.
        Bitmap framed = Bitmap.createBitmap(width, ((int)height), (config == null ? Bitmap.Config.ARGB_8888 : config));
        new Canvas(framed).drawBitmap(bitmap, null, bounds, null);
        bitmap = framed;
    }

    ((MediaImageUpdater)this.target).onImageLoaded(bitmap, 0);
}

@Override
public void onTaskComplete(Task task) {
    ((AttachParams)((CastApiCall)this.target).session).onApiResult("joinApplication", task);
}

/**
 * Each session callback builds an event with its own type code and 28, then logs it through the
 * SessionLogger in target. Ending, resume failure and start failure then reset the logger; the
 * other callbacks update its SessionState from the session.
 */
@Override
public void onSessionEnded(SessionHandle handle, int reason) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(9, 28, false);
    builder.reason = reason;
    SessionLogger sessionLogger = (SessionLogger)this.target;
    // remoteMode is true only when the logger's config mode is 2.
    builder.remoteMode = ((SessionConfig)sessionLogger.config).mode == 2;
    SessionEvent event = new SessionEvent(builder);
    sessionLogger.log(event);
    sessionLogger.reset();
}

@Override
public void onSessionEnding(SessionHandle handle) {
    // Nothing is logged here; the only work is the cast, which throws if the handle is not an
    // AttachParams.
    AttachParams session = (AttachParams)handle;
}

@Override
public void onSessionResumeFailed(SessionHandle handle, int reason) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(8, 28, false);
    builder.reason = reason;
    SessionEvent event = new SessionEvent(builder);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    sessionLogger.log(event);
    sessionLogger.reset();
}

@Override
public void onSessionResumed(SessionHandle handle, boolean wasSuspended) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(4, 28, false);
    SessionEvent event = new SessionEvent(builder);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    sessionLogger.log(event);
    SessionState state = (SessionState)sessionLogger.state;
    Guards.checkNotNull(state);
    state.update(session);
}

@Override
public void onSessionResuming(SessionHandle handle, String sessionId) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(7, 28, false);
    SessionEvent event = new SessionEvent(builder);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    sessionLogger.log(event);
    SessionState state = (SessionState)sessionLogger.state;
    Guards.checkNotNull(state);
    state.update(session);
    SessionState currentState = (SessionState)sessionLogger.state;
    Guards.checkNotNull(currentState);
    // The first session id seen is kept. A different id later calls logChange(4) instead of
    // replacing it, and a matching id does nothing.
    String currentId = currentState.sessionId;
    if(currentId == null) {
        currentState.sessionId = sessionId;
    }
    else if(!TextUtils.equals(sessionId, currentId)) {
        currentState.logChange(4);
    }
}

@Override
public void onSessionStartFailed(SessionHandle handle, int reason) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(5, 28, false);
    builder.reason = reason;
    SessionEvent event = new SessionEvent(builder);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    sessionLogger.log(event);
    sessionLogger.reset();
}

@Override
public void onSessionStarted(SessionHandle handle, String sessionId) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(4, 28, false);
    SessionEvent event = new SessionEvent(builder);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    sessionLogger.log(event);
    SessionState state = (SessionState)sessionLogger.state;
    Guards.checkNotNull(state);
    state.update(session);
    SessionState currentState = (SessionState)sessionLogger.state;
    Guards.checkNotNull(currentState);
    // Same id rule as onSessionResuming: the first id is stored, and a differing one only calls
    // logChange(4).
    String currentId = currentState.sessionId;
    if(currentId == null) {
        currentState.sessionId = sessionId;
    }
    else if(!TextUtils.equals(sessionId, currentId)) {
        currentState.logChange(4);
    }
}

@Override
public void onSessionStarting(SessionHandle handle) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(2, 28, false);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    builder.remoteMode = ((SessionConfig)sessionLogger.config).mode == 2;
    SessionEvent event = new SessionEvent(builder);
    sessionLogger.log(event);
    SessionState state = (SessionState)sessionLogger.state;
    Guards.checkNotNull(state);
    state.update(session);
    // The session receives the logger's handler after its state has been recorded.
    session.handler = (SessionHandler)sessionLogger.handler;
}

@Override
public void onSessionSuspended(SessionHandle handle, int reason) {
    AttachParams session = (AttachParams)handle;
    SessionEventBuilder builder = new SessionEventBuilder(6, 28, false);
    builder.reason = reason;
    SessionEvent event = new SessionEvent(builder);
    SessionLogger sessionLogger = (SessionLogger)this.target;
    sessionLogger.log(event);
    SessionState state = (SessionState)sessionLogger.state;
    Guards.checkNotNull(state);
    // A suspension records the reason and updates the state without resetting the logger, so the
    // state is still there for a later resume.
    state.update(session);
}
}
