/*
 * Holds a kind and up to three captured objects; run casts the objects to the types that kind
 * expects and then makes one call. Most cases forward media format, DRM or load events to
 * listeners, or deliver HTTP callbacks. Others complete login requests, schedule transport events,
 * end view transitions, load the emoji font, handle a service intent, bind reflective proxies or
 * register a push token. Several cases catch failures and pass them to a callback, guard or logger
 * instead of letting them leave run. Nothing is checked before run, so objects that don't match
 * the kind fail there with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.minevel.AiDeal;
import com.minevel.aiqua.sdk.push.PushServiceManager;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.emoji2.text.EmojiCompat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.common.collect.ImmutableList;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import retrofit2.Callback;
import retrofit2.Response;

import ist.giloo.android.ui.note.NoteDetailActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/** Runs one of several posted tasks, chosen by {@link #kind}, on up to three captured values. */
public final class TaskRunnable implements Runnable {
    /**
     * The typed constructors fix this to 18 or 5, and any other value comes through the general
     * constructor. Values without their own case reach the default branch.
     */
    public final int kind;
    /**
     * The three slots have no fixed type, and each case casts them as it needs. For example, kind
     * 1 reads an event source, a format and a decoder reuse evaluation.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind-18 task. The service goes in third and the context in second, the same order
     * case 18 reads them back.
     */
    public TaskRunnable(PushConfigHolder pushConfigHolder, PushService pushService, Context context) {
        this.kind = 18;
        this.first = pushConfigHolder;
        this.third = pushService;
        this.second = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> AiDeal.d((AiDeal) first, (Context) second, (ArrayList) third);
            // Kind 1: hands the new audio input format and its decoder reuse evaluation to the
            // source's listener.
            case 1 -> {
                EventSource eventSource = (EventSource) first;
                Format format = (Format) second;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) third;
                AudioRendererEventListener analyticsListener = eventSource.listener;
                int i = ClockUtil.version;
                analyticsListener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
            }
            case 2 -> {
                LoginResultHandler errorHandler = (LoginResultHandler) first;
                LoginRequest httpRequest = (LoginRequest) second;
                Bundle bundle = (Bundle) third;

                // prepare must succeed before complete reports success with the bundle. An
                // AppException from either call, even one thrown by complete itself, leads to
                // complete being called with a null bundle and the exception.
                try {
                    errorHandler.prepare(httpRequest, bundle);
                    errorHandler.complete(httpRequest, bundle, null);
                } catch (AppException exception) {
                    errorHandler.complete(httpRequest, null, exception);
                }
            }
            case 3 -> {
                CallHolder callHoder = (CallHolder) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                ActiveCall call = (ActiveCall) callHoder.call;
                // A cancelled request gets onFailure with an IOException saying Canceled, even
                // when a response exists, so the callback never receives a response after
                // cancelling.
                if (call.request.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
            }
            // Kind 4: delivers the failure straight to the callback along with the held call.
            case 4 -> {
                CallHolder callHoder = (CallHolder) first;
                Callback callback = (Callback) second;
                Throwable throwable = (Throwable) third;
                callback.onFailure((ActiveCall) callHoder.call, throwable);
            }
            // Kind 5: finds the backend registered under the transport context's name and lets it
            // decorate the event. It then hands the send to the scheduler's executor as an
            // EventDispatchTask.
            case 5 -> {
                EventScheduler eventScheduler = (EventScheduler) first;
                TransportContext envelope = (TransportContext) second;
                String backendName = envelope.getBackendName();
                EventInternal event = (EventInternal) third;
                EventScheduler eventScheduler2 = eventScheduler;
                eventScheduler2.getClass();
                Logger logger = EventScheduler.log;

                try {
                    TransportBackend backend = eventScheduler2.backends.get(backendName);
                    // An unknown backend name is logged as a warning, and nothing is executed for
                    // the event.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        TransportBackend backendFactory = backend;
                        EventInternal transformedEvent = backendFactory.decorate(event);
                        eventScheduler2.executor.execute(new EventDispatchTask(eventScheduler2, envelope, transformedEvent, 1));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
            }
            case 6 -> {
                ViewGroup viewGroup = (ViewGroup) first;
                View view = (View) second;
                TransitionRecord transitionRecord = (TransitionRecord) third;
                // Kind 6: ends the view's transition in its parent, then removes the record from
                // its owner's TransitionManager.
                viewGroup.endViewTransition(view);
                ((TransitionManager) transitionRecord.owner.manager).remove(transitionRecord);
            }
            // Kind 7: reports a DRM session manager error to the listener, passing the
            // dispatcher's priority and owner as the first two arguments.
            case 7 -> {
                ListenerDispatcher dispatcher = (ListenerDispatcher) first;
                DrmEventListener listener = (DrmEventListener) second;
                Exception exception = (Exception) third;
                listener.onDrmSessionManagerError(dispatcher.priority, dispatcher.owner, exception);
            }
            case 8 -> {
                GeofenceHelper geofenceHelper = (GeofenceHelper) first;
                EmojiCompat.MetadataRepoLoaderCallback randomUtils = (EmojiCompat.MetadataRepoLoaderCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;

                // A missing font provider throws here, and the catch below then handles it like
                // any other failure.
                try {
                    FontRequestResult result = FontProvider.query(geofenceHelper.context);
                    if (result == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    WorkerState state = (WorkerState) (FontLoader) result.loader;
                    synchronized (state.lock) {
                        state.executor = executor;
                    }
                    ((FontLoader) result.loader).load(new LoadCallback(randomUtils, executor));
                } catch (Throwable e) {
                    // On any failure the callback is told first, then the executor is shut down so
                    // it accepts no new work.
                    randomUtils.onFailed(e);
                    executor.shutdown();
                }
            }
            case 9 -> {
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource usageReportingCallback = (TaskCompletionSource) third;

                // setResult runs in finally, so the task completes with null even when
                // handleIntent throws; that exception still leaves run afterwards.
                try {
                    enhancedIntentService.handleIntent(intent);
                } finally {
                    usageReportingCallback.setResult(null);
                }
            }
            case 10 -> {
                ProxyBinder proxyBinder = (ProxyBinder) first;
                CallbackTarget callbackTarget = (CallbackTarget) second;
                Runnable runnable = (Runnable) third;
                // Skipped entirely when ProxyBinder is in the ignored set. Otherwise a dynamic
                // proxy for proxyInterface is built, and its calls go to a ProxyHandler holding
                // the binder, target and runnable. That proxy is passed to the binder's method
                // through ReflectionUtils.invoke, together with the target's handle.
                if (!ExceptionGuard.ignored.contains(ProxyBinder.class)) {
                    try {
                        Class proxyIntf = proxyBinder.proxyInterface;
                        Object proxy = Proxy.newProxyInstance(proxyIntf.getClassLoader(), new Class[]{proxyIntf}, new ProxyHandler(proxyBinder, callbackTarget, runnable));
                        Class targetClass = proxyBinder.targetClass;
                        Method method = proxyBinder.method;
                        ReflectionUtils.invoke(targetClass, proxyBinder.resolveArgs(), method, callbackTarget.handle, proxy);
                    } catch (Throwable e) {
                        ExceptionGuard.report(e, ProxyBinder.class);
                    }
                }
            }
            case 11 -> {
                ArgProxyBinder argProxyBinder = (ArgProxyBinder) first;
                CallbackTarget callbackTarget = (CallbackTarget) second;
                Runnable runnable = (Runnable) third;
                // Kind 11 mirrors kind 10, but uses an ArgsProxyHandler with the target and
                // runnable in an array, and lets the binder build the call's arguments from the
                // target.
                if (!ExceptionGuard.ignored.contains(ArgProxyBinder.class)) {
                    try {
                        Class proxyIntf = argProxyBinder.proxyInterface;
                        Object proxy = Proxy.newProxyInstance(proxyIntf.getClassLoader(), new Class[]{proxyIntf},
                                new ArgsProxyHandler(argProxyBinder, new Object[]{callbackTarget, runnable}, 1));
                        Class targetClass = argProxyBinder.targetClass;
                        Method method = argProxyBinder.method;
                        ReflectionUtils.invoke(targetClass, argProxyBinder.resolveArgs(), method, argProxyBinder.argsFor(callbackTarget), proxy);
                    } catch (Throwable e) {
                        ExceptionGuard.report(e, ArgProxyBinder.class);
                    }
                }
            }
            case 12 -> {
                QueueUpdater queueUpdater = (QueueUpdater) first;
                ImmutableList.Builder<MediaSource.MediaPeriodId> key = (ImmutableList.Builder<MediaSource.MediaPeriodId>) second;
                MediaSource.MediaPeriodId msg = (MediaSource.MediaPeriodId) third;
                // Kind 12: builds the collected period ids into an immutable list and passes it,
                // with the given period id, to the queue update.
                queueUpdater.queue.updateMediaPeriodQueueInfo(key.build(), msg);
            }
            case 13 -> {
                MediaSourceEventListener.EventDispatcher downstreamEvent = (MediaSourceEventListener.EventDispatcher) first;
                MediaSourceEventListener downstreamListener = (MediaSourceEventListener) second;
                MediaLoadData mediaLoadData = (MediaLoadData) third;
                // Kind 13: reports a downstream format change using the dispatcher's window index
                // and period id.
                downstreamListener.onDownstreamFormatChanged(downstreamEvent.windowIndex, downstreamEvent.mediaPeriodId, mediaLoadData);
            }
            case 14 -> {
                ForwardingDrmListener renderer = (ForwardingDrmListener) first;
                Pair pair = (Pair) second;
                Exception exception = (Exception) third;

                ForwardingDrmListener renderer2 = renderer;
                DrmListenerOwner session = renderer2.session;
                DrmSessionEventListener listener = session.listener;
                // Kind 14: the pair holds the window index first and the period id second; both go
                // to the session's listener along with the exception.
                Integer windowIndex = (Integer) pair.first;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) pair.second;
                listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, exception);
            }
            case 15 -> {
                NativeLoginHandler actionHandler = (NativeLoginHandler) first;
                LoginRequest request = (LoginRequest) second;
                Bundle arguments = (Bundle) third;

                // finish runs only after prepare succeeds. A ServiceException passes its code,
                // message and status, the status as a string, to fail. An AppException passes only
                // its message, with null code and status.
                try {
                    actionHandler.prepare(request, arguments);
                    actionHandler.finish(request, arguments);
                } catch (ServiceException df) {
                    ErrorInfo errorInfo = df.info;
                    actionHandler.fail(request, errorInfo.code, errorInfo.message(), String.valueOf(errorInfo.status));
                } catch (AppException ue) {
                    actionHandler.fail(request, null, ue.getMessage(), null);
                }
            }
            case 16 -> {
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) first;
                InputMethodManager inputMethodManager = (InputMethodManager) second;
                Integer integer = (Integer) third;

                NoteDetailBinding binding = noteDetailActivity.binding;
                // binding is a late-initialised property, so a read before it is set throws
                // through Intrinsics. It is read twice here, and each read is checked.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Focus must come first because showSoftInput acts on a focused view. The
                    // reply list then scrolls to the given position.
                    binding.input.requestFocus();
                    binding = noteDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        inputMethodManager.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT);
                        noteDetailActivity.scrollToReply(noteDetailActivity.replyAdapter, integer);
                    }
                }
            }
            case 17 -> {
                SurfaceDrawer surfaceDrawer = (SurfaceDrawer) first;
                SurfaceView surfaceView = (SurfaceView) second;
                Runnable runnable = (Runnable) third;
                // Kind 17: delegates to SurfaceDrawer.drawAndRun with the surface view and the
                // runnable to follow.
                SurfaceDrawer.drawAndRun(surfaceDrawer, surfaceView, runnable);
            }
            case 18 -> {
                PushConfigHolder pushConfigHolder = (PushConfigHolder) first;
                PushService pushService = (PushService) third;
                Context context = (Context) second;
                // These getClass calls throw NullPointerException right away if the holder or the
                // service is null.
                pushConfigHolder.getClass();
                pushService.getClass();
                try {
                    // The service's pending messages come from a shared static map. register may
                    // return null, and that case is only logged.
                    Map map = (Map) PushServiceManager.pendingMessages.get(pushService);
                    String deviceToken = ((PushProvider) pushConfigHolder).register(map);
                    // A non-null token is stored per service in the static deviceTokens map and
                    // written to the SDK profile for this context under two keys, the second set
                    // to true. It is logged afterwards.
                    if (deviceToken != null) {
                        Map deviceTokens = PushServiceManager.deviceTokens;
                        deviceTokens.put(pushService, deviceToken);
                        MinevelSdk.getInstance(context).setProfileValue("gcmId", deviceToken);
                        MinevelSdk.getInstance(context).setProfileValue("qgFcm", Boolean.TRUE);
                        Log2.logger.info("logged device token [%s]: %s", new Object[]{pushService, deviceToken});
                    } else {
                        Log2.logger.info("no device token [%s]", new Object[]{pushService});
                    }
                } catch (Throwable ex1) {
                    // Any throwable from the lookup, registration or profile updates is logged
                    // with the service and goes no further.
                    Log2.logger.error(ex1, "handle message failed [%s]", new Object[]{pushService});
                }
            }
            // Kind 19: like kind 1, but for the video input format and its decoder reuse
            // evaluation.
            case 19 -> {
                FormatSource formatSource = (FormatSource) first;
                Format format3 = (Format) second;
                DecoderReuseEvaluation evaluation3 = (DecoderReuseEvaluation) third;
                VideoRendererEventListener listener2 = formatSource.listener;
                int n4 = ClockUtil.version;
                listener2.onVideoInputFormatChanged(format3, evaluation3);
            }
            // The player SDK's internals are built apart from the app, so cases 20, 21 and the default
            // reach them by name.
            case 20 -> Reflect.callStatic("com.bitmovin.player.core.a.b", "b", first, (ErrorEvent) second, third);
            case 21 -> Reflect.callStatic("com.bitmovin.player.core.cast.CastPlayer", "runApplyTrackIds", first, (Consumer2) second, (String) third);
            case 22 -> {
                FullscreenLauncher fullscreenLauncher = (FullscreenLauncher) first;
                Activity activity = (Activity) second;
                InAppMessage2 inAppMessage = (InAppMessage2) third;
                // A null message fails early with NullPointerException; otherwise the launcher is
                // called with false as its third argument.
                inAppMessage.getClass();
                fullscreenLauncher.launch(activity, inAppMessage, false);
            }
            default -> Reflect.callStatic("com.bitmovin.player.ui.web.bridge.SurfaceSyncHelper", "performSyncDraw", (SurfaceView) first, (CompletionCallback) second, third);
        }
    }

    /**
     * Builds a kind-5 task; only the scheduler, transport context and event are stored for run.
     */
    public TaskRunnable(EventScheduler eventScheduler, TransportContext event, JsonTransformer transformer, EventInternal logEvent) {
        this.kind = 5;
        this.first = eventScheduler;
        this.second = event;
        this.third = logEvent;
    }

    /**
     * General form: kind picks the case in run, and the three objects must match what that case
     * casts them to.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
