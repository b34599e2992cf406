package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazy values and window set-up that the screens call. */
public final class ExtensionUtils {
    private ExtensionUtils() {
    }

    /** A value built on first use: unsynchronized for NONE, else built once across threads. */
    public static LazyValue createLazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return mode == LazyThreadSafetyMode.NONE ? new LazyValue(initializer) : new LazyField(initializer);
    }

    /** A value built once across threads on first use (Kotlin's lazy). */
    public static LazyValue create(Function0<?> initializer) {
        return new LazyField(initializer);
    }

    /** Lets the content draw behind the system bars, so that the screen can hide or inset them. */
    public static void prepareWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void disableDecorFitting(Window window) {
        prepareWindow(window);
    }

    /** The player analytics collector's log level: its debug messages are logged only at DEBUG. */
    public static LogLevel logLevel = LogLevel.ERROR;
}
