/*
 * Supplies default values by kind code through one argument-free invoke that switches on kind. The
 * shared instances PROVIDER_0 to PROVIDER_29 each fix one kind, so callers pick an instance and
 * call invoke. Some kinds build a fresh object on every call, some return shared constants or
 * null, and several end by throwing after reporting a missing local through a helper. Any kind
 * with no case of its own, including 29, falls to the default branch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bitmovin.player.BuildConfig;
import com.bitmovin.player.api.Player;

import java.util.LinkedHashSet;
import java.util.ServiceLoader;

public final class DefaultValueProvider extends Lambda implements Function0 {

    /**
     * The first argument is the arity passed to Lambda; 0 matches Function0.
     */
    public static final DefaultValueProvider PROVIDER_0 = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider PROVIDER_1 = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider PROVIDER_2 = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider PROVIDER_3 = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider PROVIDER_4 = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider PROVIDER_5 = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider PROVIDER_6 = new DefaultValueProvider(0, 6);
    public static final DefaultValueProvider PROVIDER_7 = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider PROVIDER_8 = new DefaultValueProvider(0, 8);
    public static final DefaultValueProvider PROVIDER_9 = new DefaultValueProvider(0, 9);
    public static final DefaultValueProvider PROVIDER_10 = new DefaultValueProvider(0, 10);
    public static final DefaultValueProvider PROVIDER_11 = new DefaultValueProvider(0, 11);
    public static final DefaultValueProvider PROVIDER_12 = new DefaultValueProvider(0, 12);
    public static final DefaultValueProvider PROVIDER_13 = new DefaultValueProvider(0, 13);
    public static final DefaultValueProvider PROVIDER_14 = new DefaultValueProvider(0, 14);
    public static final DefaultValueProvider PROVIDER_15 = new DefaultValueProvider(0, 15);
    public static final DefaultValueProvider PROVIDER_16 = new DefaultValueProvider(0, 16);
    public static final DefaultValueProvider PROVIDER_17 = new DefaultValueProvider(0, 17);
    public static final DefaultValueProvider PROVIDER_18 = new DefaultValueProvider(0, 18);
    public static final DefaultValueProvider PROVIDER_19 = new DefaultValueProvider(0, 19);
    public static final DefaultValueProvider PROVIDER_20 = new DefaultValueProvider(0, 20);
    public static final DefaultValueProvider PROVIDER_21 = new DefaultValueProvider(0, 21);
    public static final DefaultValueProvider PROVIDER_22 = new DefaultValueProvider(0, 22);
    public static final DefaultValueProvider PROVIDER_23 = new DefaultValueProvider(0, 23);
    public static final DefaultValueProvider PROVIDER_24 = new DefaultValueProvider(0, 24);
    public static final DefaultValueProvider PROVIDER_25 = new DefaultValueProvider(0, 25);
    public static final DefaultValueProvider PROVIDER_26 = new DefaultValueProvider(0, 26);
    public static final DefaultValueProvider PROVIDER_27 = new DefaultValueProvider(0, 27);
    public static final DefaultValueProvider PROVIDER_28 = new DefaultValueProvider(0, 28);
    public static final DefaultValueProvider PROVIDER_29 = new DefaultValueProvider(0, 29);

    /**
     * Set once per instance and used only to choose the branch in invoke.
     */
    public final int kind;

    public DefaultValueProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Stays null unless a lookup succeeds; kinds 15 and 16 fall back to it when a lookup
        // fails.
        Object none = null;
        switch (kind) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647, which never overflows int.
                return RandomHolder.PLATFORM.getImpl().nextInt(2147418112) + 65536;
            case 1:
                // Built anew on each call; the unescaped dot after the digits matches any
                // character.
                return new Regex("([0-9]+.*)");
            case 2:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalConfiguration");
                // If the helper returns, throw null raises a NullPointerException, so the branch
                // never completes normally.
                throw null;
            case 3:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalContext");
                throw null;
            case 4:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalImageVectorCache");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalSavedStateRegistryOwner");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalView");
                throw null;
            case 8: {
                Choreographer choreographer;
                // Choreographer.getInstance is per thread, so it is read directly only on the main
                // thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // Fetch the main thread's Choreographer by blocking on the main dispatcher
                    choreographer = (Choreographer) CoroutineLauncher.runBlocking(MainDispatcherRegistry.dispatcher, new FrameDispatcherTask(2, null, 0));
                }
                // The main-looper handler and the choreographer go into one FrameDispatcher, whose
                // scope is then combined with the dispatcher itself.
                Handler createAsync = Helpers.create(Looper.getMainLooper());
                FrameDispatcher dispatcher = new FrameDispatcher(choreographer, createAsync);
                return ContextUtil.combine(dispatcher, dispatcher.scope);
            }
            case 9:
                // Kinds 9, 10, 11 and 20 to 22 all return the same singleton.
                return UnitObject.INSTANCE;
            case 10:
                return UnitObject.INSTANCE;
            case 11:
                return UnitObject.INSTANCE;
            case 12:
                // Mode 0 is private mode, opened through the application context from
                // AppContextProvider.
                return AppContextProvider.get().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0);
            case 13:
                // Boxed as Float; for example 2.0 on a 320 dpi screen, since density is dpi
                // divided by 160.
                return Resources.getSystem().getDisplayMetrics().density;
            case 14:
                // Kinds 14, 23 and 24 yield null.
                return null;
            case 15: {
                String versionName;
                Object fields;
                // Any Throwable, such as a missing class or field or a failed cast, is wrapped in
                // Failure2 and then treated as null.
                try {
                    // The second argument true makes forName initialize the class before its
                    // static field is read.
                    fields = (String) Class.forName("com.bitmovin.player.internal.BuildConfig", true, Player.class.getClassLoader()).getField("VERSION_NAME").get((Object) null);
                } catch (Throwable th) {
                    fields = new Failure2(th);
                }
                if (fields instanceof Failure2) {
                    fields = null;
                }
                versionName = (String) fields;
                // Second attempt reads the same field from the public BuildConfig; the literal
                // unknown is used last, so kind 15 never returns null.
                if (versionName == null) {
                    Object fields2;
                    try {
                        fields2 = (String) BuildConfig.class.getField("VERSION_NAME").get((Object) null);
                    } catch (Throwable th2) {
                        fields2 = new Failure2(th2);
                    }
                    if (fields2 instanceof Failure2) {
                        fields2 = none;
                    }
                    versionName = (String) fields2;
                    if (versionName == null) {
                        versionName = "unknown";
                    }
                }

                return versionName;
            }
            case 16: {
                // Uses the first BuiltInsLoader registered through ServiceLoader, searched with
                // that interface's own class loader.
                BuiltInsLoader firstOrNull = (BuiltInsLoader) CollectionUtils.firstOrNull(ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader()));
                if (firstOrNull != null) {
                    none = firstOrNull;
                } else {
                    // Only logs; the result then stays null, so callers must handle a null loader.
                    CoroutineLog.logResumeBeforeInvoke("No " + "BuiltInsLoader" + " implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                }
                return none;
            }
            case 17:
                // A new, empty, insertion-ordered set on each call.
                return new LinkedHashSet<>();
            case 18:
                // Twelve color values: the explicit longs at positions one to four and seven go
                // through Helpers.color, and the other slots reuse ColorConstants entries.
                return new ColorSet(Helpers.color(4284612846L), Helpers.color(4281794739L), Helpers.color(4278442694L), Helpers.color(4278290310L), ColorConstants.SECONDARY, ColorConstants.SECONDARY, Helpers.color(4289724448L), ColorConstants.SECONDARY, ColorConstants.DEFAULT, ColorConstants.DEFAULT, ColorConstants.DEFAULT, ColorConstants.SECONDARY);
            case 19:
                // Kind 19 builds a fresh LayoutNode on each call.
                return new LayoutNode(2);
            case 20:
                return UnitObject.INSTANCE;
            case 21:
                return UnitObject.INSTANCE;
            case 22:
                return UnitObject.INSTANCE;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                LocalNotSupplied.fail("LocalAutofillManager");
                // Same pattern as kinds 2 to 7: throw null stops the branch if the helper returns.
                throw null;
            case 26:
                LocalNotSupplied.fail("LocalAutofillTree");
                throw null;
            case 27:
                LocalNotSupplied.fail("LocalClipboard");
                throw null;
            case 28:
                LocalNotSupplied.fail("LocalClipboardManager");
                throw null;
            default:
                // Reached by kind 29 and by any kind below 0 or above 28.
                return Boolean.TRUE;
        }
    }
}
