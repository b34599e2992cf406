/*
 * Debug logger bound to one tag and an optional prefix. It writes to Android's Log at DEBUG level,
 * and only on builds whose type is not "user".
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final String tag;
    public final String prefix;
    public final boolean loggable;

    public TaggedLogger(String str, String str2) {
        GeneralUtils.checkNotEmptyWithMessage(str, "The log tag cannot be null or empty.");
        this.tag = str;
        this.prefix = str2;
        // A tag longer than 23 characters turns off all output from this instance.
        this.loggable = str.length() <= 23;
    }

    public final void debugWithThrowable(Exception exc, String str, Object... objArr) {
        // All three checks must pass: the build is not a user build, the tag is short enough, and
        // Log.isLoggable allows level 3 (DEBUG).
        if (!Build.TYPE.equals("user") && this.loggable && Log.isLoggable(this.tag, 3)) {
            Log.d(this.tag, formatMessage(str, objArr), exc);
        }
    }
    public final void debug(String str, Object... objArr) {
        if (!Build.TYPE.equals("user") && this.loggable && Log.isLoggable(this.tag, 3)) {
            Log.d(this.tag, formatMessage(str, objArr));
        }
    }

    public final String formatMessage(String str, Object... objArr) {
        // String.format runs only when arguments are given, so a message with a bare '%' and no
        // arguments is logged as written. Locale.ROOT keeps number formatting independent of the
        // device language.
        if (objArr.length != 0) {
            str = String.format(Locale.ROOT, str, objArr);
        }
        // A null or empty prefix adds nothing; otherwise the bracketed prefix is placed before the
        // message.
        String prefix = TextUtils.isEmpty(this.prefix)
                ? ""
                : StringFormatter.concat("[", this.prefix, "] ");
        if (!TextUtils.isEmpty(prefix)) {
            return prefix.concat(str);
        }
        return str;
    }
}
