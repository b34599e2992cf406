package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.components.ComponentRegistrar;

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

/**
 * Holds many small interface implementations; variant selects the branch in methods that switch on
 * it, such as a().
 */
public final class MixedUtilities implements if7, k6, g70, s92, kc5, hf2, a59, gj9 {
    public static boolean flagEnabled;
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
     * ROLE_THREE and ROLE_THREE_ALT share variant 3 but are separate instances, so comparing them
     * by reference gives false.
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
        byte[] database = PublicSuffixDatabase.e;
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Moves left from the midpoint to the newline before it, so each probe starts at the
            // beginning of a line.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            int start = mid + 1;
            int offset = 1;
            int end;
            while (true) {
                end = start + offset;
                // Assumes every line, the last one included, ends in byte 10; a missing final
                // newline runs past the array.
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
            while (true) {
                int current;
                if (expectDot) {
                    // Inserts a 46 byte between labels so the joined labels compare against the
                    // line as one dotted name.
                    current = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[label][labelByte];
                    byte[] table = jd8.a;
                    current = labelValue & 255;
                }
                byte lineValue = bytes[start + byteIndex];
                byte[] table = jd8.a;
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
                // Set to -1 because the dot step that follows increments it to 0 before the next
                // label is read.
                labelByte = -1;
                expectDot = true;
            }
            // A positive result moves the search past this line, a negative one moves it before;
            // equal bytes then compare the lengths left.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                int remainingInLine = lineLength - byteIndex;
                int remainingInLabels = labels[label].length - labelByte;
                label++;
                int labelCount = labels.length;
                for (; label < labelCount; label++) {
                    remainingInLabels += labels[label].length;
                }
                // The rule is returned only when the bytes left in the labels equal the bytes left
                // in the line; longer labels search higher.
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
        return null;
    }

