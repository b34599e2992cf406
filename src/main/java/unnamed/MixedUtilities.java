/*
 * A grab bag of unrelated helpers behind one class that implements several callback interfaces,
 * with the int variant changing behaviour only in a(). The static methods run a binary search over
 * a sorted, newline-separated rule table, build a login-logging Bundle and create or cache
 * window-insets holders per View. The instance methods cover a feature-flag lookup, hit-test and
 * position pass-throughs, coroutine-based credential retrieval, a fixed upload-scheduler config,
 * lazy creation of the shared access-token manager, tracing wrappers for registered components and
 * a model-prediction check. The only state shared across calls lives in static fields of other
 * classes: InsetsHolder.cache, AccessTokenManager.instance and ExceptionGuard.crashedClasses.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class MixedUtilities implements HitTestSource, DescriptorErrorReporter, Provider, StringMapper, FlagSource, PositionTransform, a59, gj9 {
    public static boolean flagEnabled;
    /**
     * Preset instances, one per variant; in the shown methods only a() reads the variant, and no
     * preset uses 28, so every preset takes a()'s default branch.
     */
    public static final MixedUtilities ROLE_ZERO = new MixedUtilities(0);
    public static final MixedUtilities ROLE_ONE = new MixedUtilities(1);
    public static final MixedUtilities ROLE_TWO = new MixedUtilities(2);
    public static final MixedUtilities ROLE_FOUR = new MixedUtilities(4);
    public static final MixedUtilities ROLE_FIVE = new MixedUtilities(5);
    public static final MixedUtilities ROLE_SIX = new MixedUtilities(6);
    public static final MixedUtilities ROLE_SEVEN = new MixedUtilities(7);
    public static final MixedUtilities ROLE_NINE = new MixedUtilities(9);
    public static final MixedUtilities ROLE_THREE = new MixedUtilities(3);
    /**
     * Two separate instances share variant 3; equals is not overridden, so they are still distinct
     * keys in lookups such as the crashed-class set used by hasNoneResult.
     */
    public static final MixedUtilities ROLE_THREE_ALT = new MixedUtilities(3);
    public static final MixedUtilities ROLE_EIGHT = new MixedUtilities(8);
    public static final MixedUtilities ROLE_TEN = new MixedUtilities(10);
    public static boolean flagChecked;
    public final int variant;

    public MixedUtilities(int i) {
        this.variant = i;
    }

    // Binary search over newline-separated rules in bytes, matching the labels from labelIndex joined by dots.
    public static final String lookupSuffixRule(byte[] bytes, byte[][] labels, int labelIndex) {
        PublicSuffixDatabase database = PublicSuffixDatabase.Companion.get();
        int high = bytes.length;
        int low = 0;
        // low and high are byte offsets into the table; each pass narrows them to the lines before
        // or after the line holding the midpoint.
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the previous '\n', or to -1 at the start of the
            // array, so start is the first byte of the line containing mid.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward from start + 1 for the terminating '\n'; every line, the last
            // included, must end with '\n' and hold at least one byte, or the scan runs past the
            // line or off the array.
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = end - start;
            int label = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int byteIndex = 0;
            int compare;
            // Compares the dotted key with the line one byte at a time, both read as unsigned
            // values, and stops at the first difference, at the end of the line, or once the last
            // label's bytes are used up.
            while (true) {
                int current;
                if (expectDot) {
                    current = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[label][labelByte];
                    byte[] table = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                    current = labelValue & 255;
                }
                byte lineValue = bytes[start + byteIndex];
                byte[] table = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                compare = current - (lineValue & 255);
                if (compare != 0) {
                    break;
                }
                byteIndex++;
                labelByte++;
                if (byteIndex == lineLength) {
                    break;
                }
                if (labels[label].length != labelByte) {
                    continue;
                }
                if (label == labels.length - 1) {
                    break;
                }
                label++;
                // labelByte is set to -1 because the dot step still increments it, so after label
                // "co" it goes -1 to 0 and the next comparison reads the first byte of the
                // following label.
                labelByte = -1;
                expectDot = true;
            }
            // A negative difference means the key sorts before this line and falls through to high
            // = mid; a positive one skips past this line's '\n'.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // With a common prefix, the side with bytes left over sorts later. Dots between
                // the remaining labels are not counted. For example, key co.uk against line "co"
                // stops with byteIndex 2: the line has 0 bytes left and the labels have 0 + 2, so
                // the search moves past that line.
                int remainingInLine = lineLength - byteIndex;
                int remainingInLabels = labels[label].length - labelByte;
                label++;
                int labelCount = labels.length;
                for (; label < labelCount; label++) {
                    remainingInLabels += labels[label].length;
                }
                // Only a zero count on both sides can reach the return, which means the line
                // equals the whole dotted key; the line is then decoded as UTF-8.
                if (remainingInLabels >= remainingInLine) {
                    if (remainingInLabels <= remainingInLine) {
                        Charset charset = StandardCharsets.UTF_8;
                        charset.getClass();
                        return new String(bytes, start, lineLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Reached when the range empties with no line equal to the key.
        return null;
    }

    /**
     * Returns a fresh Bundle holding the given id and the current wall-clock time in milliseconds,
     * with the five other fields preset to empty strings.
     */
    public static final Bundle createLoggingBundle(String authLoggerId) {
        ScheduledExecutorService executor = LoginLogger.WORKER;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    public static final AndroidWindowInsets androidInsets(int type, String name) {
        WeakHashMap holders = InsetsHolder.cache;
        return new AndroidWindowInsets(type, name);
    }

    /**
     * The type argument is ignored here; the insets start as all-zero values under the given name.
     */
    public static final ValueInsets valueInsets(int type, String name) {
        WeakHashMap holders = InsetsHolder.cache;
        return new ValueInsets(new InsetsValues(0, 0, 0, 0), name);
    }

    /**
     * Composable lookup: reads the current View from the composition and returns the one
     * InsetsHolder cached for that View.
     */
    public static InsetsHolder currentInsetsHolder(Composer composer) {
        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WeakHashMap holders = InsetsHolder.cache;
        InsetsHolder holder;
        // The cache is shared static state, so the get-or-create runs under its lock; because it
        // is a WeakHashMap, an entry goes away once its View is no longer strongly reachable.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new InsetsHolder(view);
                holders.put(view, existing);
            }
            holder = (InsetsHolder) existing;
        }
        // Both changed calls are evaluated with the non-short-circuit |, so the composer records
        // both keys even when the first already reports a change.
        boolean changed = composer.changed(holder) | composer.changed(view);
        Object remembered = composer.rememberedValue();
        // A new effect object is built only when the holder or view changed, or on first
        // composition when nothing has been remembered yet.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new InsetsAccessEffect(holder, 11, view);
            composer.updateRememberedValue(remembered);
        }
        // The effect is keyed on the holder, so it is disposed and restarted only when a different
        // holder is returned.
        EffectsKt.DisposableEffect(holder, (Function1) remembered, composer, 0);
        return holder;
    }

    @Override
    public boolean b(BaseNode node) {
        return false;
    }

    @Override
    public void f(ClassDescriptor first, ArrayList list) {}

    @Override
    public String n(String str, String str2) {
        return null;
    }

    @Override
    public Object a() {
        // Variant 28 reads the service flag set; all other variants read the client set.
        // getClass() makes a null flag value throw NullPointerException instead of returning it.
        switch (this.variant) {
            case 28:
                MeasurementFlagSets.SERVICE_FLAGS.get();
                Boolean bool = (Boolean) MeasurementFlagSets.SERVICE_ENABLED.a();
                bool.getClass();
                return bool;
            default:
                MeasurementFlagSets.CLIENT_FLAGS.get();
                Boolean bool2 = (Boolean) MeasurementFlagSets.CLIENT_ENABLED.a();
                bool2.getClass();
                return bool2;
        }
    }

    @Override
    public int c() {
        return 8;
    }

    @Override
    public void e(LayoutNode layoutNode, long j, HitTestResult hitResult, int i, boolean z) {
        // Maps the position into the outer coordinator's space with fromParentPosition, then
        // hit-tests from there with this object as the source; the incoming int argument is not
        // passed on, and 1 is passed in its place.
        NodeChain nodeChain = layoutNode.nodes;
        SessionSource coordinator = (SessionSource) nodeChain.outer;
        Class marker = SessionSource.class;
        long position = coordinator.fromParentPosition(j);
        ((SessionSource) nodeChain.outer).hitTest(this, position, hitResult, 1, z);
    }

    @Override
    public long d(long j) {
        // Identity transform: the packed position comes back unchanged.
        return j;
    }

    @Override
    public void h(CallableMemberDescriptor descriptor) {
        // Null descriptors throw IllegalArgumentException; any other descriptor is accepted and
        // nothing is reported.
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Suspend-style entry point: returns the continuation's result, which is the suspended marker
     * until the callback resumes it or an already available value.
     */
    public Object getCredentialAsync(Context context, CredentialRequest request, Continuation cb) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cb), 1);
        continuation.initCancellability();
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Cancelling the coroutine runs a handler built around this CancellationSignal, and the
        // same signal is handed to the provider below.
        continuation.invokeOnCancellation(new CancelSignalHandler(cancellationSignal, 1));
        CredentialContinuationCallback callback = new CredentialContinuationCallback(continuation);
        DirectExecutor executor = new DirectExecutor(2);
        CredentialProviderFactory providerFactory = new CredentialProviderFactory(context, (byte) 0);
        GetCredentialProvider provider = null;
        // A request with a clear-restore credential option takes the else branch, straight to
        // providerFactory.e().
        if (((List<CredentialOption>) request.a).stream().noneMatch(option -> "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL".equals(option.type))) {
            for (CredentialOption option : (List<CredentialOption>) request.a) {}
            // On API 34 and above the framework provider is preferred when it reports itself
            // available on the device; otherwise, and on every lower API level,
            // providerFactory.e() supplies the provider.
            int i = Build.VERSION.SDK_INT;
            if (i >= 34) {
                FrameworkCredentialProvider frameworkProvider = new FrameworkCredentialProvider(providerFactory.h);
                if (frameworkProvider.isAvailableOnDevice()) {
                    provider = frameworkProvider;
                }
                if (provider == null) {
                    provider = providerFactory.e();
                }
            } else if (i <= 33) {
                provider = providerFactory.e();
            }
        } else {
            provider = providerFactory.e();
        }
        // A null provider is reported through the callback as a GetCredentialException rather than
        // thrown, so the caller still resumes.
        if (provider == null) {
            callback.a(new GetCredentialException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", 3));
        } else {
            provider.onGetCredential(context, request, cancellationSignal, executor, callback);
        }
        return continuation.getResult();
    }

    @Override
    public boolean g(LayoutNode layoutNode) {
        Event semantics = CollapsedSemantics.of(layoutNode);
        // True unless collapsed semantics exist for the node and are marked cleared; a node with
        // no semantics counts as true.
        return !(semantics != null && semantics.cleared);
    }

    @Override
    public Object get() {
        // Builds scheduler settings per priority, all with a 24-hour maximum delay (86400000 ms):
        // DEFAULT every 30 s, HIGHEST every 1 s, and VERY_LOW once per 24 hours and only when the
        // device is idle.
        Clock clock = new WallTimeClock();
        HashMap map = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            map.put(Priority.DEFAULT, SchedulerConfig.ConfigValue.builder().setDelta(30000L).setMaxAllowedDelay(86400000L).setFlags(set).build());
            if (set != null) {
                map.put(Priority.HIGHEST, SchedulerConfig.ConfigValue.builder().setDelta(1000L).setMaxAllowedDelay(86400000L).setFlags(set).build());
                if (set != null) {
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new SchedulerConfig.Flag[] {SchedulerConfig.Flag.DEVICE_IDLE})));
                    if (idleFlags != null) {
                        map.put(Priority.VERY_LOW, SchedulerConfig.ConfigValue.builder().setDelta(86400000L).setMaxAllowedDelay(86400000L).setFlags(idleFlags).build());
                        // Every Priority value must have an entry; if Priority has values not put
                        // above, failWithMessage is called and null is returned.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return SchedulerConfigs.create(clock, map);
                        }
                        JsonTransformer.failWithMessage("Not all priorities have been configured");
                        return null;
                    }
                    ThrowHelpers.throwNullParameter("Null flags");
                    return null;
                }
                ThrowHelpers.throwNullParameter("Null flags");
                return null;
            }
            ThrowHelpers.throwNullParameter("Null flags");
            return null;
        }
        ThrowHelpers.throwNullParameter("Null flags");
        return null;
    }

    public AccessTokenManager getInstance() {
        // The outer null check skips locking once the manager exists; the inner check under the
        // lock stops two threads that both passed the outer check on the same receiver from each
        // creating one.
        if (AccessTokenManager.instance == null) {
            synchronized (this) {
                if (AccessTokenManager.instance == null) {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppContextProvider.INSTANCE.getApplicationContext());
                    broadcastManager.getClass();
                    AccessTokenManager.instance = new AccessTokenManager(broadcastManager, new AccessTokenCache(0));
                }
            }
        }
        return AccessTokenManager.instance;
    }

    /**
     * Returns a new list in registration order: components with a name get their factory wrapped
     * in a TracedComponentFactory, and unnamed ones are added unchanged.
     */
    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component component : (List<Component>) (List) componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                TracedComponentFactory factory = new TracedComponentFactory(1, component, name);
                component = component.withFactory(factory);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * Returns false at once for a receiver already recorded in ExceptionGuard.crashedClasses;
     * otherwise returns true when the model's prediction for msg is anything other than "none".
     */
    public boolean hasNoneResult(String msg) {
        Set set = ExceptionGuard.crashedClasses;
        if (set.contains(this)) {
            return false;
        }
        String result = null;
        try {
            if (!set.contains(this)) {
                try {
                    // The model is called with one row of 30 zero features plus the message text.
                    float[] features = new float[30];
                    for (int i = 0; i < 30; i++) {
                        features[i] = 0.0f;
                    }
                    String[] results = ModelManager.predict(1, new float[][]{features}, new String[]{msg});
                    // A null result array or a null first entry both count as "none", giving
                    // false.
                    if (results != null) {
                        result = results[0];
                        if (result == null) {
                            result = "none";
                        }
                    } else {
                        result = "none";
                    }
                } catch (Throwable th) {
                    // If predict throws, including on an empty result array, the error is recorded
                    // and result stays null, so the return below evaluates to true.
                    ExceptionGuard.handle(th, this);
                }
            }
            return !"none".equals(result);
        } catch (Throwable th2) {
            ExceptionGuard.handle(th2, this);
            return false;
        }
    }
}
