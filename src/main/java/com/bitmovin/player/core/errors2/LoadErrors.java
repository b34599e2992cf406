/*
 * Classifies load failures from a Throwable. matchesAnyCause runs a ThrowableMatcher over the
 * throwable and then over each cause in turn. getRootCause follows the chain to its end, and
 * isInsufficientStorage uses it to detect a full disk. isConnectionError looks only at the
 * throwable it is given, not at its causes.
 */
package com.bitmovin.player.core.errors2;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.net.ConnectException;
import java.net.UnknownHostException;

import unnamed.ThrowHelpers;

public abstract class LoadErrors {
    // Walks the cause chain until the matcher accepts a throwable or the chain ends or loops.
    public static boolean matchesAnyCause(Throwable th, ThrowableMatcher throwableMatcher) {
        // The starting throwable is tested first, so a match on th itself returns true without
        // reading any cause.
        Throwable currentThrowable = th;

        while (true) {
            if (throwableMatcher.matches(currentThrowable)) {
                return true;
            }

            if (currentThrowable.getCause() == null) {
                break;
            }

            Throwable cause = currentThrowable.getCause();

            // The cycle check compares each cause only with the starting throwable, so a chain A
            // -> B -> A stops after B has been tested.
            if (cause == th) {
                break;
            }

            currentThrowable = cause;
        }

        return false;
    }

    public static boolean matchesAnyCause(Throwable th) {
        // A ThrowHelpers instance serves as the matcher, and that class decides which throwables
        // are accepted.
        return matchesAnyCause(th, new ThrowHelpers());
    }

    public static boolean isInsufficientStorage(Throwable th) {
        if (th == null) {
            return false;
        }
        Throwable rootCause = getRootCause(th);
        if (rootCause instanceof ErrnoException) {
            // An ErrnoException root cause decides on its own: any errno other than ENOSPC gives
            // false, and no message is checked.
            return ((ErrnoException) rootCause).errno == OsConstants.ENOSPC;
        }
        // The fallback reads the message of th itself, not of the root cause; for example, an
        // IOException whose message contains "ENOSPC" returns true.
        return th.getMessage() != null && th.getMessage().contains("ENOSPC");
    }

    private static boolean isConnectionException(Throwable th) {
        // Null is neither type, so isConnectionError(null) returns false.
        return (th instanceof UnknownHostException) || ((th instanceof ConnectException));
    }

    public static boolean isConnectionError(Throwable th) {
        return (isConnectionException(th));
    }

    // Returns the last cause in the chain, or the initial throwable if the chain loops back to it.
    public static Throwable getRootCause(Throwable th) {
        // th must be non-null because getCause is called on it before any check. For A caused by B
        // caused by C the result is C; for A -> B -> A it is A.
        Throwable currentThrowable = th;

        while (true) {
            if (currentThrowable.getCause() == null) {
                break;
            }

            Throwable cause = currentThrowable.getCause();

            if (cause == th) {
                return cause;
            }

            currentThrowable = cause;
        }

        return currentThrowable;
    }

    public interface ThrowableMatcher {
        boolean matches(Object obj);
    }
}
