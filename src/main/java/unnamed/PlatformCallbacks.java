/*
 * One object implements many callback interfaces. Methods that branch on kind act differently per
 * kind, while the rest ignore it. onFeatureChecked turns feature results into reporter
 * registration, listener setup or static flags, and onComplete logs config fetch results. The
 * extractor factory methods produce no extractors. The static helpers build an exception message
 * by appending a value to a prefix and then throw it.
 */
package unnamed;

import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import ist.giloo.android.app.v2.GilooApplication;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public final class PlatformCallbacks implements ExtractorsFactory, FeatureCallback, Continuation, InstanceFactory, SuccessHandler, CompleteListener, Converter, ResultTransformer, DrmProvider {
    /**
     * Set by whoever creates the object; the InitMarker constructor fixes it at 27.
     */
    public final int kind;

    public PlatformCallbacks(int kind) {
        this.kind = kind;
    }

    public final Object then(Task task) {
        // Returns a boxed 403 for kind 8 and -1 for every other kind.
        if (this.kind != 8) {
            return -1;
        }
        return 403;
    }

    public final Object newInstance(FollowStateHolder followStateHolder) {
        // The registrar's factory is private; it is called by its real name.
        return Reflect.call(FirebaseInstallationsRegistrar.class, null, "lambda$getComponents$0", followStateHolder);
    }

    /**
     * An exception from the FrameworkDrm constructor is not passed on: it leads to the log line
     * and a FieldDescriptors return value.
     */
    public final MediaDrmBridge acquireExoMediaDrm(UUID uuid) {
        try {
            return new FrameworkDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            new UnsupportedDrmException(1, e);
        } catch (Exception e2) {
            new UnsupportedDrmException(2, e2);
        }
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new FieldDescriptors(16);
    }

    public final Object apply(Object obj) {
        // A cast only: the same object comes back, or ClassCastException if it is not a
        // MappedValue.
        return (MappedValue) obj;
    }

    public final void onFeatureChecked(boolean enabled) {
        switch (this.kind) {
            case 3:
                // Case 3 registers three report tasks, one per report type, but only when the
                // feature is on and the process checks allow it.
                if (enabled && ProcessChecks.isAllowed()) {
                    Reporter.report(new ReportTask(13, null), ReportType.CrashReport);
                    Reporter.report(new ReportTask(14, null), ReportType.ErrorReport);
                    Reporter.report(new ReportTask(15, null), ReportType.AnrReport);
                }
                return;
            case 4:
                // Case 4 is skipped once the guard has recorded a failure for the provider class.
                // Otherwise it adds a listener and refreshes, and any Throwable goes to the guard
                // together with that class.
                if (enabled && !ExceptionGuard.failedClasses.contains(AppContextProvider.class)) {
                    try {
                        ServiceContext serviceContext = new ServiceContext();
                        ListenerRegistry.listeners.add(serviceContext);
                        ListenerRegistry.refresh();
                        return;
                    } catch (Throwable th2) {
                        ExceptionGuard.handle(th2, AppContextProvider.class);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                if (enabled) {
                    // Cases 5 and 6 and the default case only ever set their flag to true; a false
                    // result leaves it unchanged.
                    SdkFlags.firstFeatureEnabled = true;
                    return;
                }
                return;
            case 6:
                if (enabled) {
                    SdkFlags.secondFeatureEnabled = true;
                    return;
                }
                return;
            default:
                if (enabled) {
                    SdkFlags.thirdFeatureEnabled = true;
                    return;
                }
                return;
        }
    }

    public final CachedTask create(Object obj) {
        // Both branches return a completed task with a null result. kind changes nothing except
        // which local the Void cast fills.
        if (this.kind != 21) {
            Void syncResult = (Void) obj;
            return IntrinsicsUtil.forResult(null);
        }
        Void setupResult = (Void) obj;
        return IntrinsicsUtil.forResult(null);
    }

    public final SampleReader[] createExtractors() {
        // An empty array, so no input format gets an extractor.
        return new SampleReader[0];
    }

    public PlatformCallbacks(InitMarker initMarker) {
        this.kind = 27;
    }

    public final SampleReader[] createExtractors(Uri uri, Map map) {
        // The URI and the header map are ignored.
        return createExtractors();
    }

    /**
     * Chainable setters that return this and keep no setting.
     */
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return this;
    }

    public final void onComplete(Task task) {
        switch (this.kind) {
            case 13:
                // Cases 13 and 14 only read static constants, and 13 also null-checks the task.
                // The default case logs the boolean result only when the task succeeded; a failed
                // task is silent.
                int i = FilmDetailActivity.$stable;
                task.getClass();
                return;
            case 14:
                int i2 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                return;
            default:
                int i3 = GilooApplication.ZERO;
                task.getClass();
                if (task.isSuccessful()) {
                    Log.d("StreamApp", "Config params updated: " + ((Boolean) task.getResult()));
                    return;
                }
                return;
        }
    }

    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParserProvider subtitleFactory) {
        return this;
    }

    /**
     * Each throw helper concatenates a prefix with a value, so ("code ", 5) gives the message
     * "code 5". The FileNotFound and buffer helpers throw checked IOExceptions through sneakyThrow
     * without declaring them.
     */
    public static void throwFileNotFound(String str, Object obj) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwIllegalArgumentWithCode(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateMessage(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWith(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWithCode(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIoException(String str, Object obj) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIoFromBuffer(StringBuffer stringBuffer) {
        try {
            throw new IOException(stringBuffer.toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
