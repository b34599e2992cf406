package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Checks shared by the callbacks of LegacySplashScreen's roles. */
public final class SafetyUtils {
    private SafetyUtils() {
    }

    /** Rethrows the errors that no callback may swallow (VM errors, thread death, linkage errors). */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** 0 when the app holds the permission, -1 when it does not. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