    public static final Bundle createLoggingBundle(String authLoggerId) {
        ScheduledExecutorService executor = ki4.d;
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

    public static final gi androidInsets(int type, String name) {
        WeakHashMap holders = iq8.u;
        return new gi(type, name);
    }

    public static final ke8 valueInsets(int type, String name) {
        WeakHashMap holders = iq8.u;
        return new ke8(new qo3(0, 0, 0, 0), name);
    }

    public static iq8 currentInsetsHolder(d11 composer) {
        View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
        WeakHashMap holders = iq8.u;
        iq8 holder;
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new iq8(view);
                holders.put(view, existing);
            }
            holder = (iq8) existing;
        }
        boolean changed = composer.h(holder) | composer.h(view);
        Object remembered = composer.J();
        // The xr6 is rebuilt only when holder or view changes or nothing was stored yet; otherwise
        // the remembered one is reused.
        if (changed || remembered == u01.a) {
            remembered = new xr6(holder, 11, view);
            composer.f0(remembered);
        }
        eq.d(holder, (q23) remembered, composer);
        return holder;
    }

    @Override
    public boolean b(o15 node) {
        return false;
    }

    @Override
    public void f(x15 first, ArrayList list) {}

    @Override
    public String n(String str, String str2) {
        return null;
    }

    @Override
    public Object a() {
        switch (this.variant) {
            case 28:
                py9.i.get();
                Boolean bool = (Boolean) sy9.b.a();
                bool.getClass();
                return bool;
            default:
                kz9.i.get();
                Boolean bool2 = (Boolean) mz9.a.a();
                bool2.getClass();
                return bool2;
        }
    }

    @Override
    public int c() {
        return 8;
    }

    @Override
    public void e(LayoutNode layoutNode, long j, qb3 hitResult, int i, boolean z) {
        r31 nodeChain = layoutNode.M;
        oc5 coordinator = (oc5) nodeChain.d;
        et6 marker = oc5.X;
        long position = coordinator.s0(j);
        ((oc5) nodeChain.d).B0(oc5.x0, position, hitResult, 1, z);
    }

    @Override
    public long d(long j) {
        return j;
    }

    @Override
    public void h(ij0 descriptor) {
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    public Object getCredentialAsync(Context context, h53 request, ej4 cb) {
        sl0 continuation = new sl0(1, m85.A(cb));
        continuation.r();
        CancellationSignal cancellationSignal = new CancellationSignal();
        continuation.u(new g01(cancellationSignal, 1));
        s91 callback = new s91(continuation);
        fs executor = new fs(2);
        aa1 providerFactory = new aa1(context, (byte) 0);
        u91 provider = null;
        // Compares references, not contents, so only that same string instance takes the else
        // branch.
        if ((Object) request != "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
            for (o53 option : (List<o53>) request.a) {}
            int i = Build.VERSION.SDK_INT;
            // On API 34 and up the framework provider is tried first, with providerFactory.e()
            // used if it is not available on the device.
            if (i >= 34) {
                ca1 frameworkProvider = new ca1(providerFactory.h);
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
        // Without a provider the callback gets an error instead of a request, and the suspended
        // result still comes from continuation.q().
        if (provider == null) {
            callback.a(new f53("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", 3));
        } else {
            provider.onGetCredential(context, request, cancellationSignal, executor, callback);
        }
        return continuation.q();
    }

    @Override
    public boolean g(LayoutNode layoutNode) {
        g37 semantics = layoutNode.w();
        return !(semantics != null && semantics.k);
    }

    @Override
    public Object get() {
        cv0 clock = new cv0(26);
        HashMap map = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            // Timings are in milliseconds: 30000 is 30 seconds and 86400000 is one day.
            map.put(j66.DEFAULT, new e00(30000L, 86400000L, set));
            if (set != null) {
                map.put(j66.HIGHEST, new e00(1000L, 86400000L, set));
                if (set != null) {
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new vy6[] {vy6.DEVICE_IDLE})));
                    if (idleFlags != null) {
                        map.put(j66.VERY_LOW, new e00(86400000L, 86400000L, idleFlags));
                        // Every j66 priority needs an entry; one missing returns null after
                        // reporting through ho.l.
                        if (map.keySet().size() >= j66.values().length) {
                            new HashMap<>();
                            return new d00(clock, map);
                        }
                        ho.l("Not all priorities have been configured");
                        return null;
                    }
                    ca8.h("Null flags");
                    return null;
                }
                ca8.h("Null flags");
                return null;
            }
            ca8.h("Null flags");
            return null;
        }
        ca8.h("Null flags");
        return null;
    }

    public iv0 getInstance() {
        // Double checked locking: the second null check inside the lock stops two threads each
        // creating an iv0.
        if (iv0.q == null) {
            synchronized (this) {
                if (iv0.q == null) {
                    kg4 broadcastManager = kg4.a(bf2.a());
                    broadcastManager.getClass();
                    iv0.q = new iv0(broadcastManager, new n4(0));
                }
            }
        }
        return iv0.q;
    }

    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (gy0 component : (List<gy0>) componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                dv0 factory = new dv0(1, component, name);
                // Components with a name are copied with a dv0 factory built from the component
                // and name; unnamed ones are added as they are.
                component = new gy0(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    public boolean hasNoneResult(String msg) {
        Set set = g91.a;
        if (set.contains(this)) {
            return false;
        }
        String result = null;
        try {
            if (!set.contains(this)) {
                try {
                    // The feature array is always 30 zeros; only msg differs between calls.
                    float[] features = new float[30];
                    for (int i = 0; i < 30; i++) {
                        features[i] = 0.0f;
                    }
                    String[] results = k15.g(1, new float[][]{features}, new String[]{msg});
                    if (results != null) {
                        result = results[0];
                        if (result == null) {
                            result = "none";
                        }
                    } else {
                        result = "none";
                    }
                } catch (Throwable th) {
                    g91.a(th, this);
                }
            }
            // A null or missing result counts as "none" and gives false; if k15.g throws, result
            // stays null, so the method returns true.
            return !"none".equals(result);
        } catch (Throwable th2) {
            g91.a(th2, this);
            return false;
        }
    }
}
